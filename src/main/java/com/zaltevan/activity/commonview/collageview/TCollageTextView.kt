/*
 * Builds the text-editing panel from two horizontal lists and two buttons, and turns every tap
 * into a call on TextViewListener. The host tells the panel which font and label the current text
 * has through setFontInfo and setLabelInfo, and each of them redraws its list so the matching cell
 * is marked. A tap in a list moves that mark first and then calls onFontChanged or onLabelChanged.
 * The add button calls onAddText with the default text, and the edit button calls onTextEdited
 * with the text of the label the panel shows. Nothing is reported until setListener has been given
 * a listener.
 */
package com.zaltevan.activity.commonview.collageview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevan.activity.model.FontInfo
import com.zaltevan.activity.model.FontTextLabelInfo
import test.analogfilm.com.collagelib.databinding.ViewCollageComposeTextBinding
import unnamed.FontManager

/**
 * The text panel: pick a font or a label style for the selected text, add a text, or edit the
 * selected one. Each style pick hands on a new label, so no two texts share one.
 */
class TCollageTextView(context: Context) : FrameLayout(context) {
    interface TextViewListener {
        fun onFontChanged(info: FontInfo?)

        fun onAddText(text: String?)

        fun onLabelChanged(info: FontTextLabelInfo?)

        /** [text] is the user text of the label the panel shows, null when none was typed. */
        fun onTextEdited(text: String?)
    }

    /**
     * Inflated into this FrameLayout at construction and public, so the host can reach the panel's
     * other views.
     */
    val binding = ViewCollageComposeTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: TextViewListener? = null
    private var fontInfo: FontInfo? = null
    private var labelInfo: FontTextLabelInfo? = null

    /**
     * Font cells list FontManager's fonts as they were when the panel was built, and show each
     * name in its own typeface.
     */
    private val fontAdapter = ItemListAdapter(FontManager.getInstance(context).fontList,
        { ItemListAdapter.textCell(it.context) },
        { view, font, _ ->
            (view as TextView).text = font.infoName
            view.typeface = FontManager.getInstance(context).getTypeface(context, font)
            // Matched by fontPath, so while no font is set both sides are null and any listed font
            // without a path is marked.
            ItemListAdapter.markChosen(view, font.fontPath == fontInfo?.fontPath)
        },
        { font, _ ->
            setFontInfo(font)
            listener?.onFontChanged(font)
        })

    /**
     * The listed styles only give the cells their names; a tap builds a fresh style from its
     * position.
     */
    private val labelAdapter = ItemListAdapter((0 until LABEL_STYLE_COUNT).map { labelStyle(it) },
        { ItemListAdapter.textCell(it.context) },
        { view, style, _ ->
            (view as TextView).text = style.infoName
            // Matched by name, so the current label is marked whichever object it is.
            ItemListAdapter.markChosen(view, style.infoName == labelInfo?.infoName)
        },
        { _, pos ->
            val style = labelStyle(pos)
            setLabelInfo(style)
            // A fresh object always differs from the sticker's current label, which makes the
            // compose view's setTextLabel carry the typed text over to it.
            listener?.onLabelChanged(style)
        })

    init {
        val child = binding.magtexthandlecontainerview
        child.fontListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        child.fontListView.adapter = fontAdapter
        child.labelListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        child.labelListView.adapter = labelAdapter
        child.addTextButton.setOnClickListener { listener?.onAddText(DEFAULT_TEXT) }
        // Sends the text of the label last given to setLabelInfo or picked here, or null before
        // there is one.
        child.editTextButton.setOnClickListener { listener?.onTextEdited(labelInfo?.textStr) }
    }

    fun setListener(listener: TextViewListener?) {
        this.listener = listener
    }

    /** Marks the font of the text being edited. */
    fun setFontInfo(info: FontInfo?) {
        fontInfo = info
        fontAdapter.notifyDataSetChanged()
    }

    /** Marks the label style of the text being edited. */
    fun setLabelInfo(info: FontTextLabelInfo?) {
        labelInfo = info
        labelAdapter.notifyDataSetChanged()
    }

    companion object {
        /** The text a new label shows until the user types one. */
        const val DEFAULT_TEXT = "TAP TO INPUT"
        /**
         * Must match the styles labelStyle knows, indexes 0 to 2.
         */
        const val LABEL_STYLE_COUNT = 3

        /** A new label of style [index]: plain white, white with a black outline, or yellow with a shadow. */
        @JvmStatic
        fun labelStyle(index: Int): FontTextLabelInfo = FontTextLabelInfo().apply {
            // Index 0, and any index not listed, keeps the defaults: the name Normal, white text,
            // no outline and no shadow.
            when (index) {
                1 -> {
                    infoName = "Outline"
                    // The outline colour stays the default black.
                    strokeSize = 2f
                }
                2 -> {
                    infoName = "Shadow"
                    textColor = Color.YELLOW
                    // The shadow colour stays the default black.
                    shadowPVal = 3
                }
            }
        }
    }
}
