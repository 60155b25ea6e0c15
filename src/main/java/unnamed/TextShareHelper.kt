/*
 * Wraps a plain-text ACTION_SEND intent in the system chooser, without a title, and starts it from
 * the given context.
 */
package unnamed

import android.content.Context
import android.content.Intent

/** Shares a text through the system chooser. */
object TextShareHelper {
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
