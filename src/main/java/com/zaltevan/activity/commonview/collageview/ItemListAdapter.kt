/*
 * A generic RecyclerView adapter whose cell creation, binding and click handling are passed in as
 * lambdas, so one class serves several lists without a holder subclass. items is a public var;
 * whoever replaces it must also call notifyDataSetChanged, as the sticker panel does. The
 * companion helpers build and colour the text cells used by horizontal tab lists.
 */
package com.zaltevan.activity.commonview.collageview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import test.analogfilm.com.collagelib.R
import unnamed.DimensionUtil

/** A list of items for the panels: [create] makes a cell, [bind] fills it, a tap calls [onClick]. */
internal class ItemListAdapter<T>(
    var items: List<T>,
    private val create: (ViewGroup) -> View,
    private val bind: (View, T, Int) -> Unit,
    private val onClick: (T, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    /**
     * An anonymous holder is enough because bind works directly on itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(create(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder.itemView, items[position], position)
        // The position is read at tap time, not captured at bind, so a cell that has moved still
        // reports its current item. NO_POSITION, for a removed or pending cell, drops the tap.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onClick(items[pos], pos)
        }
    }

    companion object {
        /** A text cell for a horizontal list: bright when chosen, dim otherwise. */
        fun textCell(context: Context): TextView = TextView(context).apply {
            // Only horizontal padding is set; the height comes from MATCH_PARENT, so cells fill
            // the row.
            val pad = DimensionUtil.dpToPx(context, 12)
            setPadding(pad, 0, pad, 0)
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        fun markChosen(view: TextView, chosen: Boolean) {
            // The selected state and the text colour are set together, so state-based backgrounds
            // and the text stay in agreement.
            view.isSelected = chosen
            view.setTextColor(view.context.getColor(if (chosen) R.color.panelText else R.color.panelTextDim))
        }
    }
}
