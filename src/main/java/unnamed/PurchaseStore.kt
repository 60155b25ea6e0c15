/*
 * Keeps the purchase flag and price in a private preferences file, and separately tracks in memory
 * which effect slots currently hold a locked item. The preferences part survives restarts, while
 * the locked list lives only in this object until reset clears it. isUnlocked looks at the
 * purchase flag alone.
 */
package unnamed

import android.content.Context
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.ThreeDFilterInfo

/**
 * The purchase state of the app ("alllock") and its price, kept in SharedPreferences, and the
 * locked items applied in the current edit (by their place in the effect stack).
 */
object PurchaseStore {
    /**
     * At most one entry per slot name, in the order marked; lockedItems hands out this same list,
     * not a copy.
     */
    private val lockedItems = ArrayList<String>()

    private const val PREFS = "purchase_store"
    private const val KEY_PURCHASED = "alllock_purchased"
    private const val KEY_PRICE = "alllock_price"

    /**
     * Always goes through the application context, so any Context passed in reaches the same file.
     */
    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isPurchased(context: Context): Boolean = prefs(context).getBoolean(KEY_PURCHASED, false)

    @JvmStatic
    fun setPurchased(context: Context, purchased: Boolean) {
        // apply() writes to disk in the background, while reads in the same process see the new
        // value at once.
        prefs(context).edit().putBoolean(KEY_PURCHASED, purchased).apply()
    }

    @JvmStatic
    fun savePrice(context: Context, price: String?) {
        prefs(context).edit().putString(KEY_PRICE, price).apply()
    }

    /** A locked type is usable once the app is bought. */
    @JvmStatic
    fun isUnlocked(context: Context, typeListId: String): Boolean = isPurchased(context)

    /**
     * Marks the item's place in the effect stack as holding a locked item (or no longer so): the
     * item replaces the one before it there. Glitch and 3D effects share one place.
     */
    @JvmStatic
    fun setLocked(info: FilterInfo, locked: Boolean) {
        // Example: a ThreeDFilterInfo is stored as "Glitch", so marking it locked after a locked
        // glitch item leaves one "Glitch" entry, not two.
        val place = if (info is GlitchFilterInfo || info is ThreeDFilterInfo) "Glitch" else info.typename
        // Removing first keeps the entries unique, and it makes unlocking just this removal.
        lockedItems.remove(place)
        if (locked) lockedItems.add(place)
    }

    @JvmStatic
    fun lockedItems(): MutableList<String> = lockedItems

    @JvmStatic
    fun hasLockedItems(): Boolean = lockedItems.isNotEmpty()

    @JvmStatic
    fun reset() {
        lockedItems.clear()
    }
}
