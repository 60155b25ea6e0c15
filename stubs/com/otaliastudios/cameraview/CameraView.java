// Stand-in for the camera fork's CameraView (the camera device is not rebuilt): a plain view that
// opens at once when its lifecycle owner resumes, shows the frame it was given (by default a plain
// frame of its own size), takes pictures from that frame and writes video snapshots of it, and
// reports each step to its listeners on the main thread as a camera would.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import newgpuimage.filtercontainer.FilterConfigView;

public class CameraView extends FrameLayout implements FilterConfigView {
    private static final float EXPOSURE_RANGE = 2f;
    private static final int FRAME_RATE = 30;
    private static final int AUDIO_BIT_RATE = 64000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint();
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) open();
        else if (event == Lifecycle.Event.ON_PAUSE) close();
        else if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };
    private LifecycleOwner lifecycleOwner;
    private Bitmap frame;
    private SizeSelector pictureSize;
    private Grid grid = Grid.OFF;
    private Flash flash = Flash.OFF;
    private Mode mode = Mode.PICTURE;
    private Audio audio = Audio.ON;
    private Facing facing = Facing.BACK;
    private String filterConfig = "";
    private boolean playSounds = true;
    private boolean useDeviceOrientation = true;
    private boolean needFrontMirror;
    private float captureRatio;
    private float exposureCorrection;
    private boolean opened;
    private long openedAt;
    private boolean takingPicture;
    private File videoFile;
    private long videoStartedAt;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The frame the camera sees; null goes back to a plain frame of the view's size. */
    public void setFrame(Bitmap frame) {
        this.frame = frame;
        invalidate();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(lifecycleObserver);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void open() {
        if (opened) return;
        opened = true;
        openedAt = SystemClock.elapsedRealtime();
        CameraOptions options = new CameraOptions(-EXPOSURE_RANGE, EXPOSURE_RANGE);
        dispatch(listener -> listener.onCameraOpened(options));
    }

    public void close() {
        if (isTakingVideo()) stopVideo();
        opened = false;
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public void restartCamera() {
        close();
        open();
    }

    public boolean isOpened() {
        return opened;
    }

    public void toggleFacing() {
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        if (opened) restartCamera();
    }

    public Facing getFacing() {
        return facing;
    }

    public void setMode(Mode mode) {
        if (this.mode == mode) return;
        this.mode = mode;
        if (opened) restartCamera();
    }

    public Mode getMode() {
        return mode;
    }

    public void setAudio(Audio audio) {
        // Only stored and echoed in the video result. Nothing is recorded, unlike the library,
        // which records sound when this is ON.
        this.audio = audio;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setFlash(Flash flash) {
        // Only stored. No flash ever fires, unlike the library, which applies it to the camera.
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
        invalidate();
    }

    public Grid getGrid() {
        return grid;
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    public void setPlaySounds(boolean playSounds) {
        // Only stored. No shutter or recording sound is played, unlike the library.
        this.playSounds = playSounds;
    }

    public void setUseDeviceOrientation(boolean useDeviceOrientation) {
        // Only stored. Pictures are never rotated to the device orientation, as they are in the
        // library.
        this.useDeviceOrientation = useDeviceOrientation;
    }

    public void setNeedFrontMirror(boolean needFrontMirror) {
        this.needFrontMirror = needFrontMirror;
    }

    public boolean getNeedFrontMirror() {
        return needFrontMirror;
    }

    /** The renderer's multi-effect config for the preview. */
    public void setFilterConfig(String config) {
        filterConfig = config;
        invalidate();
    }

    /** The filter stack pushes its config here when an intensity changes. */
    @Override
    public void setFilterWithConfig(String config) {
        setFilterConfig(config);
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    /** Width over height of the pictures taken; 0 keeps the frame's own shape. */
    public void setCaptureRatio(float ratio) {
        captureRatio = ratio;
    }

    public float getCaptureRatio() {
        return captureRatio;
    }

    public void setExposureCorrection(float value) {
        // Clamped to a fixed range of plus or minus 2 and only stored, whereas the library clamps
        // to the camera's own range and applies the correction.
        exposureCorrection = Math.max(-EXPOSURE_RANGE, Math.min(EXPOSURE_RANGE, value));
    }

    public float getExposureCorrection() {
        return exposureCorrection;
    }

    /** Seconds since the camera opened: the clock of the animated effects. */
    public float getCurrentGlobalTime() {
        return opened ? (SystemClock.elapsedRealtime() - openedAt) / 1000f : 0f;
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public void takePicture() {
        if (!opened || takingPicture) return;
        if (mode == Mode.VIDEO) throw new IllegalStateException("Can't take pictures in VIDEO mode");
        takingPicture = true;
        dispatch(CameraListener::onPictureShutter);
        PictureResult result = new PictureResult(picture());
        handler.post(() -> {
            takingPicture = false;
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(result);
        });
    }

    public void takeVideoSnapshot(File file) {
        if (!opened || isTakingVideo()) return;
        videoFile = file;
        videoStartedAt = SystemClock.elapsedRealtime();
        dispatch(CameraListener::onVideoRecordingStart);
    }

    /** Ends the recording: the frame is written to the file and the result reported. */
    public void stopVideo() {
        if (!isTakingVideo()) return;
        File file = videoFile;
        videoFile = null;
        Bitmap picture = currentFrame();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes one JPEG still into the file, where the library writes an encoded video. The
            // reported video bit rate is therefore this file's size in bits over whole elapsed
            // seconds, at least one.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long seconds = Math.max(1, (SystemClock.elapsedRealtime() - videoStartedAt) / 1000);
        VideoResult result = new VideoResult(file, new Size(picture.getWidth(), picture.getHeight()), audio,
                (int) (file.length() * 8 / seconds), audio == Audio.ON ? AUDIO_BIT_RATE : 0, FRAME_RATE);
        dispatch(CameraListener::onVideoRecordingEnd);
        dispatch(listener -> listener.onVideoTaken(result));
    }

    private Bitmap currentFrame() {
        if (frame != null) return frame;
        int width = getWidth() > 0 ? getWidth() : 480;
        int height = getHeight() > 0 ? getHeight() : 640;
        Bitmap plain = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.GRAY);
        return plain;
    }

    /** The frame cropped to the capture ratio, mirrored for the front camera, at the selected size. */
    private Bitmap picture() {
        Bitmap source = currentFrame();
        int width = source.getWidth(), height = source.getHeight();
        if (captureRatio > 0f) {
            if ((float) width / height > captureRatio) width = Math.round(height * captureRatio);
            else height = Math.round(width / captureRatio);
        }
        Matrix matrix = new Matrix();
        if (facing == Facing.FRONT && needFrontMirror) matrix.preScale(-1f, 1f);
        Bitmap picture = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height, matrix, true);
        if (pictureSize == null) return picture;
        // Offers only the full, half and quarter crop sizes, where the library offers the camera's
        // supported picture sizes.
        List<Size> sizes = pictureSize.select(Arrays.asList(new Size(width, height),
                new Size(width / 2, height / 2), new Size(width / 4, height / 4)));
        if (sizes.isEmpty() || sizes.get(0).getWidth() == width) return picture;
        return Bitmap.createScaledBitmap(picture, sizes.get(0).getWidth(), sizes.get(0).getHeight(), true);
    }

    private interface Event {
        void send(CameraListener listener);
    }

    private void dispatch(Event event) {
        handler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) event.send(listener);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        if (grid == Grid.DRAW_3X3) {
            paint.setColor(Color.WHITE);
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(getWidth() * i / 3f, 0, getWidth() * i / 3f, getHeight(), paint);
                canvas.drawLine(0, getHeight() * i / 3f, getWidth(), getHeight() * i / 3f, paint);
            }
        }
    }
}
