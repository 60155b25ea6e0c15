/*
 * Drives PhotoShareActivity, the screen that follows a photo save. Each test writes an 800 by 600
 * bitmap with ImageSaver and passes its URI as the string extra the screen reads. The tests then
 * check the preview's size and ratio, the share chooser, and the back and home buttons.
 * PreviewCache is cleared afterwards because the home test fills it.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ImageSaver
import unnamed.PreviewCache

@RunWith(RobolectricTestRunner::class)
class PhotoShareActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The 800 by 600 size sets the expectations below: the preview is 400 px wide with a 400:300
     * ratio, half of each side.
     */
    private val uri: Uri = ImageSaver.saveBitmap(context, Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888), true, null)!!
    private val activity = Robolectric.buildActivity(
        PhotoShareActivity::class.java,
        Intent(context, PhotoShareActivity::class.java).putExtra("PhotoShareActivity_ToShareImageUri", uri.toString())
    ).setup().get()

    @After
    fun clear() {
        PreviewCache.bitmap = null
    }

    @Test
    fun showsTheSavedPhotoFittedToItsRatio() {
        val preview = activity.requireViewById<ImageView>(R.id.iv_preview)
        // The preview loads off the main thread, so the loop polls for up to about ten seconds
        // until a drawable is set.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (preview.drawable != null) break
            Thread.sleep(10)
        }
        assertEquals(400, (preview.drawable as BitmapDrawable).bitmap.width)
        assertEquals("400:300", (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }

    @Test
    fun shareSendsTheJpegThroughAChooser() {
        activity.requireViewById<android.view.View>(R.id.sharebutton).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        @Suppress("DEPRECATION")
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun backReturnsToTheEditor() {
        activity.requireViewById<android.view.View>(R.id.btn_cancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeReturnsToMainClearingTheScreensAbove() {
        // The cache is filled first so the test can show that going home empties it.
        PreviewCache.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        activity.requireViewById<android.view.View>(R.id.btn_home).performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // CLEAR_TOP removes the screens above home from the back stack.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertNull(PreviewCache.bitmap)
        assertTrue(activity.isFinishing)
    }
}
