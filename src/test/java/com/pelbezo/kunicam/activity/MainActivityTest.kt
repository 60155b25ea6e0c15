/*
 * Drives the home screen, MainActivity, under Robolectric. The tests cover splash timing, the ad
 * and unlock cards, the double back press, each button's target screen, permission requests, the
 * video picker's result, and EventBus registration across the lifecycle. Permissions are granted
 * on the shadow application before start, because a button checks them when tapped and otherwise
 * requests them instead. Every started activity is recorded so the After step can unregister those
 * still on the default EventBus; that bus is a process-wide singleton and would otherwise carry
 * subscribers into later tests.
 */
package com.pelbezo.kunicam.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.elvaza.procamera.databinding.ActivityMainBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.zaltevan.activity.activity.CollageComposeFreeStyleActitivy
import com.zaltevan.activity.activity.ComposeCollagePhotoSelectorActivity_Normal
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import com.zaltevan.activity.activity.store.StoreActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AppGlobals
import unnamed.NativeAdListener
import unnamed.NativeAdManager
import unnamed.PurchaseStore
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * These are the media permissions the selector and video buttons are granted before start.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    private val started = ArrayList<MainActivity>()

    @After
    fun reset() {
        AppGlobals.selectedMediaUri = null
        // Activities destroyed during a test have already left the bus, so only those still
        // registered are removed.
        started.filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { started.add(it) }

    private fun MainActivity.binding(): ActivityMainBinding = ActivityMainBinding.bind(requireViewById<View>(R.id.constraintLayout))

    private fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /**
     * Returns the intent that this click started, or null when it started none.
     */
    private fun clickAndGetStarted(activity: MainActivity, view: View): Intent? {
        view.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun startShowsSplashThenHomeWithAdCardsHidden() {
        val activity = start()
        val binding = activity.binding()
        assertEquals(View.VISIBLE, binding.splashscreencontainer.visibility)
        // 2900 ms of looper time is enough for the splash to hide when nothing has been purchased.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(View.GONE, binding.splashscreencontainer.visibility)
        assertTrue(File(AppGlobals.getWorkDir(activity, true)).isDirectory)
        assertEquals(View.GONE, binding.adscontainercardview.visibility)
        assertEquals(View.GONE, binding.adscontainercardview2.visibility)
        // The native ad card keeps its space while hidden: it is INVISIBLE, whereas the two ad
        // containers are GONE.
        assertEquals(View.INVISIBLE, binding.nativeadcardview.visibility)
        assertEquals(View.VISIBLE, binding.unlockallbutton.visibility)
    }

    @Test
    fun purchasedStartHidesSplashAtOnceAndUnlockAll() {
        // The purchase is stored before start, so the activity sees it while it is being created.
        PurchaseStore.setPurchased(RuntimeEnvironment.getApplication(), true)
        val binding = start().binding()
        // 400 ms is far below the 2900 ms used above, so a hidden splash here shows that the wait
        // was skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.GONE, binding.splashscreencontainer.visibility)
        assertEquals(View.GONE, binding.unlockallbutton.visibility)
        assertEquals(View.GONE, binding.nativeadcardview.visibility)
        // A native ad that loads all the same leaves the card hidden.
        val listener = NativeAdManager::class.java.getDeclaredField("listener").apply { isAccessible = true }
        (listener.get(NativeAdManager.getInstance()) as NativeAdListener).onAdLoaded()
        assertEquals(View.GONE, binding.nativeadcardview.visibility)
    }

    @Test
    fun backTwiceWithinTheWindowFinishes() {
        val activity = start()
        // The first back press only shows the toast and must not finish the activity.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // 2600 ms lets the window lapse, so the next back press starts over with a toast instead
        // of finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        ShadowToast.reset()
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast())
        // A second press within the window finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsButtonOpensSettings() {
        val activity = start()
        val intent = clickAndGetStarted(activity, activity.binding().mainsettingbutton)!!
        assertEquals(AppConfigsActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun cameraGrantedOpensCamera() {
        // The permission is granted before start, so the tap opens the camera without asking.
        grant(Manifest.permission.CAMERA)
        val activity = start()
        val intent = clickAndGetStarted(activity, activity.binding().maincamerabutton)!!
        assertEquals(ImageCameraNewActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun cameraDeniedStaysHome() {
        val activity = start()
        activity.binding().maincamerabutton.performClick()
        // Without the grant, the tap requests the camera permission alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is delivered by hand with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The last screen asked for is still Android's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun addButtonOpensPhotoSelectorForTheEditor() {
        grant(*media)
        val activity = start()
        val intent = clickAndGetStarted(activity, activity.binding().mainaddbutton)!!
        assertEquals(SinglePhotoSelectorActivity::class.java.name, intent.component!!.className)
        // The selector is told, as a Serializable class extra, which screen to open after a pick.
        assertEquals(ImageHandleActivity::class.java, intent.getSerializableExtra("target_activity"))
    }

    @Test
    fun singleCollageButtonOpensCollageSelector() {
        grant(*media)
        val activity = start()
        val intent = clickAndGetStarted(activity, activity.binding().singlecollagebutton)!!
        assertEquals(ComposeCollagePhotoSelectorActivity_Normal::class.java.name, intent.component!!.className)
        assertEquals(CollageComposeFreeStyleActitivy::class.java, intent.getSerializableExtra("target_activity"))
    }

    @Test
    fun storeButtonOpensStore() {
        val activity = start()
        val intent = clickAndGetStarted(activity, activity.binding().mainstorebutton)!!
        assertEquals(StoreActivity::class.java.name, intent.component!!.className)
    }

    /** Taps the video button and answers the system picker with [name] (null: nothing picked). */
    private fun pickVideo(name: String?): MainActivity {
        grant(*media)
        val activity = start()
        val picker = clickAndGetStarted(activity, activity.binding().mainvideobutton)!!
        // Videos are chosen through the system photo picker, limited to video types.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        assertEquals("video/*", picker.type)
        // A null name means the pick was cancelled. Otherwise a picker URI is built and given
        // eight bytes of content, so the activity can open it.
        val data = name?.let {
            val uri = Uri.parse("content://media/picker/0/$it")
            shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(8)))
            Intent().setData(uri)
        }
        // The result reaches the activity as it would from the real picker: RESULT_CANCELED when
        // nothing was picked, RESULT_OK with the URI otherwise.
        shadowOf(activity).receiveResult(picker, if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        return activity
    }

    @Test
    fun pickedSupportedVideoOpensVideoEditor() {
        val activity = pickVideo("clip.mp4")
        // An mp4 is accepted, and its URI is stored for the video editor to read.
        assertEquals(Uri.parse("content://media/picker/0/clip.mp4"), AppGlobals.selectedMediaUri)
        assertEquals(ImageVideoHandleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedUnsupportedFileStaysHome() {
        val activity = pickVideo("clip.avi")
        // An avi name is rejected before anything is stored or started.
        assertNull(AppGlobals.selectedMediaUri)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noPickStaysHome() {
        val activity = pickVideo(null)
        assertNull(AppGlobals.selectedMediaUri)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unlockAllPurchaseFailsAndNothingUnlocks() {
        val activity = start()
        activity.binding().unlockallbutton.performClick()
        // Running the posted purchase callback makes its failure toast show.
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast())
        // A failed purchase must leave the purchased flag false.
        assertFalse(PurchaseStore.isPurchased(activity))
    }

    @Test
    fun leavingUnregistersAndHomeOpensAgain() {
        // The controller is kept so that the same activity can be taken through its whole
        // lifecycle.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get().also { started.add(it) }
        assertTrue(EventBus.getDefault().isRegistered(first))
        // Destroying the activity must remove it from the bus.
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(first))
        // A new home screen registers with the bus again.
        val again = start()
        assertTrue(EventBus.getDefault().isRegistered(again))
        assertEquals(View.VISIBLE, again.binding().maincamerabutton.visibility)
    }
}
