/*
 * Checks the config string that a CameraViewGroupFillter builds from its layers. Each setter or
 * adjust value adds one "@" effect, and the effects come out in the stack's own fixed order with
 * two-decimal values. The tests also check that an intensity change is pushed to a
 * FilterConfigView, that blend modes cycle, and that cloning copies the layers without sharing
 * their values.
 */
package newgpuimage.filtercontainer

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.otaliastudios.cameraview.filter.CameraViewGroupFillter
import newgpuimage.model.ThreeDFilterInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterType

@RunWith(RobolectricTestRunner::class)
class GaldeVioGroupFillterTest {
    private val stack = CameraViewGroupFillter()

    @Test
    fun eachLayerWritesItsEffectInOrder() {
        // An untouched stack yields an empty config.
        assertEquals("", stack.filterConfigNew)
        stack.setLookupFilterBitmap("lookup/lookup_kodak_1.jpg")
        stack.setGlitchConfigStr("@shadertoy glitch/v.fsh glitch/f.fsh ")
        stack.setThreeDFilterInfo(ThreeDFilterInfo().apply { threeDType = 3 })
        stack.setLightleakFilterBitmap("lightleak/leak_1.jpg")
        stack.setDustFilterBitmap("dust/dust_1.jpg")
        stack.setColorBlendColor(1f, 0f, 0.5f)
        stack.setNeedBlendColor(true)
        stack.getAdjustConfig(FilterType.BRIGHTNESS).curValue = 0.25f
        stack.getAdjustConfig(FilterType.VIGNETTE).curValue = 0.5f
        // Brightness was set last but comes out second, so the order does not follow the calls.
        // Blend layers print their intensity out of 100.
        assertEquals(
            "@adjust lut lookup/lookup_kodak_1.jpg 1.00 @adjust brightness 0.25 " +
                "@shadertoy glitch/v.fsh glitch/f.fsh 1.00 @threed 3 0.00 @blend screen lightleak/leak_1.jpg 100.00 " +
                "@blend screen dust/dust_1.jpg 100.00 @pixblend overlay 1.00 0.00 0.50 1 100.00 " +
                "@vigblend mix 0 0 0 1 50.00 0.30 0.80",
            stack.filterConfigNew
        )
        // Setting the 3D info also stores its threeDType as the ThreeD_Effect config's index.
        assertEquals(3, stack.getAdjustConfig(FilterType.ThreeD_Effect).index)
    }

    @Test
    fun intensityGoesToItsTypeAndReachesTheView() {
        var shown = ""
        val view = object : View(RuntimeEnvironment.getApplication()), FilterConfigView {
            override fun setFilterWithConfig(config: String) { shown = config }
        }
        stack.setLookupFilterBitmap("lookup/a.jpg")
        stack.setLightleakFilterBitmap("lightleak/b.jpg")
        // An intensity of 0.4 reaches only the light leak layer, printed as 40.00, while the
        // lookup stays at 1.00.
        stack.setFilterIntensityNew(0.4f, FilterType.LightLeak, view)
        assertEquals("@adjust lut lookup/a.jpg 1.00 @blend screen lightleak/b.jpg 40.00", shown)
    }

    @Test
    fun blendTypesCycleAndWrapAround() {
        // Screen is the starting mode, so the fifth change returns to it after the other four.
        val names = (1..5).map { stack.changeLightleakType(); stack.lightleakTypeName }
        assertEquals(listOf("lighten", "add", "overlay", "softlight", "screen"), names)
        stack.changeColorType()
        // The color blend starts at overlay, as the first test shows, so one change gives the next
        // mode in the same cycle.
        assertEquals("softlight", stack.colorTypeName)
        stack.setNeedBlendColor(true)
        assertEquals("@pixblend softlight 0.00 0.00 0.00 1 100.00", stack.filterConfigNew)
    }

    @Test
    fun cloneCarriesEveryLayerFromCameraToEditor() {
        stack.setGlitchConfigStr("@shadertoy a b ")
        stack.changeLightleakType()
        stack.setLightleakFilterBitmap("leak.jpg")
        stack.getAdjustConfig(FilterType.GLITCH).curValue = 0.3f
        val editor = GaldeVioGroupFillter().apply { clone(stack) }
        assertEquals(stack.filterConfigNew, editor.filterConfigNew)
        // Changing the copy's glitch intensity leaves the source at 0.30, so clone copies the
        // adjust values instead of sharing them.
        editor.getAdjustConfig(FilterType.GLITCH).curValue = 1f
        assertEquals("@shadertoy a b 0.30 @blend lighten leak.jpg 100.00", stack.filterConfigNew)
    }
}
