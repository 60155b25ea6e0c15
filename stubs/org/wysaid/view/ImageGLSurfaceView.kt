// Stand-in for android-gpuimage-plus's ImageGLSurfaceView (org.wysaid, not served; a renderer): it
// keeps the bitmap, filter config, intensities and global time it is given and renders nothing.
// Its surface counts as created on each resume, when the created callback runs.
package org.wysaid.view

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import newgpuimage.filtercontainer.FilterConfigView

class ImageGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs), FilterConfigView {

    enum class DisplayMode { DISPLAY_ASPECT_FILL }

    fun interface QueryResultBitmapCallback {
        fun get(bitmap: Bitmap?)
    }

    var imageBitmap: Bitmap? = null
        private set
    var filterConfig: String = ""
        private set
    var displayMode: DisplayMode? = null
        private set
    var globalTime = 0f
        private set
    /** Intensity per filter index, as last set. */
    val intensities = HashMap<Int, Float>()
    private var surfaceCreatedCallback: GLSurfaceViewCallback? = null

    fun setImageBitmap(bitmap: Bitmap?) {
        imageBitmap = bitmap
    }

    override fun setFilterWithConfig(config: String?) {
        filterConfig = config ?: ""
    }

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
    }

    fun setFilterIGlobalTime(time: Float) {
        globalTime = time
    }

    fun setFilterIntensityForIndexNew(intensity: Float, index: Int, count: Int, shouldProcess: Boolean) {
        intensities[index] = intensity
    }

    fun setSurfaceCreatedCallback(callback: GLSurfaceViewCallback?) {
        surfaceCreatedCallback = callback
    }

    /** Hands back a mutable copy of the photo (nothing is rendered over it), or null without one. */
    fun getResultBitmap(callback: QueryResultBitmapCallback) {
        callback.get(imageBitmap?.copy(Bitmap.Config.ARGB_8888, true))
    }

    fun release() {
        imageBitmap = null
    }

    override fun onResume() {
        // Runs the callback at once on the caller's thread on every resume, while in the library
        // it comes from the GL thread when the surface is created.
        surfaceCreatedCallback?.surfaceCreated()
    }

    override fun onPause() {}
}
