/*
 * Passes a photo Uri to PhotoShareActivity.start, which opens the share screen.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.pelbezo.kunicam.activity.PhotoShareActivity

/** Opens the share screen for a saved photo. */
object ShareHelper {
    @JvmStatic
    fun share(context: Context, uri: Uri) {
        PhotoShareActivity.start(context, uri)
    }
}
