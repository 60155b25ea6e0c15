package unnamed

import android.graphics.Bitmap

/** The photo handed to the next screen (camera, picker or collage to editor, editor to crop and back). */
object PreviewCache {
    @JvmField
    var bitmap: Bitmap? = null
}
