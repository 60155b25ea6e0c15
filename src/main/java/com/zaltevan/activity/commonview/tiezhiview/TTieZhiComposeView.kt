/*
 * Each sticker is a full-size child TStickerView, so child coordinates equal this view's
 * coordinates and child order is drawing order, bottom to top. onTouchEvent picks a mode (none,
 * move or scale) on the down event and applies it on every move. Move adds the finger's step to
 * the centre. Scale sets the scale and angle from the finger's distance and direction to the
 * centre, relative to where the drag began. Selection goes through select, which raises the
 * sticker to the top and tells ComposeHandleListener, and the text setters act only on a selected
 * text sticker.
 */
package com.zaltevan.activity.commonview.tiezhiview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zaltevan.activity.model.FontInfo
import com.zaltevan.activity.model.FontTextLabelInfo
import com.zaltevan.activity.model.IStickerAble
import com.zaltevan.activity.model.StickerType
import com.zaltevan.activity.model.TTieZhiInfo
import com.zaltevan.activity.model.TTieZhiTextInfo

/**
 * The layer of image and text stickers over the photo, in the photo's view coordinates. Touch
 * selects the top sticker under the finger and drags it; the selected sticker's handles delete it
 * or scale and rotate it about its centre. A touch on no sticker clears the selection and is left
 * to the views below.
 */
open class TTieZhiComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface ComposeHandleListener {
        /** The kind of the sticker just selected. */
        fun onStickerTypeChanged(type: StickerType?)

