/*
 * Checks that both background setters wrap the drawable in AutoBgDrawable and that disabling the
 * layout fades the wrapped drawable down to disabledAlpha.
 */
package com.lorsatec.savepagescrollview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SAutoBgFrameLayoutTest {
    @Test
    @Suppress("DEPRECATION")
    fun eitherBackgroundSetterKeepsTheWrapperThatFadesWhenDisabled() {
        val layout = SAutoBgFrameLayout(RuntimeEnvironment.getApplication())
        layout.setBackgroundDrawable(ColorDrawable(Color.RED))
        assertTrue(layout.background is SAutoBgFrameLayout.AutoBgDrawable)
        layout.background = ColorDrawable(Color.BLUE)
        val wrapper = layout.background as SAutoBgFrameLayout.AutoBgDrawable
        layout.isEnabled = false
        // getDrawable(0) is the inner drawable; the tolerance of 1 allows for integer rounding
        // between the two alpha values.
        assertEquals(wrapper.disabledAlpha.toFloat(), wrapper.getDrawable(0).alpha.toFloat(), 1f)
    }
}
