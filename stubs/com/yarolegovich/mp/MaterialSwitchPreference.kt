// Stand-in for MaterialPreferences (com.yarolegovich.mp), not served here: a row with a switch whose
// state is kept in the default SharedPreferences under the row's key.
package com.yarolegovich.mp

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.widget.Switch
import com.vhs.cam.glitch.camcorder.vhs.vintage.R

class MaterialSwitchPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialStandardPreference(context, attrs) {
    val switchView = Switch(context)

    init {
        val key = attributes.getString(R.styleable.MaterialStandardPreference_mp_key)
        val default = attributes.getBoolean(R.styleable.MaterialStandardPreference_mp_default_value, false)
        attributes.recycle()
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        switchView.isChecked = prefs.getBoolean(key, default)
        switchView.setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean(key, checked).apply() }
        setOnClickListener { switchView.toggle() }
        addView(switchView)
    }
}
