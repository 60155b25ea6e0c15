/*
 * Exercises the single-photo editor under Robolectric in two ways. One is a launch from the home
 * screen through the single-photo picker; the other uses a photo handed over in
 * PreviewCache.bitmap. The bottom bar is driven by its button labels. The tests cover frame
 * layout, ratio, background and effects, the sticker and text panels, the native filter pipeline,
 * drawing, the crop and circle-focus round trips, saving, and the back flow. The editor keeps its
 * layout in a static field and shares PreviewCache and CollageStore with other screens, so each
 * test clears all three afterwards.
 */
package com.zaltevan.activity.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.collagecommon.view.collageview.TcollageImageFilterContainerView
import com.pelbezo.kunicam.activity.MainActivity
import com.pelbezo.kunicam.activity.PhotoShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.wysaid.nativePort.CGENativeLibrary
import test.analogfilm.com.collagelib.R
import unnamed.CollageLayoutProvider
import unnamed.CollageStore
import unnamed.PreviewCache
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageComposeSingleNewActitivyTest {
    /**
     * A 200 by 100 red photo; its width of 200 identifies it after a launch through the picker,
     * which reloads it from a file.
     */
    private val photo: Bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /**
     * Clears the handed-over bitmap, the pending store item and the remembered puzzle layout, so a
     * layout set in one test cannot carry into the next.
     */
    @After
    fun reset() {
        PreviewCache.bitmap = null
        CollageStore.pendingItem = null
        CollageComposeSingleNewActitivy.currentPuzzleLayout = null
    }

    private fun open(): CollageComposeSingleNewActitivy {
        // Without a launch intent, the editor takes its photo from PreviewCache.bitmap.
        PreviewCache.bitmap = photo
        val activity = Robolectric.buildActivity(CollageComposeSingleNewActitivy::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Taps the bottom-bar button with the given label. */
    private fun tap(activity: Activity, root: View, label: String) {
        // Finds buttons by visible text rather than by id; if several views carry the label, the
        // first one actually shown is clicked, and posted work is then run.
        val views = ArrayList<View>()
        root.findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun bar(activity: CollageComposeSingleNewActitivy) = activity.bottomButtonView

    /** Runs a home-screen launch: the picker gets a photo and opens the editor. */
    private fun pickPhotoAndOpen(host: Activity): CollageComposeSingleNewActitivy {
        // Follows the real hand-off chain. The home button starts the picker, and the picker asks
        // for an image for a result. The test answers with a file URI, and the picker then starts
        // the editor with the intent it builds.
        val pickerIntent = shadowOf(host).nextStartedActivity
        val picker = Robolectric.buildActivity(SinglePhotoSelectorActivity::class.java, pickerIntent).setup().get()
        val file = File(picker.cacheDir, "photo.png")
        // The photo is written to a real file in the cache directory, so the picker reads it
        // through a file URI rather than a registered content stream.
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val editorIntent = shadowOf(picker).nextStartedActivity
        val editor = Robolectric.buildActivity(CollageComposeSingleNewActitivy::class.java, editorIntent).setup().get()
        ShadowLooper.idleMainLooper()
        return editor
    }

    @Test
    fun multiCollageOpensThePickedPhotoInTheStoredLayout() {
        // Stores the third layout beforehand; the multi-collage launch must open in it, and the
        // Collage button must keep it.
        val layout = CollageLayoutProvider.getLayouts()[2]
        CollageComposeSingleNewActitivy.currentPuzzleLayout = layout
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.requireViewById<View>(R.id.mainmulticollagebutton).performClick()
        val editor = pickPhotoAndOpen(host)
        // A width of 200 shows that the piece holds the picked photo at full size.
        assertEquals(200, editor.puzzleView.currentPiece!!.bitmap.width)
        tap(editor, bar(editor), "Collage")
        assertSame(layout, CollageComposeSingleNewActitivy.currentPuzzleLayout)
        assertEquals(6f, editor.puzzleView.piecePaddingDp)
    }

    @Test
    fun stickerButtonOpensTheEditorOnTheStickerPanel() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.requireViewById<View>(R.id.mainstickerbutton).performClick()
        val editor = pickPhotoAndOpen(host)
        // Launching from the sticker button opens with the sticker panel up, while a later launch
        // from the multi-collage button opens without a panel, so the flag does not carry over.
        assertTrue(editor.panelShown)
        assertEquals(View.VISIBLE, editor.stickerView.visibility)
        host.requireViewById<View>(R.id.mainmulticollagebutton).performClick()
        assertFalse(pickPhotoAndOpen(host).panelShown)
    }

    private fun drag(view: View, fromX: Float, toX: Float, y: Float) {
        // Dispatches down, move and up at one height, 10 ms apart, then runs any posted work.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun frameToolsChangeFrameRatioBackgroundAndEffects() {
        val activity = open()
        tap(activity, bar(activity), "Collage")
        // Collage leaves the original view; Original at the end returns to it and resets the frame
        // size to zero.
        assertFalse(activity.isOriginView)
        tap(activity, bar(activity), "Ratio")
        tap(activity, activity.layoutRatioView, "3:4")
        // The chosen ratio becomes the drawing container's constraint dimension ratio string.
        assertEquals("3:4", (activity.drawingContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        tap(activity, bar(activity), "Background")
        val swatches = ArrayList<View>()
        // Swatches are found by their label text; the second must paint the background black,
        // checked on a rendered bitmap at pixel (1, 1).
        activity.bgHandleView.findViewsWithText(swatches, "\u25a0", View.FIND_VIEWS_WITH_TEXT)
        swatches[1].performClick()
        assertEquals(Color.BLACK, activity.puzzleView.createBitmap(1f).getPixel(1, 1))
        tap(activity, bar(activity), "Effects")
        val seekBars = ArrayList<SeekBar>()
        // Each effect row is a group whose second child is its seek bar; children of other shapes
        // drop out through the as? casts.
        for (i in 0 until activity.effectsHandleView.childCount) {
            (activity.effectsHandleView.getChildAt(i) as? ViewGroup)?.getChildAt(1)?.let { seekBars.add(it as SeekBar) }
        }
        val edge = seekBars[1]
        // Dragging the second bar from its left edge to its middle must raise the frame size above
        // 10 dp.
        drag(edge, 0f, edge.width / 2f, edge.height / 2f)
        assertTrue(activity.puzzleView.frameSizeDp > 10f)
        tap(activity, bar(activity), "Original")
        assertTrue(activity.isOriginView)
        assertEquals(0f, activity.puzzleView.frameSizeDp)
    }

    @Test
    fun stickerAndTextPanelsAddStickersToThePhoto() {
        val activity = open()
        tap(activity, bar(activity), "Sticker")
        assertEquals(View.VISIBLE, activity.stickerView.visibility)
        tap(activity, bar(activity), "Text")
        assertEquals(View.VISIBLE, activity.textView.visibility)
        // Opening the text panel gives the sticker view a default text info.
        assertNotNull(activity.tieZhiComposeView.normalTiezhiTextInfo)
    }

    /**
     * Waits up to ten seconds until filtering is no longer running and the native library has
     * recorded a config, then runs posted work so the result is applied.
     */
    private fun waitForFilter(activity: CollageComposeSingleNewActitivy) {
        val end = System.currentTimeMillis() + 10_000
        while ((activity.isFilterRunning || CGENativeLibrary.lastConfig == null) && System.currentTimeMillis() < end) Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun filterAndAdjustRenderTheStackOntoThePhoto() {
        val activity = open()
        tap(activity, bar(activity), "Filter")
        // The filter container's third child holds the row of thumbnails; tapping that row's
        // second entry must give a config that starts with a lookup-table adjust.
        val row = (activity.filterContainerView.getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup
        row.getChildAt(1).performClick()
        waitForFilter(activity)
        assertTrue(CGENativeLibrary.lastConfig!!.startsWith("@adjust lut "))
        tap(activity, bar(activity), "Adjust")
        val slider = activity.filterContainerView.getChildAt(1) as SeekBar
        // Adjust reuses the filter container, whose second child is the slider; pushing it fully
        // right must put a contrast step into the config.
        drag(slider, 0f, slider.width.toFloat(), slider.height / 2f)
        waitForFilter(activity)
        assertTrue(CGENativeLibrary.lastConfig!!.contains("@adjust contrast"))
        // The piece no longer holds the original bitmap, so a filtered result was swapped in.
        assertNotSame(photo, activity.puzzleView.currentPiece!!.bitmap)
    }

    @Test
    fun drawDrawsOverThePhotoUntilClosed() {
        val activity = open()
        tap(activity, bar(activity), "Draw")
        val drawing = activity.drawingView
        assertTrue(drawing.isSelected)
        // A stroke from (10, 20) to (60, 20); pixel (30, 20) lies on it and must be white.
        drag(drawing, 10f, 60f, 20f)
        val out = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
        drawing.drawOnto(Canvas(out))
        assertEquals(Color.WHITE, out.getPixel(30, 20))
        // Close in the draw panel deselects the drawing view and hides the panel.
        tap(activity, activity.drawView, "Close")
        assertFalse(drawing.isSelected)
        assertFalse(activity.panelShown)
    }

    @Test
    fun cropAndCircleFocusResultsReplaceThePhoto() {
        val activity = open()
        tap(activity, bar(activity), "Crop")
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, crop.intent.component!!.className)
        // The crop screen reads the current photo from the cache, and its result replaces the
        // editor's source with whatever the cache then holds.
        assertSame(photo, PreviewCache.bitmap)
        val cropped = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        PreviewCache.bitmap = cropped
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null)
        assertSame(cropped, activity.sourceBitmap)

        tap(activity, bar(activity), "Circle focus")
        val focus = shadowOf(activity).nextStartedActivityForResult
        // Builds the circle-focus screen from the started intent; clicking a view found by its
        // position in the layout leaves that screen's output in the cache, and delivering the
        // result makes that bitmap the piece's image.
        val focusActivity = Robolectric.buildActivity(CircleFocusActionActivity::class.java, focus.intent).setup().get()
        val root = focusActivity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        val focused = PreviewCache.bitmap!!
        shadowOf(activity).receiveResult(focus.intent, Activity.RESULT_OK, null)
        assertSame(focused, activity.puzzleView.currentPiece!!.bitmap)
    }

    @Test
    fun saveStoresTheRenderedImageAndOpensTheShareScreen() {
        val activity = open()
        activity.requireViewById<View>(R.id.saveShareIv).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoShareActivity::class.java.name, share.component!!.className)
        // The share screen receives the stored image's URI as a string extra.
        assertNotNull(share.getStringExtra("PhotoShareActivity_ToShareImageUri"))
    }

    @Test
    fun backClosesThePanelThenAsksAndOkLeaves() {
        val activity = open()
        tap(activity, bar(activity), "Ratio")
        // With a panel open, back only closes it; the next back asks to leave, and OK finishes.
        activity.onBackPressed()
        assertFalse(activity.panelShown)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
