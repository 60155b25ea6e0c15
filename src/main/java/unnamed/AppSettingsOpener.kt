/*
 * Starts the system settings screens for this app's own package. Both methods launch from the
 * given activity and return at once.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings of this app. */
object AppSettingsOpener {
    /** The notification settings. */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        // The package extra names the app whose notification settings are opened.
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }

    /** The app details, where its permissions are granted. */
    @JvmStatic
    fun openAppDetails(activity: Activity) {
        // Here the app is named by a "package:" scheme uri passed as the intent data, not as an
        // extra.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
