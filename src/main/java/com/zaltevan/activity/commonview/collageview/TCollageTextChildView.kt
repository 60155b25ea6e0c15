/*
 * A vertical LinearLayout that inflates view_collage_text_child into itself and exposes its font
 * list, label list, add button and edit button, so the host attaches adapters and click handlers
 * from outside.
 */
package com.zaltevan.activity.commonview.collageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import test.analogfilm.com.collagelib.R

/** The controls of the text panel: the font list, the label style list, add and edit. */
class TCollageTextChildView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * This block must stay above the properties, because Kotlin runs initializers in source order
     * and the layout has to be inflated before requireViewById looks up the children.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_collage_text_child, this, true)
    }

    /**
     * requireViewById throws during construction if the layout lacks the id, instead of leaving a
     * null.
     */
    val fontListView: RecyclerView = ViewCompat.requireViewById(this, R.id.fontlistview)
    val labelListView: RecyclerView = ViewCompat.requireViewById(this, R.id.labellistview)
    val addTextButton: TextView = ViewCompat.requireViewById(this, R.id.addtextbutton)
    val editTextButton: TextView = ViewCompat.requireViewById(this, R.id.edittextbutton)
}
