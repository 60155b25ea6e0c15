package com.pelbezo.kunicam.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvaza.procamera.databinding.ButtonAnimationBinding

/** A tab button of the adjust panels, labelled by the layout's android:text; the selected one is lit. */
class AnimateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ButtonAnimationBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.textview.text = a.getText(0)
        a.recycle()
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.textview.setTextColor(if (selected) Color.WHITE else Color.GRAY)
    }
}
