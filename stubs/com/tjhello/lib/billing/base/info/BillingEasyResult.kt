// Stand-in for the BillingEasy library (com.tjhello), which no registry here serves: the result of a billing call.
package com.tjhello.lib.billing.base.info

class BillingEasyResult(val isSuccess: Boolean, val state: State) {
    enum class State { SUCCESS, ERROR_OWNED, ERROR_OTHER }

    companion object {
        @JvmStatic
        fun success() = BillingEasyResult(true, State.SUCCESS)

        @JvmStatic
        fun error() = BillingEasyResult(false, State.ERROR_OTHER)
    }
}
