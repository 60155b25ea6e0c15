// Stand-in for MaterialPreferences (com.yarolegovich.mp), not served here: a row with an icon on its right.
package com.yarolegovich.mp

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.vhs.cam.glitch.camcorder.vhs.vintage.R

class MaterialRightIconPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialStandardPreference(context, attrs) {
    init {
        val icon = ImageView(context)
        icon.setImageDrawable(attributes.getDrawable(R.styleable.MaterialStandardPreference_mp_icon))
        addView(icon)
        attributes.recycle()
    }
}
