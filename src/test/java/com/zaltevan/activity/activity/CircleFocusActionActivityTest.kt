/*
 * Drives CircleFocusActionActivity, which keeps a circle of the cached photo sharp and blurs the
 * rest. A tap on the focus view moves the circle, and the button bar's second child confirms,
 * writing the result back into PreviewCache with RESULT_OK. Striped input makes the blur
 * measurable: a pixel stays pure black or white only where nothing was blurred.
 */
package com.zaltevan.activity.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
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
import unnamed.PreviewCache

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleFocusActionActivityTest {
    @After
    fun reset() {
        PreviewCache.bitmap = null
    }

    /** Vertical black and white stripes, 4 px wide. */
    private fun stripes(): Bitmap {
        val bmp = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        // x / 4 % 2 is 0 for columns 0 to 3 and 1 for columns 4 to 7, so black and white bands
        // alternate every four pixels.
        for (x in 0 until 120) for (y in 0 until 120) bmp.setPixel(x, y, if (x / 4 % 2 == 0) Color.BLACK else Color.WHITE)
        return bmp
    }

    @Test
    fun tapPlacesTheSharpCircleAndOkHandsBackTheBlurredRest() {
        PreviewCache.bitmap = stripes()
        val activity = Robolectric.buildActivity(CircleFocusActionActivity::class.java).setup().get()
        val root = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val focus = root.getChildAt(0)
        // Tap the top-left corner of the fitted photo: the circle moves there.
        val left = (focus.width - focus.height.coerceAtMost(focus.width)) / 2f
        // The square photo fits the view's shorter side. In a 400 by 600 view it spans 400 px, so
        // left is 0 and top is (600 - 400) / 2 = 100.
        val top = (focus.height - focus.width.coerceAtMost(focus.height)) / 2f
        val now = SystemClock.uptimeMillis()
        focus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + 1, top + 1, 0))
        val bar = root.getChildAt(1) as ViewGroup
        // The bar's second child is the confirming button.
        bar.getChildAt(1).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = PreviewCache.bitmap!!
        assertEquals(120, result.width)
        // Pixel (2, 2) lies in a black column and (6, 6) in a white one, both inside the circle
        // placed at the corner, so both stay unchanged.
        assertEquals(Color.BLACK, result.getPixel(2, 2))
        assertEquals(Color.WHITE, result.getPixel(6, 6))
        // Far from the circle the stripes are blurred into grey.
        val far = result.getPixel(114, 114)
        assertNotEquals(Color.BLACK, far)
        assertNotEquals(Color.WHITE, far)
    }

    @Test
    fun withoutAPhotoItFinishesAtOnce() {
        // With no cached bitmap, the activity closes during setup and leaves the cache empty.
        val activity = Robolectric.buildActivity(CircleFocusActionActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(PreviewCache.bitmap)
    }
}
