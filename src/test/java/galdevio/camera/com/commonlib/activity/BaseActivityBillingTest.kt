/*
 * Feeds billing results straight into an activity's BillingCallback and checks whether
 * PurchaseStore then reports the app as purchased. Only an "alllock" product sets the flag, and
 * only when it arrives in a successful order query, a successful history query or a valid
 * purchase. Other codes, failed results and invalid purchases leave the flag unset. The last test
 * wraps the callback in a delegating listener registered with BillingHelper, to capture which
 * purchase tokens get acknowledged.
 */
package galdevio.camera.com.commonlib.activity

import com.pelbezo.kunicam.activity.AppConfigsActivity
import com.tjhello.lib.billing.base.info.BillingEasyResult
import com.tjhello.lib.billing.base.info.ProductConfig
import com.tjhello.lib.billing.base.info.PurchaseHistoryInfo
import com.tjhello.lib.billing.base.info.PurchaseInfo
import com.tjhello.lib.billing.base.listener.BillingEasyListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BillingHelper
import unnamed.PurchaseStore

@RunWith(RobolectricTestRunner::class)
class BaseActivityBillingTest {
    /**
     * Each test gets a fresh activity driven to the resumed state by setup(), and calls that
     * activity's inner BillingCallback directly.
     */
    private val activity = Robolectric.buildActivity(AppConfigsActivity::class.java).setup().get()
    private val callback = activity.BillingCallback()
    private val ok = BillingEasyResult(true, BillingEasyResult.State.SUCCESS)
    private val failed = BillingEasyResult(false, BillingEasyResult.State.ERROR_OTHER)

    /**
     * The defaults give a valid, acknowledged consumable whose token is "token-" plus its code, so
     * acknowledged tokens can be told apart.
     */
    private fun order(code: String, type: String = "inapp-consumable", valid: Boolean = true, acknowledged: Boolean = true) =
        PurchaseInfo(listOf(ProductConfig(type, code)), valid, acknowledged, "token-$code")

    @Test
    fun anAllLockOrderMarksPurchased() {
        callback.onQueryOrder(ok, "inapp-consumable", listOf(order("alllock")))
        assertTrue(PurchaseStore.isPurchased(activity))
    }

    @Test
    fun ordersOfOtherCodesOrFailedQueriesDoNot() {
        callback.onQueryOrder(ok, "inapp-consumable", listOf(order("other")))
        callback.onQueryOrder(failed, "inapp-consumable", listOf(order("alllock")))
        callback.onQueryOrderHistory(failed, "inapp-consumable", listOf(PurchaseHistoryInfo(order("alllock").productList)))
        // A purchase flagged invalid is ignored even under a successful result.
        callback.onPurchases(ok, listOf(order("alllock", valid = false)))
        assertFalse(PurchaseStore.isPurchased(activity))
    }

    @Test
    fun anAllLockHistoryEntryMarksPurchased() {
        callback.onQueryOrderHistory(ok, "inapp-consumable", listOf(PurchaseHistoryInfo(order("alllock").productList)))
        assertTrue(PurchaseStore.isPurchased(activity))
    }

    @Test
    fun aValidPurchaseMarksPurchasedAndUnacknowledgedItemsAreAcknowledged() {
        val acknowledged = ArrayList<String>()
        val listener = object : BillingEasyListener by callback {
            override fun onAcknowledge(result: BillingEasyResult, purchaseToken: String) {
                acknowledged.add(purchaseToken)
            }
        }
        BillingHelper.addListener(listener)
        try {
            // An ERROR_OWNED result still counts here. The unacknowledged alllock order is
            // expected to be acknowledged and to mark the app purchased, while the order already
            // acknowledged is left alone.
            callback.onPurchases(
                BillingEasyResult(false, BillingEasyResult.State.ERROR_OWNED),
                listOf(order("alllock", acknowledged = false), order("other", "inapp-non-consumable", acknowledged = true))
            )
        } finally {
            BillingHelper.removeListener(listener)
        }
        assertTrue(PurchaseStore.isPurchased(activity))
        assertEquals(listOf("token-alllock"), acknowledged)
    }
}
