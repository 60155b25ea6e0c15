/*
 * Checks a TTieZhiTextInfo's rendered srcImage under Robolectric's native graphics mode, so the
 * pixels are real and can be measured. It covers which of the default and user text is drawn, how
 * two lines of different length are sized, and that saving, reloading and saving again keep one
 * key.
 */
package com.zaltevan.activity.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TTieZhiTextInfoTest {
    private fun text(default: String?, user: String?) = TTieZhiTextInfo().apply {
        setDefaultText(default)
        setUserText(user)
    }

    @Test
    fun defaultTextShowsUntilTheUserTypesOne() {
        // Image width tells which string was drawn: an empty or null user text falls back to the
        // default, and a user text equal to the default draws the same.
        val shown = text("TAP TO INPUT", null).srcImage
        assertEquals(shown.width, text("TAP TO INPUT", "").srcImage.width)
        assertEquals(shown.width, text(null, "TAP TO INPUT").srcImage.width)
        assertTrue(shown.width != text("TAP TO INPUT", "Hi").srcImage.width)
    }

    @Test
    fun aShortLineIsDrawnAtTheLongLinesSize() {
        val image = text("", "H".repeat(150) + "\nHH").srcImage
        // Each run of rows holding ink is one line of capitals; both lines stand equally tall.
        val bands = ArrayList<Int>()
        var run = 0
        // Runs one row past the bottom, so a band that ends at the last row is still closed and
        // counted.
        for (y in 0..image.height) {
            // ushr 24 keeps only the alpha byte of the ARGB pixel, so any pixel that is not fully
            // transparent counts as ink.
            if (y < image.height && (0 until image.width).any { image.getPixel(it, y) ushr 24 != 0 }) run++
            else if (run > 0) { bands.add(run); run = 0 }
        }
        assertEquals(2, bands.size)
        assertEquals(bands[0].toFloat(), bands[1].toFloat(), 1f)
    }

    @Test
    fun savedJsonCarriesItsKeySoSavingAgainKeepsIt() {
        val context = RuntimeEnvironment.getApplication()
        val info = text("TAP TO INPUT", "Hello")
        val key = TTieZhiTextInfo.saveTiezhiTextInfo(context, info)
        assertTrue(key.startsWith("tiezhitext_"))

        val loaded = TTieZhiTextInfo.getTextInfoFromGsonString(context, key)
        assertEquals("Hello", loaded.userText)
        assertEquals(key, loaded.gsonStrKey)
        loaded.setUserText("Bye")
        assertEquals(key, TTieZhiTextInfo.saveTiezhiTextInfo(context, loaded))
        assertEquals("Bye", TTieZhiTextInfo.getTextInfoFromGsonString(context, key).userText)
    }
}
