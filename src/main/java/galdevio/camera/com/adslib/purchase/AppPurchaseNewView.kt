/*
 * Builds its layout in code, a stretched label and a button, and stays hidden until showPurchase.
 * The LoadingCallback given to showPurchase is kept. It gets onStateChanged true or false as the
 * banner shows and hides, and dismissLoading with the product id when the button is tapped.
 */
package galdevio.camera.com.adslib.purchase

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.LoadingCallback

/**
 * The unlock banner shown while a locked filter is applied: a line of text and an unlock button
 * that hands the purchase ("alllock") to its host.
 */
class AppPurchaseNewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: LoadingCallback? = null
    val unlockButton = Button(context).apply { text = "Unlock" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.DKGRAY)
        addView(TextView(context).apply {
            text = "Locked filters applied"
            setTextColor(Color.WHITE)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(unlockButton)
        unlockButton.setOnClickListener { listener?.dismissLoading(PRODUCT) }
        visibility = GONE
    }

    fun showPurchase(listener: LoadingCallback?) {
        this.listener = listener
        visibility = VISIBLE
        listener?.onStateChanged(true)
    }

    /**
     * Reports to the listener from the last showPurchase; before any show there is none and
     * nothing is reported.
     */
    fun hidePurchase() {
        visibility = GONE
        listener?.onStateChanged(false)
    }

    companion object {
        const val PRODUCT = "alllock"
    }
}
