/*
 * Checks how FilterInfoShareHelper groups FilterCatalog items into packs for the store and for
 * normal lists, and that it refuses an item that is no pack. The catalog cache is released after
 * each test, so every test builds the catalog fresh.
 */
package obvinor

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterCatalog
import unnamed.FilterInfo
import unnamed.FilterType
import unnamed.ListSelection
import unnamed.LockState

@RunWith(RobolectricTestRunner::class)
class FilterInfoShareHelperTest {
    private val helper = FilterInfoShareHelper()

    @After
    fun reset() = FilterCatalog.FilterCache.getInstance().release()

    @Test
    fun eachTypeGivesItsPacks() {
        assertEquals(8, helper.getAllFilterListInfoListForStore(FilterType.FILTER_LOOKUP).size)
        assertEquals("3D", helper.getAllFilterListInfoListForStore(FilterType.GLITCH)[0].infoName)
        // any other type gives the light leak and dust packs
        assertEquals(listOf("LIGHT LEAK(NORMAL)", "DUST"), helper.getAllFilterListInfoListForStore(FilterType.Grain).map { it.infoName })
    }

    @Test
    fun aFlatListIsWrappedInOneLockedPack() {
        // Light leaks come as a flat list, so the helper wraps them in one locked pack whose list
        // id comes from leaks[1]. A type without such a list gives null.
        val packs = helper.getAllFilterListInfoListForNormal(FilterType.LightLeak)!!
        val leaks = FilterCatalog.getLightLeakFilters()
        assertEquals(1, packs.size)
        assertEquals("Light leak", packs[0].infoName)
        assertEquals(LockState.LOCK_WATCHADVIDEO, packs[0].curLockState)
        assertEquals(leaks[1].typeListId, packs[0].typeListId)
        assertEquals(leaks, packs[0].listArray)
        assertNull(helper.getAllFilterListInfoListForNormal(FilterType.GLITCH))
    }

    @Test
    fun anItemThatIsNoPackIsRefused() {
        // A bare FilterInfo is refused and selects no current list.
        assertFalse(helper.startActivityWithFilterInfo(FilterInfo()))
        assertNull(ListSelection.curListInfo)
    }
}
