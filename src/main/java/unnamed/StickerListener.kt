/*
 * Callbacks from the sticker panel to its screen, carrying the picked item and its list position.
 */
package unnamed

import com.zaltevan.activity.model.TTieZhiInfo

/** What the sticker panel reports: a sticker picked (null for "none") and the panel closed. */
interface StickerListener {
    fun onTieZhiSelected(item: TTieZhiInfo?, position: Int)

    fun onStickerClose()
}
