/*
 * Checks a set of runtime permissions and, if any is missing, launches the system request dialog
 * through the activity's result registry, then reports a single boolean to the caller. The three
 * public entry points only choose a permission array by API level and pass it to request, which
 * does both the check and the launch. Each request registers its own launcher under a new key and
 * drops it after the answer, so requests never share a launcher. The key counter is the only state
 * kept between calls.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks Android for the runtime permissions a screen needs and answers [callback] with true when
 * all are granted (at once when they already are).
 */
object PermissionHelper {
    /**
     * Grows by one with every launched request, so a new request never reuses the key of an
     * earlier one that may still be waiting for its answer.
     */
    private var nextKey = 0

    @JvmStatic
    fun requestCameraPermission(activity: ComponentActivity, callback: (Boolean) -> Unit) {
        request(activity, arrayOf(Manifest.permission.CAMERA), callback)
    }

    /** The photos and videos on the device. */
    @JvmStatic
    fun requestMediaPermission(activity: ComponentActivity, callback: (Boolean) -> Unit) {
        request(activity, mediaPermissions(), callback)
    }

    /** Reading and, up to Android 9, writing the shared storage. */
    @JvmStatic
    fun requestStoragePermission(activity: ComponentActivity, callback: (Boolean) -> Unit) {
        request(
            activity,
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else mediaPermissions(),
            callback
        )
    }

    /**
     * From Android 13 on, images and videos have separate read permissions; earlier versions cover
     * both with the single storage read permission.
     */
    private fun mediaPermissions() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun request(activity: ComponentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        // Everything is already granted: answer true at once, without any dialog. An empty array
        // also ends here, because all() over no items is true.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        // Registered without a lifecycle, so it may be asked for at any time (also from onResume);
        // it is unregistered once Android answers.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "PermissionHelper#" + nextKey++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // A result with no entries counts as denied; all() on an empty map alone would give
            // true.
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions)
    }
}
