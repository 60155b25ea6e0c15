/*
 * Extends the sticker layer so that photos join it as items: a PhotoItem wraps each bitmap, and
 * photos and selectedPhoto narrow the shared sticker list down to them. Every change to a photo's
 * picture takes the same path. Set or keep PhotoItem.source, call render to run the filter stack
 * over a copy of it, then call refreshImage on the view so it takes up the result. Rotation only
 * changes the view's angle and needs no render.
 */
package com.zaltevan.activity.commonview.tiezhiview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import com.zaltevan.activity.model.IStickerAble
import com.zaltevan.activity.model.StickerType
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import org.wysaid.nativePort.CGENativeLibrary
import unnamed.DimensionUtil

/**
 * The free-style collage canvas: the photos are items like the stickers and texts over them,
 * selected, moved, scaled and rotated by touch. Each photo keeps its unfiltered source and its own
 * filter stack, so a filter is always rendered from the source.
 */
class TTieZhiComposeNewView(context: Context, attrs: AttributeSet?) : TTieZhiComposeView(context, attrs) {
    class PhotoItem(var source: Bitmap) : IStickerAble {
        val filterGroup = GaldeVioGroupFillter()
        /**
         * Until render runs, the image is the source itself, so a new photo shows unfiltered.
         */
        private var image = source

        override fun getStickerType(): StickerType = StickerType.Type_TieZhi

        override fun getSrcImage(): Bitmap = image

        fun render() {
            // The native filter gets a mutable ARGB_8888 copy and never the source itself, and its
            // result becomes the image; intensity 1 applies the stack in full.
            image = CGENativeLibrary.filterImage_MultipleEffects(source.copy(Bitmap.Config.ARGB_8888, true),
                filterGroup.filterConfigNew, 1f)
        }
    }

    val photos: List<TStickerView>
        get() = stickers.filter { it.info is PhotoItem }

    /** The selected item when it is a photo. */
    val selectedPhoto: TStickerView?
        get() = selected?.takeIf { it.info is PhotoItem }

    /** Adds the photo selected in the middle, each next one a little lower right so none hides another. */
    fun addPhoto(bitmap: Bitmap) {
        val view = addSticker(PhotoItem(bitmap), true) ?: return
        // photos.size already counts the new photo, so the third gets (3-1)%5 = 2 steps of 24dp,
        // and the sixth gets 0 and lands on the first one's centre.
        val offset = (photos.size - 1) % 5 * DimensionUtil.dpToPxFloat(context, 24f)
        view.centerX += offset
        view.centerY += offset
    }

    fun removeSelected() {
        val view = selected ?: return
        removeView(view)
        selected = null
    }

    fun rotateSelectedPhoto(degrees: Float) {
        val view = selectedPhoto ?: return
        view.angle += degrees
        view.invalidate()
    }

    /** Mirrors the selected photo left to right, or top to bottom. */
    fun flipSelectedPhoto(horizontal: Boolean) {
        val item = selectedPhoto?.info as? PhotoItem ?: return
        val m = Matrix()
        // The mirror is applied to the source, not to the filtered image, so the filter is
        // rendered again over the flipped picture.
        if (horizontal) m.setScale(-1f, 1f) else m.setScale(1f, -1f)
        val source = item.source
        setSelectedPhoto(Bitmap.createBitmap(source, 0, 0, source.width, source.height, m, true))
    }

    /** Gives the selected photo a new source (a cropped one), its filter applied again. */
    fun setSelectedPhoto(bitmap: Bitmap) {
        val view = selectedPhoto ?: return
        (view.info as PhotoItem).source = bitmap
        renderPhoto(view)
    }

    /** Renders a photo again, as after its filter stack changed. */
    fun renderPhoto(view: TStickerView) {
        val item = view.info as? PhotoItem ?: return
        item.render()
        view.refreshImage()
    }
}
