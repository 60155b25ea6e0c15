/*
 * Base activity that reads shared or edited image URIs from the launching intent, styles the
 * status and navigation bars after each setContentView, and drives in-app billing for the single
 * alllock product. initBilling registers BillingCallback with BillingHelper, connects and queries
 * orders. purchaseAllLock and queryPurchases reuse the same listener and report back through
 * BillingCallback or handlePurchaseResult, which store the purchased flag in PurchaseStore. A
 * progress dialog may be open during these calls and is dismissed when results arrive, on
 * disconnect or in onDestroy. The bar style flags live in the companion object and are shared by
 * every instance.
 */
package galdevio.camera.com.commonlib.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

import com.tjhello.lib.billing.base.info.BillingEasyResult
import com.tjhello.lib.billing.base.info.ProductInfo
import com.tjhello.lib.billing.base.info.PurchaseHistoryInfo
import com.tjhello.lib.billing.base.info.PurchaseInfo
import com.tjhello.lib.billing.base.listener.BillingEasyListener

import unnamed.ActivityResultHelper
import unnamed.AdController
import unnamed.BillingHelper
import unnamed.ErrorLogger
import unnamed.PurchaseStore
import unnamed.StatusBarUtil
import unnamed.WindowUtil

import galdevio.camera.com.commonlib.R

