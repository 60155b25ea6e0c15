/*
 * Drives the photo editor under Robolectric with native graphics. Each test puts a bitmap into
 * PreviewCache, builds ImageHandleActivity, binds its layout, then clicks the sticker, text and
 * save buttons and checks the compose view's stickers, the panels and the saved image. The main
 * looper is paused, so every click that posts work must be followed by idle to run it. A
 * RecyclerView item exists only after such a pass, which is why clickItem idles both before and
 * after its click. PreviewCache is static and is cleared after each test, so no test sees
 * another's photo.
 */
package com.pelbezo.kunicam.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvaza.procamera.databinding.ActivityPolarrImageBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.zaltevan.activity.manager.TTieZhiInfoManager
import com.zaltevan.activity.model.TTieZhiInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.PreviewCache
import java.time.Duration

/** The editor's sticker and text buttons, as the user drives them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageHandleStickerTest {
    /**
     * The default photo is 40 by 30 and solid grey, so a saved pixel that differs from the corner
     * pixel must come from something drawn on top.
     */
    private val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    private lateinit var activity: ImageHandleActivity
    private lateinit var binding: ActivityPolarrImageBinding

    /**
     * Every test must call this first. The cached bitmap is set before the activity is built
     * because the activity is expected to read it during setup; the final idle runs the layout
     * work posted while the screen started.
     */
    private fun open(bitmap: Bitmap = photo) {
        PreviewCache.bitmap = bitmap
        activity = Robolectric.buildActivity(ImageHandleActivity::class.java).setup().get()
        binding = ActivityPolarrImageBinding.bind(activity.requireViewById(R.id.constraintLayout))
        idle(0)
    }

    @After
    fun clear() {
        PreviewCache.bitmap = null
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs whatever came due; idle(0) runs
     * only the tasks that are already due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * findViewHolderForAdapterPosition returns null until the list has laid out, so the first idle
     * lets layout run, and the !! fails the test at once if the position is not on screen.
     */
    private fun RecyclerView.clickItem(position: Int) {
        idle(0)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(0)
    }

    /**
     * Each sticker group is one RecyclerView child of the page scroll view, in group order.
     */
    private fun stickerPage(group: Int) = activity.stickerView!!.binding.pageScrollView.getChildAt(group) as RecyclerView

    /**
     * Edit mode is read from the layout rather than from a flag: it counts as on only while the
     * handle container's bottom is pinned to the parent.
     */
    private fun inEditMode() =
        (binding.handleViewContainer.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID

    /**
     * Asserts that the newest dialog is still showing before reading its field, so a keyboard that
     * closed too early fails here rather than returning stale text.
     */
    private fun keyboardText(): String {
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        return dialog.findViewById<EditText>(R.id.edittext).text.toString()
    }

    @Test
    fun stickerButtonOpensThePanelAPickAddsItAndNoneOrCloseLeaves() {
        open()
        binding.stickerbutton.performClick()
        idle(0)
        assertEquals(View.VISIBLE, activity.stickerView!!.visibility)
        assertTrue(inEditMode())
        // Item 1 of the first group is expected to add the square sticker; item 0 is the choice
        // tested further down, which adds nothing selected.
        stickerPage(0).clickItem(1)
        val sticker = activity.composeView!!.stickers.single()
        assertEquals("tiezhi/basic/square.png", (sticker.info as TTieZhiInfo).assetPath)
        assertTrue(sticker.isSelected)

        // A tap on the icon container must deselect the sticker and also leave edit mode.
        activity.stickerView!!.binding.iconviewcontianer.performClick()
        assertTrue(!sticker.isSelected && !inEditMode())
        binding.stickerbutton.performClick()
        stickerPage(0).clickItem(0)
        // After item 0 is picked, closing the panel with the down arrow must leave no sticker
        // selected and the layout out of edit mode.
        activity.stickerView!!.binding.downIv.performClick()
        assertTrue(activity.composeView!!.stickers.none { it.isSelected } && !inEditMode())
    }

    @Test
    fun textButtonAddsALabelWhoseFontAndTextChange() {
        open()
        binding.texteditbutton.performClick()
        idle(0)
        // The text button adds a label and selects it at once, so the selected text info is the
        // new label.
        val text = activity.composeView!!.getSelectedTextInfo()!!
        assertEquals("TAP TO INPUT", text.labelinfo.defaultTextStr)
        assertEquals(View.VISIBLE, activity.tTextView!!.visibility)
        val child = activity.tTextView!!.binding.magtexthandlecontainerview

        child.fontListView.clickItem(1)
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", text.fontInfo.fontPath)

        child.editTextButton.performClick()
        // 400 ms of looper time lets the keyboard dialog appear before it is read.
        idle(400)
        assertEquals("", keyboardText())
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edittext).setText("Hello")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkFrame).performClick()
        assertEquals("Hello", text.userText)
        // Waiting lets the first dialog finish closing, so the second keyboard must show the
        // stored "Hello" rather than the empty default.
        idle(500)
        child.editTextButton.performClick()
        idle(400)
        assertEquals("Hello", keyboardText())
    }

    @Test
    fun tappingATextWhileTheTextPanelShowsOpensTheKeyboard() {
        open()
        binding.texteditbutton.performClick()
        idle(0)
        val sticker = activity.composeView!!.stickers.single()
        // Because no dialog exists before the tap, any dialog found afterwards was opened by the
        // touch.
        assertNull(ShadowDialog.getLatestDialog())
        activity.composeView!!.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, sticker.centerX, sticker.centerY, 0)
        )
        idle(300)
        assertEquals("", keyboardText())
    }

    @Test
    fun saveDrawsTheStickerIntoTheSavedPhoto() {
        open()
        binding.stickerbutton.performClick()
        idle(0)
        stickerPage(0).clickItem(1)
        val sticker = activity.composeView!!.stickers.single()
        // mult maps view coordinates to photo pixels, using the smaller ratio because the photo is
        // fitted inside the GL view. For a 400 by 200 view, min(0.1, 0.15) = 0.1, so a sticker
        // centred at (200, 100) lands on pixel (20, 10).
        val mult = Math.min(40f / binding.imageFilterGlView.width, 30f / binding.imageFilterGlView.height)
        binding.savebutton.performClick()
        var started: android.content.Intent? = null
        // The save finishes off the main thread, so the loop alternates idling and sleeping for up
        // to about ten seconds until the share screen's intent appears.
        for (i in 0 until 1000) {
            idle(0)
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(10)
        }
        val uri = Uri.parse(started!!.getStringExtra("PhotoShareActivity_ToShareImageUri"))
        val saved = activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val pixel = saved.getPixel((sticker.centerX * mult).toInt(), (sticker.centerY * mult).toInt())
        // The pixel under the sticker's centre must differ from the grey corner, which shows that
        // the sticker was drawn into the output.
        assertNotEquals(saved.getPixel(0, 0), pixel)
    }

    @Test
    fun aStickerKeepsItsPlaceAndSizeWhenThePhotoViewIsResized() {
        // A tall 600 by 900 photo makes the photo view change size when the panel closes, and the
        // later checks depend on that resize.
        open(Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888))
        binding.stickerbutton.performClick()
        idle(0)
        stickerPage(0).clickItem(1)
        val compose = activity.composeView!!
        val sticker = compose.stickers.single()
        val (width, height) = compose.width to compose.height
        val t = SystemClock.uptimeMillis()
        compose.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, sticker.centerX, sticker.centerY, 0))
        // The drag moves the sticker from its centre to a point a quarter of the way across and
        // 30% of the way down the compose view.
        compose.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, width * 0.25f, height * 0.3f, 0))
        compose.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, width * 0.25f, height * 0.3f, 0))
        // The scale is stored relative to the view width so that it can still be compared after
        // the view resizes.
        val size = sticker.scale / width
        activity.stickerView!!.binding.downIv.performClick()
        idle(500)
        // Without an actual resize, the ratio checks below would pass trivially.
        assertNotEquals(width, compose.width)
        assertEquals(0.25f, sticker.centerX / compose.width, 0.01f)
        assertEquals(0.3f, sticker.centerY / compose.height, 0.01f)
        // The allowed tolerance is 1% of the relative size.
        assertEquals(size, sticker.scale / compose.width, size / 100)
    }

    @Test
    fun startUpLoadsTheStickerGroupsThePanelShows() {
        // Clears the manager's singleton by reflection, so the groups counted below must have been
        // loaded by the MainActivity run that follows.
        TTieZhiInfoManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        val groups = TTieZhiInfoManager::class.java.getDeclaredField("tieZhiList")
            .apply { isAccessible = true }.get(TTieZhiInfoManager.getInstance()) as List<*>
        assertEquals(2, groups.size)
        open()
        binding.stickerbutton.performClick()
        idle(0)
        assertEquals(2, activity.stickerView!!.binding.titlelistview.adapter!!.itemCount)
        // Both groups must show three items each.
        assertEquals(listOf(3, 3), (0 until 2).map { stickerPage(it).adapter!!.itemCount })
    }
}
