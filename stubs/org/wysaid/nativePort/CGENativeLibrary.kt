// Stand-in for android-gpuimage-plus's native renderer (org.wysaid.nativePort.CGENativeLibrary), which
// no registry serves: it renders nothing. It keeps the last config string it was given and hands the
// bitmap back unchanged.
package org.wysaid.nativePort

import android.graphics.Bitmap

object CGENativeLibrary {
    /** The config of the last filterImage_MultipleEffects call. */
    @JvmStatic
    var lastConfig: String? = null
        private set

    @JvmStatic
    fun filterImage_MultipleEffects(bitmap: Bitmap, config: String?, intensity: Float): Bitmap {
        lastConfig = config
        // The library instead returns the bitmap with the config's effects applied at the given
        // intensity.
        return bitmap
    }
}
