/*
 * Asks the media scanner to index a saved file by path, with no mime type and no completion
 * callback. A null path or file does nothing.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Registers saved media with the system's media store. */
object MediaScanHelper {
    @JvmStatic
    fun scanPath(path: String?, context: Context) {
        if (path != null) MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    @JvmStatic
    fun scanFile(context: Context, file: File?) {
        scanPath(file?.path, context)
    }
}
