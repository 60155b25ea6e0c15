/*
 * Resolves ad unit keys for the running app. Each Admob getter first asks the remote config helper
 * for a key and returns it when non-empty; otherwise it calls a native method on the lazily
 * created shared instance, passing the app's package name. The AppLovin getters skip the remote
 * step and always go to the native method. The native library is loaded once in the static block,
 * and a load failure is logged rather than thrown, so class initialization itself does not fail.
 */
package galdevio.camera.com.adslib.cjava;

import android.content.Context;

import unnamed.ErrorLogger;

import galdevio.camera.com.commonlib.firebase.RemoteConfigHelpr;

public class AdsKey {

    public static boolean libraryLoaded = false;

    static {
        // Runs once when the class is first initialized, so the load is attempted before any
        // getter can reach a native method; catching Throwable keeps a missing library from
        // failing class initialization.
        try {
            System.loadLibrary("ads_key");
        }
        catch (Throwable error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Only null and the zero-length string count as empty, so a value made only of spaces is still
     * treated as a key and returned by the getters.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public static String getRewardAdKey(Context context) {
        String packageName = context.getPackageName();

        // A non-empty remote value overrides the package-based native key; a null or zero-length
        // value falls through to the native lookup below.
        String from_FB = RemoteConfigHelpr.instance().AdmobRewardAdKey();
        if(!isNullOrEmpty(from_FB)){
            return from_FB;
        }

        return getInstance().getAdmobAdwardKey(packageName);
    }

    public static String getBannerAdKey(Context context) {
        String packageName = context.getPackageName();

        String from_FB = RemoteConfigHelpr.instance().AdmobBannerAdKey();
        if(!isNullOrEmpty(from_FB)){
            return from_FB;
        }

        return getInstance().getAdmobBannerKey(packageName);
    }

    public static String getNativeAdKey(Context context) {
        String packageName = context.getPackageName();

        String from_FB = RemoteConfigHelpr.instance().AdmobNativeAdKey();
        if(!isNullOrEmpty(from_FB)){
            return from_FB;
        }

        return getInstance().getAdmobNativeAdKey(packageName);
    }

    public static String getNativeIconAdKey(Context context) {
        String packageName = context.getPackageName();

        String from_FB = RemoteConfigHelpr.instance().AdmobNativeIconAdKey();
        if(!isNullOrEmpty(from_FB)){
            return from_FB;
        }

        return getInstance().getAdmobNativeIconAdKey(packageName);
    }

    public static String getScreenAdKey(Context context) {
        String packageName = context.getPackageName();

        String from_FB = RemoteConfigHelpr.instance().AdmobScreenAdKey();
        if(!isNullOrEmpty(from_FB)){
            return from_FB;
        }

        return getInstance().getAdmobScreenShareKey(packageName);
    }

    /**
     * The AppLovin getters have no remote override, so their result depends only on the package
     * name passed to the native method.
     */
    public static String getAppLovinBannerAdKey2(Context context) {
        String packageName = context.getPackageName();
        return getInstance().getAppLovinBannerAdKey(packageName);
    }

    public static String getAppLovinNativeAdKey2(Context context) {
        String packageName = context.getPackageName();
        return getInstance().getAppLovinNativeAdKey(packageName);
    }

    public static String getAppLovinRewardAdKey2(Context context) {
        String packageName = context.getPackageName();
        return getInstance().getAppLovinRewardAdKey(packageName);
    }

    public static String getAppLovinScreenAdKey2(Context context) {
        String packageName = context.getPackageName();
        return getInstance().getAppLovinScreenAdKey(packageName);
    }

    public static String getGiftNativeAdKey(Context context) {
        String packageName = context.getPackageName();

        String from_FB = RemoteConfigHelpr.instance().AdmobGiftNativeAdKey();
        if(!isNullOrEmpty(from_FB)){
            return from_FB;
        }

        return getInstance().getGiftNativeAdAdmobId(packageName);
    }


    /**
     * These are implemented in the ads_key library loaded in the static block; each one receives
     * the package name from one of the static getters above.
     */
    public native String getAppLovinBannerAdKey(String packagename);
    public native String getAppLovinRewardAdKey(String packagename);
    public native String getAppLovinNativeAdKey(String packagename);
    public native String getAppLovinScreenAdKey(String packagename);

    public native String getAdmobBannerKey(String packagename);
    public native String getAdmobAdwardKey(String packagename);
    public native String getAdmobNativeAdKey(String packagename);
    public native String getAdmobNativeIconAdKey(String packagename);
    public native String getAdmobScreenShareKey(String packagename);

    public native String getGiftNativeAdAdmobId(String packagename);

    public static AdsKey instance = null;
    /**
     * The native methods are instance methods, so the static getters need an object; the first
     * call creates it and later calls reuse the same one.
     */
    public static AdsKey getInstance() {
        if (instance == null) {
            instance = new AdsKey();
        }
        return instance;
    }

}
