package obvinor

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterCatalog
import unnamed.FilterInfo
import unnamed.ListSelection

@RunWith(RobolectricTestRunner::class)
class FilterInfoShareHelperTest {
    private val helper = FilterInfoShareHelper()

    @After
    fun reset() = FilterCatalog.FilterCache.getInstance().release()

    @Test
    fun anItemThatIsNoPackIsRefused() {
        assertFalse(helper.startActivityWithFilterInfo(FilterInfo()))
        assertNull(ListSelection.curListInfo)
    }
}
