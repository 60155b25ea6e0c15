package com.pelbezo.kunicam.view

import android.content.Context
import android.util.AttributeSet
import galdevio.camera.com.commonlib.TwoLineSeekBar

/** The app's intensity slider (the layouts' name for TwoLineSeekBar). */
class NormalTwoLineSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TwoLineSeekBar(context, attrs, defStyleAttr)
