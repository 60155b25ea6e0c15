/*
 * Creates a folder path when it is needed; a folder that already exists is left as it is.
 */
package unnamed

import java.io.File

object WorkDirHelper {
    /** Creates the work folder (and its parents) if it is not there yet. */
    @JvmStatic
    fun prepare(dir: String) {
        File(dir).mkdirs()
    }
}
