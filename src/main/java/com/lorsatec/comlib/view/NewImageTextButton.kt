/*
 * Inflates an icon-and-label layout into this frame, fills it from the two XML attributes and
 * makes the whole frame clickable.
 */
package com.lorsatec.comlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import galdevio.camera.com.commonlib.databinding.ButtonImagetextNewBinding

/** A button of an icon over a label, both given in the layout (android:src and android:text). */
class NewImageTextButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ButtonImagetextNewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Indexes 0 and 1 follow the order of this array. recycle comes only after both reads.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        binding.imageview.setImageDrawable(a.getDrawable(0))
        binding.textview.text = a.getText(1)
        a.recycle()
        isClickable = true
    }
}
