/*
 * Checks both photo selectors around the system image picker. Each selector is launched through
 * its own start function from a bare activity and asks for ACTION_PICK_IMAGES. On a result, it
 * either decodes the picked photos into PreviewCache and starts its target, or finishes without
 * starting anything. PreviewCache carries the hand-off and is cleared after each test.
 */
package com.zaltevan.activity.activity

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.pelbezo.kunicam.activity.AppConfigsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreviewCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class PhotoSelectorActivityTest {
    @After
    fun reset() {
        PreviewCache.bitmap = null
        PreviewCache.bitmaps = null
    }

    /**
     * Calls the selector's start function as a home screen would, with AppConfigsActivity as the
     * target, then builds the selector from the intent that was started.
     */
    private fun <T : Activity> open(type: Class<T>, start: (Activity, Class<*>) -> Unit): T {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(home, AppConfigsActivity::class.java)
        return Robolectric.buildActivity(type, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun photo(name: String): Uri {
        // Registers a 4 by 3 PNG under a picker content URI; the test relies on this registration
        // being readable through the selector's own resolver.
        val uri = Uri.parse("content://media/picker/0/$name")
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        return uri
    }

    private fun answer(activity: Activity, data: Intent?) {
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        // A null data intent answers RESULT_CANCELED; otherwise the answer is RESULT_OK with the
        // given data.
        shadowOf(activity).receiveResult(picker, if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
    }

    @Test
    fun singleNoPickOpensNothing() {
        val selector = open(SinglePhotoSelectorActivity::class.java, SinglePhotoSelectorActivity::start)
        answer(selector, null)
        assertNull(shadowOf(selector).nextStartedActivity)
        // A cancelled single pick leaves the cache empty and starts nothing.
        assertNull(PreviewCache.bitmap)
        assertTrue(selector.isFinishing)
    }

    @Test
    fun collagePickOpensTargetWithThePhotos() {
        val selector = open(ComposeCollagePhotoSelectorActivity_Normal::class.java, ComposeCollagePhotoSelectorActivity_Normal::start)
        val data = Intent().apply {
            // Two URIs travel in ClipData, and both must be decoded into PreviewCache.bitmaps
            // before the target starts.
            clipData = ClipData.newRawUri(null, photo("a")).apply { addItem(ClipData.Item(photo("b"))) }
        }
        answer(selector, data)
        assertEquals(2, PreviewCache.bitmaps!!.size)
        assertEquals(AppConfigsActivity::class.java.name, shadowOf(selector).nextStartedActivity.component!!.className)
        assertTrue(selector.isFinishing)
    }

    @Test
    fun collageNoPickOpensNothing() {
        val selector = open(ComposeCollagePhotoSelectorActivity_Normal::class.java, ComposeCollagePhotoSelectorActivity_Normal::start)
        answer(selector, null)
        assertNull(shadowOf(selector).nextStartedActivity)
        assertTrue(selector.isFinishing)
    }
}
