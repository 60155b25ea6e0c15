// Stand-in for android-gpuimage-plus's CameraInstance (org.wysaid, not served; the camera device
// behind CameraRecordGLSurfaceView): keeps the focus mode it is set to.
package org.wysaid.camera

import android.hardware.Camera

class CameraInstance {
    var focusMode: String = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        private set

    fun setFocusMode(mode: String) {
        // The library sets this mode on the camera device, and only when the device supports it.
        focusMode = mode
    }
}
