// Stand-in for the BillingEasy library (com.tjhello): an entry of the purchase history.
package com.tjhello.lib.billing.base.info

class PurchaseHistoryInfo(val productList: List<ProductConfig>)
