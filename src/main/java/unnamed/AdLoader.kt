/*
 * Offers an ad entry point that does nothing and a media read permission request that reports its
 * outcome through a one-method callback. A permission already held is reported at once; otherwise
 * a one-off launcher is registered on the activity's result registry, launched, and unregistered
 * when the answer arrives.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Loads ads (no ad service is built in: load does nothing) and asks for the media permission. */
object AdLoader {
    fun interface PermissionCallback {
        fun permissionRequestSuccess(success: Boolean)
    }

    /**
     * Makes every registry key unique, so overlapping requests never share a launcher.
     */
    private var requests = 0

    /** No ad loads here. */
    @JvmStatic
    fun load(activity: Activity) {}

    /** Asks for read access to the photos (once granted, answers at once). */
    @JvmStatic
    fun requestPermission(activity: Activity, callback: PermissionCallback) {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionRequestSuccess(true)
            return
        }
        // Only a ComponentActivity has an activityResultRegistry; any other activity gets false
        // without a prompt.
        if (activity !is ComponentActivity) {
            callback.permissionRequestSuccess(false)
            return
        }
        // The var lets the callback unregister its own launcher; a launcher registered straight on
        // the registry has no lifecycle owner to remove it.
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "media_permission_" + requests++, ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            callback.permissionRequestSuccess(granted)
        }
        launcher.launch(permission)
    }
}
