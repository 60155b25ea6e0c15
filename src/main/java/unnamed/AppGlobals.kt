/*
 * Holds two process-wide values: a media uri one screen sets for another to read, and the work
 * folder path. getWorkDir builds that path fresh on each call and does not create the folder.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** Process-wide values: the media picked on the home screen for the video editor, and the work folder. */
object AppGlobals {
    @JvmStatic
    var selectedMediaUri: Uri? = null

    /** The app's work folder: in its external files when [external] and there are any, else in its files. */
    @JvmStatic
    fun getWorkDir(context: Context, external: Boolean): String {
        // getExternalFilesDir returns null when shared storage is unavailable, so the elvis falls
        // back to internal files. For example, with external false the result is always
        // <filesDir>/work.
        val base = (if (external) context.getExternalFilesDir(null) else null) ?: context.filesDir
        return File(base, "work").absolutePath
    }
}
