// Stand-in for the BillingEasy library (com.tjhello): an order and the products it holds.
package com.tjhello.lib.billing.base.info

class PurchaseInfo(
    val productList: List<ProductConfig>,
    val isValid: Boolean,
    val isAcknowledged: Boolean,
    val purchaseToken: String
)
