package unnamed

import android.content.Context

/** The purchase state of the app ("alllock") and its price, kept in SharedPreferences. */
object PurchaseStore {
    private const val PREFS = "purchase_store"
    private const val KEY_PURCHASED = "alllock_purchased"
    private const val KEY_PRICE = "alllock_price"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isPurchased(context: Context): Boolean = prefs(context).getBoolean(KEY_PURCHASED, false)

    @JvmStatic
    fun setPurchased(context: Context, purchased: Boolean) {
        prefs(context).edit().putBoolean(KEY_PURCHASED, purchased).apply()
    }

    @JvmStatic
    fun savePrice(context: Context, price: String?) {
        prefs(context).edit().putString(KEY_PRICE, price).apply()
    }
}
