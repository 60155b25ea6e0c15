/*
 * Runs the main screen. It wires each button to a flow, starts the ad, resource and sticker
 * managers, and hides the unlock button and ad cards once a purchase is recorded. The add and
 * single-collage buttons share requestSelectPermission. They are told apart by isCollageMode,
 * which each sets just before asking, and openPhotoSelector reads it after access is granted. The
 * video button opens the system photo picker registered in onCreate, which passes the chosen Uri
 * to ImageVideoHandleActivity through AppGlobals. Ad managers are set up in initSdks and torn down
 * in onDestroy, and EventBus registration follows onResume and onPause.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.elvaza.procamera.databinding.ActivityMainBinding
import com.zaltevan.activity.activity.CollageComposeFreeStyleActitivy
import com.zaltevan.activity.activity.ComposeCollagePhotoSelectorActivity_Normal
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import com.zaltevan.activity.activity.store.StoreActivity
import com.zaltevan.activity.manager.TTieZhiInfoManager
import com.zaltevan.activity.model.TTieZhiListInfo
import com.google.android.gms.ads.nativead.NativeAdView
import org.greenrobot.eventbus.EventBus
import unnamed.AppGlobals
import unnamed.BannerAdManager
import unnamed.BitmapCache
import unnamed.CollageStore
import unnamed.ErrorLogger
import unnamed.FeatureLauncher
import unnamed.FilterCatalog.FilterCache
import unnamed.InterstitialAdManager
import unnamed.MediaFileUtils
import unnamed.NativeAdListener
import unnamed.NativeAdManager
import unnamed.NativeAdViewProvider
import unnamed.NativeIconAdManager
import unnamed.PermissionHelper
import unnamed.PromoAdManager
import unnamed.PurchaseStore
import unnamed.ResourceManager
import unnamed.RewardedAdManager
import unnamed.StartupHelper
import unnamed.WorkDirHelper
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class MainActivity : AppBaseActivity() {
    /**
     * The first read inflates the layout and makes it the content view, so the first binding use
     * in onCreate is what installs the screen. NONE skips synchronization, so that first read must
     * come from a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MainActivityBindingInflater(this, true).createBinding()
    }
    /**
     * Picks the selector that openPhotoSelector opens once media access is granted: true means
     * collage, false means single photo.
     */
    private var isCollageMode = false
    /**
     * Stays true for 2500 ms after a first back press, and a second press inside that window
     * finishes the activity.
     */
    private var backPressedOnce:Boolean = false
    /**
     * Null until registerPhotoPicker runs in onCreate. onVideoPermissionResult dereferences it
     * with !!, so it relies on that order.
     */
    private  var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setupWindowTransparent()

        binding.mainsettingbutton.setOnClickListener(this::onSettingsClick)
        binding.maincamerabutton.setOnClickListener(this::onCameraButtonClick)
        binding.mainaddbutton.setOnClickListener(this::onAddButtonClick)
        binding.singlecollagebutton.setOnClickListener(this::onSingleCollageClick)
        binding.mainmulticollagebutton.setOnClickListener(this::onMultiCollageClick)
        binding.mainstickerbutton.setOnClickListener(this::onStickerClick)
        binding.mainstorebutton.setOnClickListener(this::onStoreClick)
        binding.mainvideobutton.setOnClickListener(this::onVideoButtonClick)
        binding.unlockallbutton.setOnClickListener(this::onUnlockAllClick)

        // INVISIBLE keeps the card's space in the layout while no ad is shown, and onAdLoaded in
        // loadNativeAd makes it visible.
        binding.nativeadcardview.visibility = View.INVISIBLE

        // For a purchased user the unlock button and all ad containers are removed, and GONE also
        // drops their layout space.
        if (PurchaseStore.isPurchased(this)) {
            binding.unlockallbutton.visibility = View.GONE
            binding.adscontainercardview.visibility = View.GONE
            binding.adscontainercardview2.visibility = View.GONE
            binding.nativeadcardview.visibility = View.GONE
        }

        PromoAdManager.getInstance().bindAdViews(
            this,
            binding.adscontainercardview,
            binding.iconadimageview,
            binding.adstextview
        )
        showSplashScreen(binding.splashscreencontainer)

        initSdks()

        // registerForActivityResult must be called before the activity is started, which is why
        // the picker is registered here and not on click.
        registerPhotoPicker()
    }

    /**
     * Ad managers are released first, then the bitmap and filter caches, all before
     * super.onDestroy.
     */
    override fun onDestroy() {
        NativeIconAdManager.getInstance().destroy()
        BannerAdManager.getInstance().destroy()
        InterstitialAdManager.getInstance().destroy()
        NativeAdManager.getInstance().destroy()
        RewardedAdManager.getInstance().destroy()

        BitmapCache.getInstance().clear()
        FilterCache.getInstance().release()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Paired with the register in onResume, so this activity receives events only while it is
        // in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Ads are requested on every resume. On first launch loadNativeAd runs here and also
        // earlier from initSdks.
        loadNativeAd()
        loadNativeIcon()

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Example: a press at 0 s shows the toast and sets the flag, and a press at 1 s finishes. A
     * press at 3 s only shows the toast again, because the posted reset already ran at 2.5 s.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            finish()

            return
        }

        Toast.makeText(
            this,
            org.wysaid.library.R.string.press_again_exit,
            Toast.LENGTH_SHORT
        ).show()

        backPressedOnce = true
        Handler(Looper.getMainLooper()).postDelayed({
            backPressedOnce = false
        }, 2500)
    }

    private fun registerPhotoPicker() {
        photoPickerLauncher =
            registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
                try {
                    // The picker gives null when it closes with nothing chosen.
                    if (uri != null) {
                        // Media whose resolved path MediaFileUtils rejects is dropped with no
                        // message. Accepted media reaches ImageVideoHandleActivity through the
                        // shared AppGlobals.selectedMediaUri rather than through the Intent.
                        if (MediaFileUtils.isSupported(MediaFileUtils.getPath(this, uri))) {
                            AppGlobals.selectedMediaUri = uri

                            startActivity(
                                Intent(
                                    this,
                                    ImageVideoHandleActivity::class.java
                                )
                            )
                        }
                    } else {
                        Log.d("PhotoPicker", "No media selected")
                    }
                } catch (t: Throwable) {
                    // Any throwable, whether from path lookup or from starting the activity, is
                    // logged and does not escape the result callback.
                    ErrorLogger.log(t)
                }
            }
    }

    /**
     * Each ad manager is initialized before its first load or request, and the native ad is
     * enabled before loadNativeAd asks for one.
     */
    private fun initSdks() {
        PromoAdManager.getInstance().init(this)

        StartupHelper.init(this)

        InterstitialAdManager.getInstance().initialize()
        InterstitialAdManager.getInstance().preload()

        BannerAdManager.getInstance().load()

        NativeAdManager.getInstance().initialize()
        NativeAdManager.getInstance().setEnabled(true)
        loadNativeAd()

        NativeIconAdManager.getInstance().initialize()
        NativeIconAdManager.getInstance().requestAd()

        RewardedAdManager.getInstance().initialize()
        RewardedAdManager.getInstance().requestAd()

        ResourceManager.getInstance().load(
            this
        )

        TTieZhiInfoManager.getInstance().load(this)

        WorkDirHelper.prepare(
            AppGlobals.getWorkDir(
                this,
                true
            )
        )
    }

    private fun onAddButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        isCollageMode = false

        requestSelectPermission()
    }

    /**
     * Runs only after media access is granted and follows the mode set by whichever button started
     * the request.
     */
    private fun openPhotoSelector() {
        if (isCollageMode)
            ComposeCollagePhotoSelectorActivity_Normal.start(
                this,
                CollageComposeFreeStyleActitivy::class.java
            )
        else
            SinglePhotoSelectorActivity.start(
                this,
                ImageHandleActivity::class.java
            )
    }

    private fun onUnlockAllClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openUnlockAll()
    }

    private fun onSettingsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, AppConfigsActivity::class.java))
    }

    private fun onCameraButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The lambda receives the permission outcome, and a denial does nothing.
        PermissionHelper.requestCameraPermission(this) { granted: Boolean -> onCameraPermissionResult(granted) }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) startActivity(Intent(this, ImageCameraNewActivity::class.java))
    }

    private fun onVideoButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        PermissionHelper.requestMediaPermission(this) { granted: Boolean -> onVideoPermissionResult(granted) }
    }

    private fun onVideoPermissionResult(granted: Boolean) {
        // Asks for videos only. The picked item arrives in the callback set up in
        // registerPhotoPicker.
        if (granted) photoPickerLauncher!!.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(PickVisualMedia.VideoOnly)
                .build()
        )
    }

    private fun onSingleCollageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        isCollageMode = true

        requestSelectPermission()
    }

    private fun onMultiCollageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        FeatureLauncher.openCollage(
            this,
            null
        )
    }

    private fun onStickerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        FeatureLauncher.openSticker(this, TTieZhiListInfo())
    }

    private fun onStoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        StoreActivity.start(this, 0, CollageStore.storeRequestCode)
    }

    private fun requestSelectPermission() {
        PermissionHelper.requestMediaPermission(this) { granted: Boolean -> onSelectPermissionResult(granted) }
    }

    private fun onSelectPermissionResult(granted: Boolean) {
        if (granted) openPhotoSelector()
    }

    private fun loadNativeAd() {
        // Each call replaces the previous listener. A closed ad empties the container but leaves
        // the card visible. A purchase keeps the card hidden.
        NativeAdManager.getInstance().setListener(object : NativeAdListener {
            override fun onAdLoaded() {
                if (PurchaseStore.isPurchased(this@MainActivity)) return
                binding.nativeadcardview.visibility = View.VISIBLE

                NativeAdManager.getInstance().showAd(binding.nativeadcontainer)
            }

            override fun onAdClosed() {
                binding.nativeadcontainer.removeAllViews()
            }
        })
        // The listener is set before the request so that a load finishing at once still reaches
        // onAdLoaded.
        NativeAdManager.getInstance().requestAd()
    }

    private fun loadNativeIcon() {
        // The provider hands the manager the icon ad view from this layout. On every resume it is
        // set again and the manager is re-initialized, although initSdks already initialized it
        // once.
        NativeIconAdManager.getInstance().setViewProvider(object : NativeAdViewProvider {
            override fun getAdView(): NativeAdView {
                return binding.nativeiconcontianer
            }
        })

        NativeIconAdManager.getInstance().initialize()
        NativeIconAdManager.getInstance().requestAd()
    }
}
