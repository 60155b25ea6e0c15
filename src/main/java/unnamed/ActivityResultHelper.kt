/*
 * Wraps one launcher registered on the caller with a result callback that does nothing, so results
 * are discarded. Registration happens in the constructor, so the factory must run while the owner
 * may still register, before it is started; unregister releases the launcher.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A launcher registered when its owner is constructed; the owner unregisters it when it is destroyed.
 */
class ActivityResultHelper<I, O> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    private val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) { }

    fun unregister() {
        launcher.unregister()
    }

    companion object {
        /**
         * The cast only makes the output type nullable; no result is ever read, so nothing depends
         * on it.
         */
        @Suppress("UNCHECKED_CAST")
        fun registerActivityForResult(caller: ActivityResultCaller): ActivityResultHelper<Intent, ActivityResult?> =
            ActivityResultHelper(
                caller,
                ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Intent, ActivityResult?>
            )
    }
}
