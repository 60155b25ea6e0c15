/*
 * Checks the crop screen's two exits. Confirming crops the bitmap in PreviewCache to the view's
 * crop rectangle, stores the result back and returns RESULT_OK. Closing leaves the cached bitmap
 * as it was. Both exits finish the screen.
 */
package com.zaltevan.activity.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreviewCache

@RunWith(RobolectricTestRunner::class)
class ImageCropActivityTest {
    /**
     * A single red pixel at (60, 30) lies inside the crop; cropping from (50, 20) must move it to
     * (10, 10).
     */
    private val photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { setPixel(60, 30, 0xFFFF0000.toInt()) }

    @After
    fun clear() {
        PreviewCache.bitmap = null
    }

    @Test
    fun sureReplacesThePhotoWithTheCroppedPart() {
        PreviewCache.bitmap = photo
        val activity = Robolectric.buildActivity(ImageCropActivity::class.java).setup().get()
        // Binds to the inflated content view to reach the crop view and its sure button.
        val binding = com.elvaza.procamera.databinding.ActivityCropimageBinding.bind(
            activity.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.cropImageView.cropRect = Rect(50, 20, 150, 80)
        binding.surebutton.performClick()
        val cropped = PreviewCache.bitmap!!
        // Rect(50, 20, 150, 80) is 100 wide and 60 high, so the cropped bitmap has exactly that
        // size.
        assertEquals(100, cropped.width)
        assertEquals(60, cropped.height)
        assertEquals(0xFFFF0000.toInt(), cropped.getPixel(10, 10))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeKeepsThePhoto() {
        PreviewCache.bitmap = photo
        val activity = Robolectric.buildActivity(ImageCropActivity::class.java).setup().get()
        activity.requireViewById<android.view.View>(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.closebutton).performClick()
        assertSame(photo, PreviewCache.bitmap)
        assertTrue(activity.isFinishing)
    }
}
