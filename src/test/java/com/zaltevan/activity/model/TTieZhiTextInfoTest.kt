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
        val shown = text("TAP TO INPUT", null).srcImage
        assertEquals(shown.width, text("TAP TO INPUT", "").srcImage.width)
        assertEquals(shown.width, text(null, "TAP TO INPUT").srcImage.width)
        assertTrue(shown.width != text("TAP TO INPUT", "Hi").srcImage.width)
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
