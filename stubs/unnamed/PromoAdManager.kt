// Stand-in for the house (cross-promotion) ad card (ad services are not rebuilt here): no promotion
// ever loads, so the card it is given stays hidden.
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import galdevio.camera.com.commonlib.view.AssetFontTextView

class PromoAdManager private constructor() {
    fun init(activity: Activity) {}

    fun bindAdViews(activity: Activity, card: CardView, icon: ImageView, text: AssetFontTextView) {
        card.visibility = View.GONE
    }

    companion object {
        private val instance = PromoAdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
