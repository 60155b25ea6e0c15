/*
 * Resolves picked media to a filesystem path. When the provider offers no readable file path, the
 * content is copied into the work folder. Only the most recent copy is remembered, so asking again
 * for the same uri skips the copy. isSupported lowercases the text after a path's last dot and
 * checks it against the fixed containers: for example, "Clip.MP4" gives "mp4" and passes, while a
 * name without a dot gives "" and fails.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** The picked media file: a readable path for a uri, and whether the app takes its format. */
object MediaFileUtils {
    /** The video containers Android's player reads. */
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "webm", "mkv", "ts")

    /** The last content uri copied and its copy: the home screen and the video editor ask for the same one. */
    private var lastCopy: Pair<Uri, File>? = null

    /**
     * A file path for [uri]: a file uri's own path; for a content uri the provider's file path when
     * it gives one, else a copy in the work folder under the file's display name. Null when it
     * cannot be read. A uri already copied gives its copy while that still exists.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // A different uri replaces the remembered copy, and a copy that was deleted is made again.
        lastCopy?.let { (copied, file) -> if (copied == uri && file.exists()) return file.absolutePath }
        val resolver = context.contentResolver
        var name: String? = null
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // The DATA column is used only when it is present, non-null and names a file this
                // app can read; otherwise the display name is kept for the copy.
                if (data >= 0 && !cursor.isNull(data) && File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data)
                }
                val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (display >= 0) name = cursor.getString(display)
            }
        }
        // A provider that gives no stream yields null here.
        val input = resolver.openInputStream(uri) ?: return null
        val dir = File(AppGlobals.getWorkDir(context, true))
        dir.mkdirs()
        // .name keeps only the last path segment, so the copy lands directly in the work folder;
        // for example, "a/clip.mp4" becomes "clip.mp4". An existing file of that name is
        // overwritten.
        val file = File(dir, File(name ?: uri.lastPathSegment ?: "media").name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        lastCopy = Pair(uri, file)
        return file.absolutePath
    }

    /** True for a path whose extension names a video container the app plays. */
    @JvmStatic
    fun isSupported(path: String?): Boolean =
        path != null && path.substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS
}
