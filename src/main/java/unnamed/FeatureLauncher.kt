/*
 * Launches the photo picker aimed at the collage editor, after clearing any parked item in
 * CollageStore. openSticker reuses that path and parks its sticker group afterwards.
 */
package unnamed

import android.app.Activity
import com.zaltevan.activity.activity.CollageComposeSingleNewActitivy
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import com.zaltevan.activity.model.TTieZhiListInfo

/** Opens the single-photo collage editor from the home screen, after a photo is picked. */
object FeatureLauncher {
    /** Picks a photo and opens the editor in [layout] (null keeps the stored one), with no parked item. */
    @JvmStatic
    fun openCollage(activity: Activity, layout: CollageLayout?) {
        CollageStore.pendingItem = null
        CollageComposeSingleNewActitivy.createIntent(activity, layout)
        SinglePhotoSelectorActivity.start(activity, CollageComposeSingleNewActitivy::class.java)
    }

    /** Parks the sticker group so the editor opens on its sticker panel, then picks a photo. */
    @JvmStatic
    fun openSticker(activity: Activity, info: TTieZhiListInfo) {
        openCollage(activity, null)
        // This must come after openCollage returns, because openCollage clears pendingItem; set
        // before the call, it would be wiped.
        CollageStore.pendingItem = info
    }
}
