/*
 * Tests the filter store opened from the home screen's store button. It covers the page tabs, the
 * pack rows each page lists, and the lock shown on packs not yet bought. It also follows the path
 * from tapping a pack, through the media permission request, to the single-photo picker. The
 * current list selection and the filter cache are static, so both are reset after every test.
 */
package com.zaltevan.activity.activity.store

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.kunicam.activity.ImageHandleActivity
import com.pelbezo.kunicam.activity.MainActivity
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import test.analogfilm.com.collagelib.R
import unnamed.FilterCatalog
import unnamed.ListSelection
import unnamed.PurchaseStore

@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {
    @After
    fun reset() {
        ListSelection.curListInfo = null
        FilterCatalog.FilterCache.getInstance().release()
    }

    /**
     * The home screen starts the store for a result with request code 1234, and the store is built
     * from that intent.
     */
    private fun openStore(): StoreActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mainstorebutton)!!.performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(1234, started.requestCode)
        return Robolectric.buildActivity(StoreActivity::class.java, started.intent).setup().get()
    }

    /** The shown page's rows. */
    private fun rows(store: StoreActivity): List<View> {
        val list = store.findViewById<RecyclerView>(R.id.recylerview)!!
        // Lays the list out 480 wide and very tall so every row is bound and becomes a child;
        // without a layout pass the RecyclerView has no children.
        list.measure(0, 0)
        list.layout(0, 0, 480, 100000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Each row's pack name, with "*" when it shows its lock. */
    private fun packs(store: StoreActivity) = rows(store).map {
        // Appends a star to each row's name when its lock view is visible, so one list comparison
        // checks names, order and locks together.
        it.findViewById<TextView>(R.id.store_pack_name)!!.text.toString() +
            if (it.findViewById<View>(R.id.store_pack_lock)!!.visibility == View.VISIBLE) "*" else ""
    }

    private fun tab(store: StoreActivity, index: Int) = store.findViewById<LinearLayout>(R.id.store_tabs)!!.getChildAt(index)

    @Test
    fun opensOnTheFirstPageAndEachPageListsItsPacks() {
        val store = openStore()
        assertTrue(tab(store, 0).isSelected)
        // With nothing bought, every pack on every page is locked.
        assertEquals(listOf("KODAK*", "Psychedelic*", "Portrait*", "B&W*", "VIP*", "FUJI*", "DUOTONE*", "Polaroid*"), packs(store))
        tab(store, 1).performClick()
        assertEquals(listOf("3D*", "VHS*", "Video*", "Noise*", "Mirror*", "Blue&Orange*", "Rain*", "B&W*"), packs(store))
        tab(store, 2).performClick()
        assertEquals(listOf("LIGHT LEAK(NORMAL)*", "DUST*"), packs(store))
    }

    @Test
    fun boughtPacksShowNoLock() {
        // Marking purchases as made before the store opens removes every lock.
        PurchaseStore.setPurchased(Robolectric.buildActivity(Activity::class.java).get(), true)
        val store = openStore()
        tab(store, 2).performClick()
        assertEquals(listOf("LIGHT LEAK(NORMAL)", "DUST"), packs(store))
    }

    @Test
    fun tappingALookupPackAsksForPhotosAndOpensThePickerForTheEditor() {
        val store = openStore()
        // Tapping the first pack asks for READ_MEDIA_IMAGES. After the grant and its result
        // callback, the store starts the picker with ImageHandleActivity as the target and records
        // the tapped pack as the current list.
        rows(store)[0].performClick()
        val request = shadowOf(store).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0])
        shadowOf(store.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        store.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = shadowOf(store).nextStartedActivity
        assertEquals(SinglePhotoSelectorActivity::class.java.name, picker.component!!.className)
        assertEquals(ImageHandleActivity::class.java, picker.getSerializableExtra("target_activity"))
        assertEquals("KODAK", ListSelection.curListInfo!!.infoName)
    }

    @Test
    fun backReturnsHome() {
        val store = openStore()
        store.findViewById<View>(R.id.store_back)!!.performClick()
        assertTrue(store.isFinishing)
    }
}
