// Stand-in for the BillingEasy library (com.tjhello): a product code and its type ("inapp-consumable", ...).
package com.tjhello.lib.billing.base.info

class ProductConfig(val type: String, val code: String)
