/*
 * Drives the free-style collage screen under Robolectric with native graphics. It checks that
 * photos handed over through PreviewCache land on the canvas, and that touches and the top and
 * bottom buttons act on the selected photo. It also checks that cropping, saving and leaving
 * complete their round trips. Each test seeds PreviewCache.bitmaps, builds the activity and idles
 * the main looper so posted setup work is done before any assertion. The photo picker and the crop
 * screen are answered with shadow activity results, and both PreviewCache fields are cleared after
 * every test because they are static state shared between tests.
 */
package com.zaltevan.activity.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.zaltevan.activity.commonview.tiezhiview.TStickerView
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeNewView
import com.zaltevan.activity.model.TTieZhiTextInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.PreviewCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageComposeFreeStyleActitivyTest {
    /**
     * Runs after every test so no bitmap from one test reaches the next; the screen reads
     * PreviewCache.bitmaps at setup and the crop flow passes its image through
     * PreviewCache.bitmap.
     */
    @After
    fun reset() {
        PreviewCache.bitmap = null
        PreviewCache.bitmaps = null
    }

    /**
     * A 40 by 20 solid photo; because it is not square, flips can be told apart by where pixel (0,
     * 0) ends up: (39, 0) after a horizontal flip, (39, 19) after both flips.
     */
    private fun photo(color: Int = Color.RED) = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Robolectric's main looper is paused, so posted work stays queued until this runs it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The photos must be in PreviewCache.bitmaps before the activity is built, because the screen
     * reads them during setup; idling afterwards lets posted layout and placement work finish.
     */
    private fun open(vararg photos: Bitmap): CollageComposeFreeStyleActitivy {
        PreviewCache.bitmaps = arrayListOf(*photos)
        val activity = Robolectric.buildActivity(CollageComposeFreeStyleActitivy::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Sends one single-pointer event in the view's own coordinates, with the down time equal to
     * the event time.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * The cast holds only for stickers whose info is a PhotoItem.
     */
    private fun source(view: TStickerView) = (view.info as TTieZhiComposeNewView.PhotoItem).source

    /** Answers the photo picker the screen opened with one photo. */
    private fun answerPicker(activity: Activity) {
        // Registers a blue PNG under a content URI so the screen can decode it through its
        // ContentResolver. It then checks that the last started activity is the system image
        // picker and returns that URI as the result.
        val uri = Uri.parse("content://media/picker/0/added")
        val png = ByteArrayOutputStream()
        photo(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun pickedPhotosLieOnTheCanvas() {
        val activity = open(photo(), photo(Color.GREEN))
        val photos = activity.composeView.photos
        assertEquals(2, photos.size)
        assertEquals(Color.GREEN, source(photos[1]).getPixel(0, 0))
        // After setup the handed-over list has been taken out of the cache.
        assertNull(PreviewCache.bitmaps)
    }

    @Test
    fun noPhotosClosesTheScreen() {
        // With no photos handed over, the screen finishes itself during setup.
        PreviewCache.bitmaps = null
        val activity = Robolectric.buildActivity(CollageComposeFreeStyleActitivy::class.java).setup().get()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun touchSelectsMovesScalesAndRotatesAPhoto() {
        val activity = open(photo(), photo())
        val compose = activity.composeView
        val first = compose.photos.last()
        // Clearing the selection first shows that the down event alone selects the touched photo.
        compose.deselectAll()
        touch(compose, MotionEvent.ACTION_DOWN, first.centerX, first.centerY)
        assertSame(first, compose.selectedPhoto)
        touch(compose, MotionEvent.ACTION_MOVE, first.centerX + 30f, first.centerY)
        touch(compose, MotionEvent.ACTION_UP, first.centerX, first.centerY)
        // the bottom-right corner is the scale and rotate handle
        val corner = floatArrayOf(40f, 20f)
        // Maps the bitmap's bottom-right corner (40, 20) through the sticker matrix to get the
        // handle's screen position.
        first.stickerMatrix().mapPoints(corner)
        val scale = first.scale
        touch(compose, MotionEvent.ACTION_DOWN, corner[0], corner[1])
        // Moves the handle to its offset from the centre turned by 90 degrees and doubled: an
        // offset (dx, dy) becomes (-2dy, 2dx), so the expected result is twice the scale and an
        // angle of 90.
        touch(compose, MotionEvent.ACTION_MOVE, first.centerX - (corner[1] - first.centerY) * 2, first.centerY + (corner[0] - first.centerX) * 2)
        assertEquals(scale * 2, first.scale, 0.01f)
        assertEquals(90f, first.angle, 0.5f)
    }

    @Test
    fun topButtonsActOnTheSelectedPhoto() {
        // Only pixel (0, 0) is black, so its position after each flip shows which axis was
        // flipped.
        val left = photo().apply { setPixel(0, 0, Color.BLACK) }
        val activity = open(photo(), left)
        val compose = activity.composeView
        // After opening, a photo is already selected, and the top buttons act on it.
        val selected = compose.selectedPhoto!!
        activity.binding.btnRotatePhoto.performClick()
        assertEquals(90f, selected.angle, 0f)
        activity.binding.btnHorizonFlip.performClick()
        // The horizontal flip moves the black pixel from (0, 0) to (39, 0); the vertical flip that
        // follows moves it to (39, 19).
        assertEquals(Color.BLACK, source(selected).getPixel(39, 0))
        activity.binding.btnVerticalFlip.performClick()
        assertEquals(Color.BLACK, source(selected).getPixel(39, 19))
        activity.binding.btnFilterTop.performClick()
        assertEquals(View.VISIBLE, activity.filterContainerView.visibility)
        assertSame(selected, activity.filterPhoto)
        // Delete removes the selected photo and leaves nothing selected; choose-photo then adds a
        // picked photo back.
        activity.binding.btnDeleteTop.performClick()
        assertEquals(1, compose.photos.size)
        assertNull(compose.selectedPhoto)
        activity.binding.btnChoosephoto.performClick()
        answerPicker(activity)
        assertEquals(2, compose.photos.size)
    }

    @Test
    fun clipCropsTheSelectedPhotoThroughTheCropScreen() {
        val activity = open(photo(), photo())
        val selected = activity.composeView.selectedPhoto!!
        activity.binding.btnClipTop.performClick()
        // The crop screen is started for a result and receives the selected photo's own bitmap
        // through PreviewCache.bitmap.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, crop.intent.component!!.className)
        assertSame(source(selected), PreviewCache.bitmap)
        PreviewCache.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // Whatever bitmap the cache holds when the result arrives replaces the selected photo's
        // source, and the cache is then emptied.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null)
        assertEquals(10, source(selected).width)
        assertNull(PreviewCache.bitmap)
    }

    @Test
    fun bottomBarOpensWhatItsButtonsName() {
        val activity = open(photo(), photo())
        val bar = activity.binding.collagebuttoncontainer.binding
        // The layout entry is hidden on this screen.
        assertEquals(View.GONE, bar.layoutTv.visibility)
        bar.stickerTv.performClick()
        assertEquals(View.VISIBLE, activity.stickerView.visibility)
        bar.editTv.performClick()
        assertEquals(View.VISIBLE, activity.filterContainerView.visibility)
        bar.textTv.performClick()
        assertEquals(View.VISIBLE, activity.textView.visibility)
        // Opening the text panel also adds a text sticker to the canvas.
        assertTrue(activity.composeView.stickers.last().info is TTieZhiTextInfo)
        bar.drawTv.performClick()
        assertEquals(View.VISIBLE, activity.drawView.visibility)
        // Opening draw selects the drawing view and closes the text panel.
        assertTrue(activity.drawingView.isSelected)
        assertEquals(View.GONE, activity.textView.visibility)
        bar.addimageTv.performClick()
        answerPicker(activity)
        assertEquals(3, activity.composeView.photos.size)
        // The picked photo joins as a third photo and becomes the selected one.
        assertEquals(Color.BLUE, source(activity.composeView.selectedPhoto!!).getPixel(0, 0))
    }

    @Test
    fun tappingATextWhileTheTextPanelShowsEditsItsText() {
        val activity = open(photo(), photo())
        activity.binding.collagebuttoncontainer.binding.textTv.performClick()
        val text = activity.composeView.stickers.last()
        activity.composeView.deselectAll()
        // While the text panel is open, a down on the text sticker opens the keyboard dialog;
        // confirming writes the typed text into the sticker's info.
        touch(activity.composeView, MotionEvent.ACTION_DOWN, text.centerX, text.centerY)
        val keyboard = ShadowDialog.getLatestDialog()!!
        keyboard.findViewById<android.widget.EditText>(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.edittext).setText("Hello")
        keyboard.findViewById<View>(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.btnOkFrame).performClick()
        assertEquals("Hello", (text.info as TTieZhiTextInfo).userText)
    }

    @Test
    fun saveDrawsTheCanvasAndOpensTheShareScreen() {
        val activity = open(photo(), photo())
        activity.binding.saveShareIv.performClick()
        var share: Intent? = null
        // Saving finishes asynchronously, so the test polls up to 500 rounds of 20 ms, idling the
        // looper each round so the posted start of the share screen can run.
        for (i in 0 until 500) {
            Thread.sleep(20)
            idle()
            share = shadowOf(activity).nextStartedActivity
            if (share != null) break
        }
        assertEquals(com.pelbezo.kunicam.activity.PhotoShareActivity::class.java.name, share!!.component!!.className)
        val saved = activity.contentResolver.openInputStream(Uri.parse(share.getStringExtra("PhotoShareActivity_ToShareImageUri")))!!
            .use { android.graphics.BitmapFactory.decodeStream(it) }
        val photo = activity.composeView.photos[1]
        // The saved image can differ in size from the view, so view coordinates are scaled by the
        // width ratio before sampling; an 800 px image from a 400 px view doubles each coordinate.
        val scale = saved.width.toFloat() / activity.composeView.width
        assertNotEquals(Color.WHITE, saved.getPixel((photo.centerX * scale).toInt(), (photo.centerY * scale).toInt()))
        assertEquals(Color.WHITE, saved.getPixel(1, 1))
    }

    @Test
    fun backClosesAPanelThenAsksAndReturnsHome() {
        val activity = open(photo(), photo())
        activity.binding.collagebuttoncontainer.binding.stickerTv.performClick()
        activity.binding.backIv.performClick()
        // The first back closes the open panel container; the second asks for confirmation, and OK
        // finishes the screen.
        assertEquals(View.GONE, activity.binding.handleviewcontainer.visibility)
        activity.binding.backIv.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
