package unnamed

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FilterAdapterTest {
    @After
    fun tearDown() = FilterCatalog.FilterCache.getInstance().release()

    @Test
    fun aTapSelectsAndASecondTapTogglesTheSlider() {
        val events = ArrayList<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = FilterAdapter(FilterCatalog.getDustFilters(), true).apply {
            setListener(object : FilterSelectListener {
                override fun onFilterSelected(filterInfo: FilterInfo, position: Int) {
                    events.add("selected ${filterInfo.infoName} $position")
                }
                override fun toggleLookupSeekBar() { events.add("toggle") }
            })
        }
        list.measure(0, 0)
        list.layout(0, 0, 200, 2000)
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        list.getChildAt(1).performClick()
        assertEquals(listOf("selected DUST 1 1", "toggle"), events)
    }
}
