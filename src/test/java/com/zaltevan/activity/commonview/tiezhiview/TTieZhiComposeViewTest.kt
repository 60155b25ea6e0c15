/*
 * Checks the sticker view's touch handling on a 400 by 600 view. A square sticker is added,
 * selected by touch, dragged, then scaled and rotated with its bottom-right handle and deleted
 * with its top-left one. A touch outside must clear the selection. A listener records every
 * selection report together with its still-touching flag.
 */
package com.zaltevan.activity.commonview.tiezhiview

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zaltevan.activity.model.StickerType
import com.zaltevan.activity.model.TTieZhiInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TTieZhiComposeViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Every onStickerSelected call in order, as the sticker and whether the finger was still down.
     */
    private val selections = ArrayList<Pair<TStickerView?, Boolean>>()
    private val compose = TTieZhiComposeView(activity).apply {
        setComposeHandleLisener(object : TTieZhiComposeView.ComposeHandleListener {
            override fun onStickerTypeChanged(type: StickerType?) {}
            override fun onStickerSelected(view: TStickerView?, bStillTouching: Boolean) {
                selections.add(view to bStillTouching)
            }
        })
        activity.setContentView(this)
        // A fixed 400 by 600 size makes sticker placement follow from known numbers.
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 600)
    }

    private fun touch(action: Int, x: Float, y: Float): Boolean {
        val t = SystemClock.uptimeMillis()
        return compose.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    private fun addSquare(): TStickerView {
        compose.addTieZhi(TTieZhiInfo("square", "tiezhi/basic/square.png"))
        return compose.stickers.last()
    }

    @Test
    fun touchSelectsMovesScalesRotatesAndDeletes() {
        val sticker = addSquare()
        // 64 px art, 40% of the 400 px side: scale 2.5, 160 px on screen, centred at (200, 300)
        assertEquals(2.5f, sticker.scale, 0.001f)
        compose.deselectAll()

        assertTrue(touch(MotionEvent.ACTION_DOWN, 210f, 310f))
        assertTrue(sticker.isSelected)
        assertSame(sticker, selections.last().first)
        assertTrue(selections.last().second)
        touch(MotionEvent.ACTION_MOVE, 260f, 290f)
        touch(MotionEvent.ACTION_UP, 260f, 290f)
        // The drag went 50 right and 20 up from (210, 310), so the centre moves from (200, 300) to
        // (250, 280).
        assertEquals(250f, sticker.centerX, 0.01f)
        assertEquals(280f, sticker.centerY, 0.01f)

        // bottom-right handle at (330, 360): drag it out to twice the distance, turned by 90 degrees
        touch(MotionEvent.ACTION_DOWN, 330f, 360f)
        // The handle is offset (80, 80) from the centre (250, 280); the new point (90, 440) is
        // offset (-160, 160), which is that offset turned 90 degrees and doubled, giving scale 5
        // and angle 90.
        touch(MotionEvent.ACTION_MOVE, 90f, 440f)
        touch(MotionEvent.ACTION_UP, 90f, 440f)
        assertEquals(5f, sticker.scale, 0.01f)
        assertEquals(90f, sticker.angle, 0.01f)

        // after the turn the top-left handle sits at (250 + 160, 280 - 160)
        touch(MotionEvent.ACTION_DOWN, 410f, 120f)
        // A down on the delete handle removes the sticker and reports that nothing is selected.
        assertTrue(compose.stickers.isEmpty())
        assertNull(selections.last().first)
    }

    @Test
    fun touchOutsideClearsSelectionAndPassesOn() {
        val sticker = addSquare()
        // A down outside every sticker returns false so the event passes on, and the listener gets
        // null.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        assertFalse(sticker.isSelected)
        assertNull(selections.last().first)
    }
}
