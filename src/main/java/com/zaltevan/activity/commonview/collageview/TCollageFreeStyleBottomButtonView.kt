/*
 * Inflates the shared collage bottom-bar layout into itself and hides its layout button at
 * construction. The public binding lets the host wire up the remaining buttons.
 */
package com.zaltevan.activity.commonview.collageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import test.analogfilm.com.collagelib.databinding.ViewCollageComposeBottomBinding

/**
 * The free-style collage's bottom bar. The free-style screen places its photos by hand and has no
 * collage layouts, so the layout button is not shown.
 */
class TCollageFreeStyleBottomButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewCollageComposeBottomBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // GONE rather than INVISIBLE, so the remaining buttons close up the freed space.
        binding.layoutTv.visibility = View.GONE
    }
}
