/*
 * Turns a file into a file-scheme uri directly, without a content provider.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

object FileUriHelper {
    /** The file's own uri, whose path is the file's path. */
    @JvmStatic
    fun getUri(context: Context, file: File): Uri = Uri.fromFile(file)
}
