package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvaza.procamera.databinding.ViewAdjustItemBinding
import galdevio.camera.com.commonlib.TwoLineSeekBar

/** One labelled slider of an adjust panel; the label is the layout's android:text. */
class AdjustItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewAdjustItemBinding.inflate(android.view.LayoutInflater.from(context), this, true)
    val seekBar: TwoLineSeekBar = binding.adjustSeekBar

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.adjusttextview.text = a.getText(0)
        a.recycle()
    }
}