open class BaseActivity : AppCompatActivity() {
    /**
     * Created as the activity is constructed and unregistered in onDestroy; subclasses reach it
     * through getActivityResultLauncher.
     */
    private val activityResultLauncher: ActivityResultHelper<Intent, ActivityResult?> =
        ActivityResultHelper.registerActivityForResult(this)
    private var outputUri: Uri? = null
    private var streamUri: Uri? = null
    private var progressDialog: ProgressDialog? = null
    private val billingListener: BillingCallback = BillingCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EXTRA_OUTPUT fills outputUri. For ACTION_EDIT or ACTION_SEND, the EXTRA_STREAM extra
        // fills streamUri, and if that extra is absent the intent data is used instead. Any
        // exception while reading the intent is swallowed, leaving the URIs null or partly set.
        try {
            val bundle = intent.extras
            val action = intent.action
            val data = intent.data
            if (bundle != null) {
                if (bundle.containsKey(MediaStore.EXTRA_OUTPUT)) {
                    outputUri = bundle.getParcelable(MediaStore.EXTRA_OUTPUT)
                }
                if (Intent.ACTION_EDIT == action && bundle.containsKey(Intent.EXTRA_STREAM)) {
                    streamUri = bundle.getParcelable(Intent.EXTRA_STREAM)
                }
                if (Intent.ACTION_SEND == action && bundle.containsKey(Intent.EXTRA_STREAM)) {
                    streamUri = bundle.getParcelable(Intent.EXTRA_STREAM)
                }
            }
            // Example: an ACTION_EDIT intent with data but no EXTRA_STREAM extra ends with
            // streamUri equal to that data; any other action leaves it null.
            if (streamUri == null && data != null) {
                if (Intent.ACTION_EDIT == action) {
                    streamUri = data
                } else if (Intent.ACTION_SEND == action) {
                    streamUri = data
                }
            }
        } catch (ex: Throwable) {
        }
    }

    /**
     * Ordered before super.onDestroy: the dialog is dismissed while the window still exists, and
     * BillingCallback is removed from BillingHelper.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        disconnectBilling()
        activityResultLauncher.unregister()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun connectBilling() {
        BillingHelper.addListener(billingListener)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Every layout set through this override gets the bar colors chosen by
        // applyStatusBarStyle.
        applyStatusBarStyle()
    }

    /**
     * A null or empty message shows the dialog without text. The dialog can be cancelled with Back
     * but not by touching outside it.
     */
    open fun showProgressDialog(message: String?) {
        progressDialog = ProgressDialog.show(
            this, null, if (null == message || 0 == message.length) null else message
        )
        if (progressDialog != null) {
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
        if (progressDialog != null) {
            progressDialog!!.setCancelable(true)
        }
        if (progressDialog != null) {
            progressDialog!!.show()
        }
    }

    open fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    fun getActivityResultLauncher(): ActivityResultHelper<Intent, ActivityResult?> {
        return activityResultLauncher
    }

    /**
     * init billing
     */
    fun initBilling() {
        BillingHelper.addListener(billingListener)
        BillingHelper.setDebug(false)
        // The alllock code is registered under both the consumable and non-consumable types. The
        // listener is added before init and connect so BillingCallback receives the connection and
        // order query results.
        BillingHelper.addProduct("inapp-consumable", "alllock")
        BillingHelper.addProduct("inapp-non-consumable", "alllock")
        BillingHelper.init(this)
        BillingHelper.connect()
        // Existing consumable orders arrive in onQueryOrder, which marks alllock as purchased.
        BillingHelper.queryOrder("inapp-consumable")
    }

    /**
     * billing all lock
     */
    fun purchaseAllLock() {
        // Re-adds billingListener, which disconnectBilling may have removed, so the outcome of the
        // purchase flow reaches onPurchases.
        connectBilling()
        BillingHelper.purchase(this, "alllock")
    }

    fun disconnectBilling() {
        BillingHelper.removeListener(billingListener)
    }

    /**
     * Query consumable in-app orders and restore the all lock purchase
     */
    fun queryPurchases() {
        // The empty message gives a dialog without text. handlePurchaseResult posts the toast step
        // that closes it once the order query answers.
        showProgressDialog("")
        connectBilling()
        BillingHelper.queryOrderWithListener(
            "inapp-consumable"
        ) { result, purchaseInfoList ->
            handlePurchaseResult(
                this, result, purchaseInfoList
            )
        }
    }

    inner class BillingCallback : BillingEasyListener {
        override fun onConnection(result: BillingEasyResult) {
            Log.e("", "MyBillingEasyListener onConnection:" + result.isSuccess)
        }

        override fun onQueryProduct(
            result: BillingEasyResult,
            productType: String,
            productInfoList: List<ProductInfo>
        ) {
            // A failed query saves no price.
            if (!result.isSuccess) {
                return
            }

            /**
             * get all lock price
             */
            for (productInfo in productInfoList) {
                if ("alllock" == productInfo.code) {
                    PurchaseStore.savePrice(this@BaseActivity, productInfo.price)
                    break
                }
            }
        }

        override fun onQueryOrder(
            result: BillingEasyResult,
            productType: String,
            purchaseInfoList: List<PurchaseInfo>
        ) {
            // Any order containing alllock sets the purchased flag. This callback only ever sets
            // it to true and never clears it.
            if (result.isSuccess) {
                for (purchaseInfo in purchaseInfoList) {
                    for (productConfig in purchaseInfo.productList) {
                        if ("alllock" == productConfig.code) {
                            PurchaseStore.setPurchased(this@BaseActivity, true)
                        }
                    }
                }
            }
        }

        override fun onQueryOrderHistory(
            result: BillingEasyResult,
            productType: String,
            purchaseInfoList: List<PurchaseHistoryInfo>
        ) {
            if (result.isSuccess) {
                for (purchaseInfo in purchaseInfoList) {
                    for (productConfig in purchaseInfo.productList) {
                        if ("alllock" == productConfig.code) {
                            PurchaseStore.setPurchased(this@BaseActivity, true)
                        }
                    }
                }
            }
        }

        /**
         * SUCCESS and ERROR_OWNED both count as owning the product, and invalid purchases are
         * skipped. For alllock, the flag is stored and AdController.onPurchased runs on the UI
         * thread. Any unacknowledged consumable or non-consumable purchase is acknowledged. Other
         * states show the failure toast.
         */
        override fun onPurchases(
            result: BillingEasyResult,
            purchaseInfoList: List<PurchaseInfo>
        ) {
            try {
                if (result.state == BillingEasyResult.State.SUCCESS ||
                    result.state == BillingEasyResult.State.ERROR_OWNED
                ) {
                    for (purchaseInfo in purchaseInfoList) {
                        if (!purchaseInfo.isValid) {
                            continue
                        }
                        for (productConfig in purchaseInfo.productList) {
                            if (productConfig.code == "alllock") {
                                PurchaseStore.setPurchased(this@BaseActivity, true)
                                runOnUiThread {
                                    showConsentForm(this@BaseActivity)
                                }
                            }
                            if (("inapp-non-consumable" == productConfig.type ||
                                        "inapp-consumable" == productConfig.type)
                                && !purchaseInfo.isAcknowledged
                            ) {
                                BillingHelper.acknowledge(purchaseInfo.purchaseToken)
                            }
                        }
                    }
                } else {
                    runOnUiThread { showPurchaseFailedToast(this@BaseActivity) }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Runs after the try block, so the progress dialog closes alike on success, on failure
            // and after an exception.
            runOnUiThread { dismissProgressOnUi(this@BaseActivity) }
        }

        override fun onAcknowledge(result: BillingEasyResult, purchaseToken: String) {}
        /**
         * A lost connection also closes any open progress dialog so it does not stay on screen.
         */
        override fun onDisconnected() {
            dismissProgressDialog()
        }

        private fun showPurchaseFailedToast(actRef: BaseActivity) {
            Toast.makeText(actRef, R.string.purchase_failed, Toast.LENGTH_SHORT)
                .show()
        }

        private fun dismissProgressOnUi(actRef: BaseActivity) {
            actRef.dismissProgressDialog()
        }

        /**
         * Called on the UI thread after the all lock product was purchased
         *
         * @param actRef [.runOnUiThread]
         */
        private fun showConsentForm(actRef: BaseActivity) {
            AdController.INSTANCE.onPurchased(actRef)
        }
    }

    /**
     * Set statusBar style
     */
    fun applyStatusBarStyle() {
        try {
            if (darkMode) {
                StatusBarUtil.setTransparent(this)
                WindowUtil.setStatusBarColor(this, Color.WHITE)
                WindowUtil.setLightStatusBar(this, true)
            } else if (darkStatusBar) {
                WindowUtil.setStatusBarColor(this, Color.BLACK)
                WindowUtil.setNavigationBarColor(this, Color.BLACK)
                WindowUtil.setLightStatusBar(this, false)
            } else if (coloredStatusBar) {
                WindowUtil.setStatusBarColor(this, resources.getColor(R.color.colorPrimary))
                WindowUtil.setNavigationBarColor(this, resources.getColor(R.color.colorPrimary))
                WindowUtil.setLightStatusBar(this, true)
            } else {
                WindowUtil.setStatusBarColor(this, Color.WHITE)
                WindowUtil.setNavigationBarColor(this, Color.WHITE)
                WindowUtil.setLightStatusBar(this, true)
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(throwable)
        }
    }

    /**
     * The flags are static, so setColoredStatusBar affects every BaseActivity, but only when its
     * applyStatusBarStyle next runs, as it does in setContentView.
     */
    companion object {
        private var darkMode = false
        private var darkStatusBar = false
        private var coloredStatusBar = false
        fun getDarkStatusBar(): Boolean {
            return darkStatusBar
        }

        fun setColoredStatusBar(coloredStatusBar: Boolean) {
            BaseActivity.coloredStatusBar = coloredStatusBar
        }

        /**
         * isSuccess picks the restored or the error message; the dialog opened by queryPurchases
         * is closed here.
         */
        private fun showPurchaseToast(result: BillingEasyResult, activity: BaseActivity) {
            Toast.makeText(
                activity,
                if (result.isSuccess) R.string.restore_purchase_done else R.string.restore_purchase_error,
                Toast.LENGTH_SHORT
            ).show()
            activity.dismissProgressDialog()
        }

        private fun handlePurchaseResult(
            activity: BaseActivity, result: BillingEasyResult,
            purchaseInfoList: List<PurchaseInfo>?
        ) {
            // The toast is posted to the main looper, so it runs on the main thread after this
            // method returns, even when the billing callback arrives on another thread.
            Handler(Looper.getMainLooper()).post {
                showPurchaseToast(
                    result,
                    activity
                )
            }

            /**
             * if restoring succeeded, store the all lock purchase
             */
            try {
                // A failed result or a null list stores nothing. Otherwise any purchase holding
                // alllock sets the flag, and errors are logged.
                if (result.isSuccess && purchaseInfoList != null) {
                    for (purchaseInfo in purchaseInfoList) {
                        for (productConfig in purchaseInfo.productList) {
                            if ("alllock" == productConfig.code) {
                                PurchaseStore.setPurchased(activity, true)
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                ErrorLogger.log(ex)
            }
        }
    }
}
