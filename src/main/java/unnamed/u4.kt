package unnamed

import android.content.Context

/** The app's name as the launcher shows it. */
object u4 {
    @JvmStatic
    fun a(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
