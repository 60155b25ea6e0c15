/*
 * Adds an ads switch to BaseApplication; isAdEnabled always returns true.
 */
package galdevio.camera.com.adslib

import galdevio.camera.com.commonlib.BaseApplication

/** The application with ads. */
open class AdBaseApplication : BaseApplication() {
    companion object {
        /** The global switch for ads. */
        @JvmStatic
        fun isAdEnabled(): Boolean = true
    }
}
