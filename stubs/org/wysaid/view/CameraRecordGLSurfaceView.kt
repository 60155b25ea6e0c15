// Stand-in for android-gpuimage-plus's CameraRecordGLSurfaceView (org.wysaid, not served; a camera
// device and GL renderer): it renders nothing. Its camera opens on each resume, and its surface then
// counts as created once the view has a size, when the create callback runs (posted, as from the GL
// thread). It keeps the sizes, facing, flash, focus point and filter config it is given, takes
// pictures from the frame it was given (setFrame, else a plain grey frame of its size) and records
// that frame to the file named. Callbacks come on the main thread.
package org.wysaid.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.hardware.Camera
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import java.io.File
import newgpuimage.filtercontainer.FilterConfigView
import org.wysaid.camera.CameraInstance
import org.wysaid.nativePort.CGENativeLibrary

class CameraRecordGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs), FilterConfigView {

    fun interface OnCreateCallback {
        fun createOver()
    }

    fun interface TakePictureCallback {
        fun takePictureOK(bitmap: Bitmap?)
    }

    fun interface StartRecordingCallback {
        fun startRecordingOver(success: Boolean)
    }

    fun interface EndRecordingCallback {
        fun endRecordingOK()
    }

    fun interface ReleaseOKCallback {
        fun releaseOK()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val camera = CameraInstance()
    private var frame: Bitmap? = null
    private var createCallback: OnCreateCallback? = null
    private var resumed = false
    private var created = false
    private var openedAt = 0L
    private var recordingPath: String? = null
    private var pictureWidth = 0
    private var pictureHeight = 0
    private var recordWidth = 0
    private var recordHeight = 0
    private var pictureOrientation = 0
    private var pictureFlip = false

    var filterConfig = ""
        private set
    var flashLightMode = "off"
        private set
    var isCameraBackForward = true
        private set
    var isPreviewing = false
        private set
    var isSquarePicture = false
        private set
    /** The last point asked to focus, as fractions of the view's width and height. */
    var focusPoint: PointF? = null
        private set

    /** The frame the camera sees; null goes back to a plain frame of the view's size. */
    fun setFrame(frame: Bitmap?) {
        this.frame = frame
    }

    /**
     * Ignores the size, while the library keeps it as the largest preview size to ask of the
     * camera when it opens.
     */
    fun setMaxPreviewSize(width: Int, height: Int) {}

    /**
     * Ignores the flag, while in the library it sets how the preview is fitted to the view.
     */
    fun setFitFullView(fit: Boolean) {}

    fun presetRecordingSize(width: Int, height: Int) {
        recordWidth = width
        recordHeight = height
    }

    fun setPreferPictureSize(width: Int, height: Int) {
        pictureWidth = width
        pictureHeight = height
    }

    fun presetCameraForward(back: Boolean) {
        isCameraBackForward = back
    }

    fun switchCamera() {
        isCameraBackForward = !isCameraBackForward
    }

    fun setFlashLightMode(mode: String): Boolean {
        // Takes any mode and always answers true, while the library answers false without a change
        // when the device has no flash, the front camera is in use or the mode is not supported.
        flashLightMode = mode
        return true
    }

    /** Square pictures are cut from the middle of the frame (the offset places them on screen). */
    fun setIsSquarePicture(square: Boolean, offset: Int) {
        isSquarePicture = square
    }

    fun setUserChangePictureOriention(orientation: Int, flip: Boolean) {
        pictureOrientation = orientation
        pictureFlip = flip
    }

    fun setOnCreateCallback(callback: OnCreateCallback?) {
        createCallback = callback
    }

    override fun setFilterWithConfig(config: String?) {
        filterConfig = config ?: ""
    }

    fun cameraInstance(): CameraInstance = camera

    /** Seconds since the camera opened: the clock of the animated effects. */
    val currentGlobalTime: Float
        get() = if (isPreviewing) (SystemClock.elapsedRealtime() - openedAt) / 1000f else 0f

    /** Focuses at ([x], [y]), fractions of the view; focusing fails while the camera is closed. */
    fun focusAtPoint(x: Float, y: Float, callback: Camera.AutoFocusCallback?) {
        val open = isPreviewing
        if (open) {
            focusPoint = PointF(x, y)
            camera.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO)
        }
        handler.post { callback?.onAutoFocus(open, null) }
    }

    /**
     * The frame as a picture: a middle square when square pictures are set, turned and flipped as
     * the user set, mirrored for the front camera when [isFrontMirror], fitted into the preferred
     * picture size, then given [config] at [intensity]. Null while the camera is closed.
     */
    fun takePicture(
        callback: TakePictureCallback, shutter: Camera.ShutterCallback?, config: String?, intensity: Float,
        isFrontMirror: Boolean
    ) {
        if (!isPreviewing) {
            handler.post { callback.takePictureOK(null) }
            return
        }
        shutter?.onShutter()
        val source = currentFrame()
        var width = source.width
        var height = source.height
        if (isSquarePicture) {
            width = minOf(width, height)
            height = width
        }
        val matrix = Matrix()
        matrix.postRotate(pictureOrientation.toFloat())
        if (pictureFlip != (!isCameraBackForward && isFrontMirror)) matrix.postScale(-1f, 1f)
        if (pictureWidth > 0 && pictureHeight > 0) {
            val scale = minOf(1f, pictureWidth.toFloat() / width, pictureHeight.toFloat() / height)
            matrix.postScale(scale, scale)
        }
        var picture = Bitmap.createBitmap(
            source, (source.width - width) / 2, (source.height - height) / 2, width, height, matrix, true
        )
        if (!config.isNullOrEmpty()) picture = CGENativeLibrary.filterImage_MultipleEffects(picture, config, intensity)
        handler.post { callback.takePictureOK(picture) }
    }

    fun stopPreview() {
        isPreviewing = false
    }

    fun isRecording(): Boolean = recordingPath != null

    fun startRecording(path: String, callback: StartRecordingCallback?) {
        val ok = isPreviewing && !isRecording()
        if (ok) recordingPath = path
        handler.post { callback?.startRecordingOver(ok) }
    }

    /** Ends the recording: the frame, fitted into the recording size, is written to the file. */
    fun endRecording(callback: EndRecordingCallback?) {
        val path = recordingPath
        recordingPath = null
        if (path != null) {
            var picture = currentFrame()
            if (recordWidth > 0 && recordHeight > 0) picture = Bitmap.createScaledBitmap(picture, recordWidth, recordHeight, true)
            // The library records an encoded video to this path, while here the file holds a
            // single JPEG of the frame.
            File(path).outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        handler.post { callback?.endRecordingOK() }
    }

    fun release(callback: ReleaseOKCallback?) {
        isPreviewing = false
        callback?.releaseOK()
    }

    override fun onResume() {
        resumed = true
        isPreviewing = true
        openedAt = SystemClock.elapsedRealtime()
        if (width > 0) surfaceReady()
    }

    override fun onPause() {
        resumed = false
        created = false
        isPreviewing = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (resumed && w > 0) surfaceReady()
    }

    private fun surfaceReady() {
        if (created) return
        created = true
        handler.post { createCallback?.createOver() }
    }

    private fun currentFrame(): Bitmap = frame ?: Bitmap.createBitmap(
        if (width > 0) width else 480, if (height > 0) height else 640, Bitmap.Config.ARGB_8888
    ).apply { eraseColor(Color.GRAY) }
}
