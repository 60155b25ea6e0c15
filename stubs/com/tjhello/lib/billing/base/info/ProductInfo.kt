// Stand-in for the BillingEasy library (com.tjhello): a product as the store lists it.
package com.tjhello.lib.billing.base.info

class ProductInfo(val code: String, val price: String)
