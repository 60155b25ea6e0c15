// Stand-in for the BillingEasy library (com.tjhello): the callbacks of the billing client.
package com.tjhello.lib.billing.base.listener

import com.tjhello.lib.billing.base.info.BillingEasyResult
import com.tjhello.lib.billing.base.info.ProductInfo
import com.tjhello.lib.billing.base.info.PurchaseHistoryInfo
import com.tjhello.lib.billing.base.info.PurchaseInfo

interface BillingEasyListener {
    fun onConnection(result: BillingEasyResult)
    fun onQueryProduct(result: BillingEasyResult, productType: String, productInfoList: List<ProductInfo>)
    fun onQueryOrder(result: BillingEasyResult, productType: String, purchaseInfoList: List<PurchaseInfo>)
    fun onQueryOrderHistory(result: BillingEasyResult, productType: String, purchaseInfoList: List<PurchaseHistoryInfo>)
    fun onPurchases(result: BillingEasyResult, purchaseInfoList: List<PurchaseInfo>)
    fun onAcknowledge(result: BillingEasyResult, purchaseToken: String)
    fun onDisconnected()
}
