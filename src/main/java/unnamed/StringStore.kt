/*
 * Thin wrapper over one private preferences file: a read returns def when the key is absent, and
 * putting null removes the key; writes are applied in the background.
 */
package unnamed

import android.content.Context

/** Strings kept by key in the app's shared preferences. */
object StringStore {
    private const val PREFS = "string_store"

    @JvmStatic
    fun getString(context: Context, key: String, def: String?): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, def)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
