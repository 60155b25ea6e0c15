// Stand-in for MaterialPreferences (com.yarolegovich.mp), not served here: a row with a title and a summary.
package com.yarolegovich.mp

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.vhs.cam.glitch.camcorder.vhs.vintage.R

open class MaterialStandardPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val summaryView = TextView(context)
    protected val texts = LinearLayout(context)
    protected val attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialStandardPreference)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        texts.orientation = VERTICAL
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Reads only the title and summary, so an mp_icon set on a plain row is never shown, while
        // the library's row shows that icon at its start.
        titleView.text = attributes.getString(R.styleable.MaterialStandardPreference_mp_title)
        summaryView.text = attributes.getString(R.styleable.MaterialStandardPreference_mp_summary)
        summaryView.visibility = if (summaryView.text.isNullOrEmpty()) GONE else VISIBLE
        texts.addView(titleView)
        texts.addView(summaryView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun getTitle(): CharSequence = titleView.text
}
