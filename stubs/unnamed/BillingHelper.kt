// Stand-in for the store's billing (the BillingEasy facade): no store is reached. It answers unpaid:
// it reports no orders, and every purchase fails.
package unnamed

import android.app.Activity
import com.tjhello.lib.billing.base.info.BillingEasyResult
import com.tjhello.lib.billing.base.info.PurchaseInfo
import com.tjhello.lib.billing.base.listener.BillingEasyListener

object BillingHelper {
    private val listeners = ArrayList<BillingEasyListener>()

    @JvmStatic
    fun addListener(listener: BillingEasyListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: BillingEasyListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {}

    @JvmStatic
    fun addProduct(type: String, code: String) {}

    @JvmStatic
    fun init(activity: Activity) {}

    @JvmStatic
    fun connect() {
        listeners.toList().forEach { it.onConnection(BillingEasyResult.success()) }
    }

    @JvmStatic
    fun queryOrder(type: String) {
        listeners.toList().forEach { it.onQueryOrder(BillingEasyResult.success(), type, emptyList()) }
    }

    @JvmStatic
    fun queryOrderWithListener(type: String, listener: (BillingEasyResult, List<PurchaseInfo>?) -> Unit) {
        listener(BillingEasyResult.success(), emptyList())
    }

    /** Every purchase fails: there is no store to pay. */
    @JvmStatic
    fun purchase(activity: Activity, code: String) {
        listeners.toList().forEach { it.onPurchases(BillingEasyResult.error(), emptyList()) }
    }

    @JvmStatic
    fun acknowledge(purchaseToken: String) {
        listeners.toList().forEach { it.onAcknowledge(BillingEasyResult.success(), purchaseToken) }
    }
}
