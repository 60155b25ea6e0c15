/*
 * Compresses a bitmap as JPEG or PNG at quality 95 into either the media store or the app's
 * external Pictures folder, and returns the new uri. save runs the same work on a new thread and
 * reports through a callback. Every failure is logged and turns into a null uri.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.vhs.cam.glitch.camcorder.vhs.vintage.R

/** Saves photos to the gallery (Pictures/<app name>) or to the app's own folder. */
object ImageSaver {
    /**
     * Writes the bitmap and returns its uri, or null when it could not be written.
     * [toGallery] puts it in the shared gallery; [name] is the file name (a dated one when null).
     */
    @JvmStatic
    @JvmOverloads
    fun saveBitmap(context: Context, bitmap: Bitmap, toGallery: Boolean, name: String?, png: Boolean = false): Uri? {
        val format = if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // The extension follows the format. For example, a null name at time t gives
        // "IMG_<t>.jpg", or "IMG_<t>.png" when png is set.
        val fileName = (name ?: "IMG_" + System.currentTimeMillis()) + if (png) ".png" else ".jpg"
        return try {
            if (toGallery) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
                // Files land in Pictures, inside a folder named by the app name string.
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)
                )
                // A failed insert returns null, and the !! throws into the catch, so the call
                // returns null.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                // PNG is lossless and ignores the quality of 95.
                context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(format, 95, it) }
                uri
            } else {
                // This folder belongs to the app, and the returned file uri points straight at the
                // file.
                val file = java.io.File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                file.outputStream().use { bitmap.compress(format, 95, it) }
                Uri.fromFile(file)
            }
        } catch (t: Throwable) {
            ErrorLogger.log(t)
            null
        }
    }

    /** Saves on a worker thread and reports whether it worked, with the uri, on that thread. */
    @JvmStatic
    fun save(
        context: Context, bitmap: Bitmap, toGallery: Boolean, name: String?, png: Boolean,
        callback: (Boolean, Uri?) -> Unit
    ) {
        Thread {
            val uri = saveBitmap(context, bitmap, toGallery, name, png)
            // The callback runs on the worker thread, so callers must move to the UI thread before
            // touching views.
            callback(uri != null, uri)
        }.start()
    }
}
