/*
 * Robolectric tests for the settings screen. Each row is clicked and the intent it starts is
 * checked; other tests cover the close actions, the restore flow and the persistence of the three
 * switches. JUnit makes a new instance per test method, so every test gets a freshly built
 * activity. Rows that leave the app are checked only through the recorded started intent, so no
 * other screen actually opens.
 */
package com.pelbezo.kunicam.activity

import android.app.ProgressDialog
import android.content.Intent
import android.provider.Settings
import android.view.MenuItem
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.yarolegovich.mp.MaterialStandardPreference
import com.yarolegovich.mp.MaterialSwitchPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.PurchaseStore
import android.preference.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class AppConfigsActivityTest {
    /**
     * Built in the field initializer, so each test body starts with an activity already taken
     * through create, start and resume.
     */
    private val controller: ActivityController<AppConfigsActivity> =
        Robolectric.buildActivity(AppConfigsActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Returns the next intent Robolectric recorded as started; reading it also removes it, so a
     * second call returns the following intent or null.
     */
    private fun clickAndGetStarted(id: Int): Intent {
        activity.requireViewById<android.view.View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun versionRowShowsLabelAndVersionName() {
        val row = activity.requireViewById<MaterialStandardPreference>(R.id.currentversion)
        assertEquals("Current version:1.0", row.getTitle().toString())
    }

    @Test
    fun closeIconFinishes() {
        activity.requireViewById<android.view.View>(R.id.closebutton).performClick()
        // performClick runs the close handler synchronously, so finishing is already under way
        // when the assertion runs.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeItemFinishes() {
        // Calls the menu handler directly with the up-arrow id, and expects it to report the item
        // as handled.
        val item: MenuItem = org.robolectric.fakes.RoboMenuItem(android.R.id.home)
        assertTrue(activity.onOptionsItemSelected(item))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun systemNotificationOpensAppNotificationSettings() {
        val intent = clickAndGetStarted(R.id.system_notifi)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun openPermissionsOpensAppDetails() {
        val intent = clickAndGetStarted(R.id.open_permissions)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The app details screen is addressed with a package: Uri built from this app's id.
        assertEquals("package:" + activity.packageName, intent.dataString)
    }

    @Test
    fun tellFriendsSharesInviteWithStoreLink() {
        val chooser = clickAndGetStarted(R.id.tellfriends)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // An exact text match, including the full-width colon before the link and this app's
        // package id at its end.
        assertEquals(
            "Download VHS Cam for free in Google play ：https://play.google.com/store/apps/details?id=" +
                activity.packageName,
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun rateOpensStorePage() {
        val intent = clickAndGetStarted(R.id.ratefivestarr)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
    }

    @Test
    fun privacyPolicyViewsPolicyAddress() {
        val intent = clickAndGetStarted(R.id.privacy_policy)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://privacy-policy.example/", intent.dataString)
    }

    @Test
    fun restoreShowsProgressThenToastAndStaysUnpurchased() {
        activity.requireViewById<android.view.View>(R.id.restorebutton).performClick()
        // The progress dialog appears synchronously on click, while the result arrives only after
        // the main looper runs.
        assertTrue(ShadowDialog.getLatestDialog() is ProgressDialog)
        // Running the looper delivers the posted restore result: the toast is shown and the dialog
        // is closed.
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.restore_purchase_done), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // With nothing to restore, the stored flag stays false; Robolectric starts each test with
        // empty preferences.
        assertFalse(PurchaseStore.isPurchased(activity))
    }

    @Test
    fun restoreKeepsAPurchaseSetByTheTest() {
        // Setting the flag before the click checks that restoring leaves an existing purchase in
        // place.
        PurchaseStore.setPurchased(activity, true)
        activity.requireViewById<android.view.View>(R.id.restorebutton).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(PurchaseStore.isPurchased(activity))
    }

    @Test
    fun switchesKeepTheirStateAcrossRestart() {
        val ids = mapOf(
            R.id.autosavetoalbum to "autosavetoalbum",
            R.id.mirrorfrontcamera to "mirrorfrontcamera",
            R.id.usedeviceorientation to "usedeviceorientation"
        )
        // Each switch's state is recorded before its click, so the check holds whatever the
        // defaults are.
        val before = ids.keys.associateWith { activity.requireViewById<MaterialSwitchPreference>(it).switchView.isChecked }
        ids.keys.forEach { activity.requireViewById<MaterialSwitchPreference>(it).performClick() }
        // Takes the first activity through its full teardown, so the second one sees only what was
        // saved.
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(AppConfigsActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(again)
        for ((id, key) in ids) {
            val checked = again.requireViewById<MaterialSwitchPreference>(id).switchView.isChecked
            // After the restart each switch must show the flipped state and agree with the default
            // preferences under the same key; using !checked as the default makes a missing key
            // fail the check.
            assertEquals(!before.getValue(id), checked)
            assertEquals(checked, prefs.getBoolean(key, !checked))
        }
    }
}
