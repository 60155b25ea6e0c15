/*
 * Inflates ActivityVideoPreviewBinding by finding its static inflate(LayoutInflater) method
 * through reflection and calling it with a null receiver. It then optionally sets the root as the
 * activity's content view, and for data-binding classes it makes the activity the lifecycle owner
 * so LiveData bindings update.
 */
package com.pelbezo.kunicam.activity

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import com.elvaza.procamera.databinding.ActivityVideoPreviewBinding

class VideoPreviewBindingInflater(private val activity: ComponentActivity, private val setContent: Boolean) {
    fun createBinding(): ActivityVideoPreviewBinding {
        val layoutInflater = activity.layoutInflater

        val bindingInflateMethod = ActivityVideoPreviewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)

        val binding = bindingInflateMethod.invoke(null, layoutInflater) as ActivityVideoPreviewBinding

        if (setContent) {
            activity.setContentView(binding.root)
        }

        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = activity
        }

        return binding
    }
}
