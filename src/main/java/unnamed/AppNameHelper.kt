/*
 * Reads the app's label from its application info through the package manager and returns it as a
 * plain string.
 */
package unnamed

import android.content.Context

/** The app's name as the launcher shows it. */
object AppNameHelper {
    @JvmStatic
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
