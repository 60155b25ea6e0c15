// Stand-in for ImageGLSurfaceView's surface-created callback (android-gpuimage-plus, not served).
package org.wysaid.view

fun interface GLSurfaceViewCallback {
    fun surfaceCreated()
}
