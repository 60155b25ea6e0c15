/*
 * Checks FilterCatalog's cached lists: which light leaks are locked under each purchase state, and
 * that a pack shares its list id with its items. Teardown releases the cache and clears the
 * purchase flag, so the tests stay independent.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterCatalogTest {
    @After
    fun tearDown() {
        FilterCatalog.FilterCache.getInstance().release()
        PurchaseStore.setPurchased(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun theSecondHalfIsLockedUntilPurchasedAndReleaseRebuilds() {
        val leaks = FilterCatalog.getLightLeakFilters()
        // Unpurchased, index 18 is the first locked leak. After a purchase the cached list still
        // shows index 44 locked, until release rebuilds the list with nothing locked.
        assertEquals(18, leaks.indexOfFirst { it.curLockState == LockState.LOCK_WATCHADVIDEO })
        PurchaseStore.setPurchased(RuntimeEnvironment.getApplication(), true)
        assertTrue(FilterCatalog.getLightLeakFilters()[44].curLockState == LockState.LOCK_WATCHADVIDEO)
        FilterCatalog.FilterCache.getInstance().release()
        assertTrue(FilterCatalog.getLightLeakFilters().none { it.curLockState == LockState.LOCK_WATCHADVIDEO })
    }

    @Test
    fun aPackCarriesItsItemsListIdForTheEditor() {
        val kodak = FilterCatalog.getLookupCategories().first { it.infoName == "KODAK" }
        assertTrue(kodak.resId.contains("Filter"))
        assertTrue(kodak.listArray.all { it.typeListId == kodak.typeListId })
        val vhs = FilterCatalog.getGlitchCategories().first { it.infoName == "VHS" }
        assertTrue(vhs.resId.contains("Glitch"))
    }
}
