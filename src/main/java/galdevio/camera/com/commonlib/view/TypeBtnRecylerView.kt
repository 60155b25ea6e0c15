/*
 * Lays a label and a list side by side in one horizontal row. Both children are created here and
 * exposed, so callers set the label's text and clicks and the list's adapter.
 */
package galdevio.camera.com.commonlib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list with a type label in front of it (the label shows and switches the list's blend type). */
class TypeBtnRecylerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val typeTextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }
    val recyclerView = RecyclerView(context)

    init {
        orientation = HORIZONTAL
        addView(typeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Zero width with weight 1 gives the list all the width the label leaves.
        addView(recyclerView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }
}
