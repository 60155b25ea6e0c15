/*
 * Writes a throwable and its stack trace to the system error log under one fixed tag.
 */
package unnamed

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e("ErrorLogger", throwable.toString(), throwable)
    }
}
