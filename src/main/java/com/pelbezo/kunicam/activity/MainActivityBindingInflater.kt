/*
 * Inflates ActivityMainBinding by looking up its static inflate(LayoutInflater) method through
 * reflection and calling it with a null receiver. It can then make the root the activity's content
 * view, and for data-binding classes it sets the activity as lifecycle owner so LiveData bindings
 * update.
 */
package com.pelbezo.kunicam.activity

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import com.elvaza.procamera.databinding.ActivityMainBinding

class MainActivityBindingInflater(private val activity: ComponentActivity, private val setContent: Boolean) {
    fun createBinding(): ActivityMainBinding {
        val layoutInflater = activity.layoutInflater

        val bindingInflateMethod = ActivityMainBinding::class.java.getMethod("inflate", LayoutInflater::class.java)

        val binding = bindingInflateMethod.invoke(null, layoutInflater) as ActivityMainBinding

        if (setContent) {
            activity.setContentView(binding.root)
        }

        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = activity
        }

        return binding
    }
}
