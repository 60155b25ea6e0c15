/*
 * Holds bitmaps in static fields so one screen can pass them to the next without an Intent; each
 * stays referenced until someone sets it back to null.
 */
package unnamed

import android.graphics.Bitmap

/** The photo handed to the next screen (camera, picker or collage to editor, editor to crop and back). */
object PreviewCache {
    @JvmField
    var bitmap: Bitmap? = null

    /** The photos handed to the free-style collage by its photo selector. */
    @JvmField
    var bitmaps: ArrayList<Bitmap>? = null
}