        /** Null when the selection was cleared; bStillTouching is true when a touch did it. */
        fun onStickerSelected(view: TStickerView?, bStillTouching: Boolean)
    }

    private var listener: ComposeHandleListener? = null
    /**
     * Protected so the photo subclass acts on the same selection; the sticker held here is the one
     * child with isSelected set.
     */
    protected var selected: TStickerView? = null
    private var mode = MODE_NONE
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Taken on the down event of a scale drag; each move is computed from these rather than from
     * the last move, so errors do not add up.
     */
    private var startDistance = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startRotation = 0f

    fun setComposeHandleLisener(listener: ComposeHandleListener?) {
        this.listener = listener
    }

    /** Bottom to top. */
    val stickers: List<TStickerView>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? TStickerView }

    /** The first text sticker on the photo, or null when there is none. */
    val normalTiezhiTextInfo: TTieZhiTextInfo?
        get() = stickers.firstNotNullOfOrNull { it.info as? TTieZhiTextInfo }

    fun getSelectedTextInfo(): TTieZhiTextInfo? = selected?.info as? TTieZhiTextInfo

    fun addTieZhi(info: TTieZhiInfo) {
        addSticker(info, true)
    }

    fun addTextInfo(info: TTieZhiTextInfo, select: Boolean) {
        addSticker(info, select)
    }

    /**
     * A new sticker sits in the middle, its longer side 40% of the shorter side of the view
     * (scale 1 before the view is laid out). A sticker whose image cannot be read is not added.
     */
    protected fun addSticker(info: IStickerAble, select: Boolean): TStickerView? {
        val view = TStickerView(context, info)
        val bmp = view.bitmap ?: return null
        view.centerX = width / 2f
        view.centerY = height / 2f
        if (width > 0 && height > 0) {
            // For example, a 1080x1500 view and a 500x300 image give 1080 x 0.4 / 500 = 0.864, so
            // the long side becomes 432px.
            view.scale = Math.min(width, height) * 0.4f / Math.max(bmp.width, bmp.height)
        }
        // MATCH_PARENT lets the child draw anywhere in this view, its matrix working in this
        // view's coordinates.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (select) select(view, false)
        return view
    }

    private fun select(view: TStickerView, touching: Boolean) {
        // Picking the current sticker again skips the reorder but still reports to the listener.
        if (selected !== view) {
            selected?.isSelected = false
            selected = view
            view.isSelected = true
            // As the last child it is both drawn on top and found first by the hit test.
            view.bringToFront()
        }
        listener?.onStickerTypeChanged(view.info.stickerType)
        listener?.onStickerSelected(view, touching)
    }

    fun deselectAll() {
        // Calls no listener; the touch path reports on its own after calling this.
        selected?.isSelected = false
        selected = null
    }

    /** Sets the font of the selected text sticker; nothing else is selected or null changes nothing. */
    fun setTextFont(info: FontInfo?) {
        val text = getSelectedTextInfo() ?: return
        if (info == null) return
        text.fontInfo = info
        selected?.refreshImage()
    }

    /**
     * Gives the selected text sticker this label. A label other than its own (a style picked in
     * the text panel) takes over the sticker's user and default text.
     */
    fun setTextLabel(info: FontTextLabelInfo?) {
        val text = getSelectedTextInfo() ?: return
        if (info == null) return
        val old = text.labelinfo
        // The same object means the sticker's own label came back with its text already in place.
        // A new label from the panel would otherwise start with no text.
        if (old != null && info !== old) {
            info.textStr = old.textStr
            info.defaultTextStr = old.defaultTextStr
        }
        text.labelinfo = info
        selected?.refreshImage()
    }

    /** Stickers keep their place and size relative to the view when it is resized (edit layout, panels). */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skipped on the first layout, when there is no old size to scale from.
        if (oldw <= 0 || oldh <= 0) return
        for (sticker in stickers) {
            sticker.centerX = sticker.centerX * w / oldw
            sticker.centerY = sticker.centerY * h / oldh
            // Scale follows the shorter side, so sizes stay in proportion when the shape of the
            // view changes. For example, going from 1000x800 to 500x400 moves a centre at
            // (500,400) to (250,200) and halves the scale.
            sticker.scale = sticker.scale * Math.min(w, h) / Math.min(oldw, oldh)
        }
    }

    /** Draws every sticker, without frames or handles, onto a canvas [mult] times the view's size. */
    fun drawToCanvas(canvas: Canvas, mult: Float) {
        canvas.save()
        // For example, drawing a 1000px-wide view into a 3000px-wide output uses mult 3.
        canvas.scale(mult, mult)
        stickers.forEach { it.drawSticker(canvas) }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val sel = selected
                // The delete handle is checked before the scale handle and any sticker body, so it
                // wins where they overlap.
                if (sel != null && sel.isOnDeleteHandle(x, y)) {
                    removeView(sel)
                    selected = null
                    mode = MODE_NONE
                    listener?.onStickerSelected(null, true)
                    return true
                }
                if (sel != null && sel.isOnScaleHandle(x, y)) {
                    mode = MODE_SCALE
                    startDistance = distance(sel, x, y)
                    startAngle = angleOf(sel, x, y)
                    startScale = sel.scale
                    startRotation = sel.angle
                    return true
                }
                // lastOrNull finds the topmost sticker under the finger.
                val hit = stickers.lastOrNull { it.contains(x, y) }
                if (hit == null) {
                    mode = MODE_NONE
                    if (sel != null) {
                        deselectAll()
                        listener?.onStickerSelected(null, true)
                    }
                    // Returning false on the down event leaves the rest of this gesture to the
                    // views beneath.
                    return false
                }
                select(hit, true)
                mode = MODE_MOVE
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val sel = selected ?: return true
                if (mode == MODE_MOVE) {
                    sel.centerX += x - lastX
                    sel.centerY += y - lastY
                    lastX = x
                    lastY = y
                } else if (mode == MODE_SCALE && startDistance > 0) {
                    // For example, a drag that starts 100px from the centre at scale 1 and reaches
                    // 150px gives scale 1.5.
                    sel.scale = startScale * distance(sel, x, y) / startDistance
                    // The angle changes by as many degrees as the finger's direction from the
                    // centre has turned.
                    sel.angle = startRotation + angleOf(sel, x, y) - startAngle
                }
                sel.invalidate()
            }
            // Ending the gesture keeps the selection.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mode = MODE_NONE
        }
        return true
    }

    private fun distance(v: TStickerView, x: Float, y: Float): Float =
        Math.hypot((x - v.centerX).toDouble(), (y - v.centerY).toDouble()).toFloat()

    private fun angleOf(v: TStickerView, x: Float, y: Float): Float =
        Math.toDegrees(Math.atan2((y - v.centerY).toDouble(), (x - v.centerX).toDouble())).toFloat()

    companion object {
        private const val MODE_NONE = 0
        private const val MODE_MOVE = 1
        private const val MODE_SCALE = 2
    }
}
