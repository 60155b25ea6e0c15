/*
 * Connects filter features to this app's screens and to the shared catalog FilterCatalog.factory.
 * Sharing passes the image Uri straight to PhotoShareActivity. Picking a filter group stores it in
 * the static ListSelection.curListInfo, and once AdLoader reports permission granted,
 * SinglePhotoSelectorActivity is opened with ImageHandleActivity.class. The list methods map a
 * FilterType to catalog data. Store and lookup requests return category lists as the catalog gives
 * them, while other normal types are wrapped in one built group whose selected id is also saved to
 * FilterSettings. Calling getAllFilterListInfoListForNormal therefore writes settings as well as
 * reading them.
 */
package obvinor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.zaltevan.activity.activity.SinglePhotoSelectorActivity;
import com.zaltevan.activity.model.FilterListInfo;
import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;

import java.util.ArrayList;

import unnamed.AdLoader;
import unnamed.FilterCatalog;
import unnamed.FilterInfo;
import unnamed.FilterSettings;
import unnamed.FilterObviNor;
import unnamed.ListSelection;
import unnamed.FilterType;
import unnamed.LockState;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Implements FilterObviNor by routing share and filter-list requests to this app's activities
 * and to FilterCatalog.factory.
 */
public class FilterInfoShareHelper  implements FilterObviNor {

    @Override
    public void shareImage(Context context, Uri uri) {
        // Forwards the context and Uri unchanged; neither is checked here.
        PhotoShareActivity.start(context, uri);
    }

    @Override
    public boolean startActivityWithFilterInfo(FilterInfo filterInfo) {

        // Only FilterListInfo groups can be opened; any other FilterInfo, or null, returns false
        // and changes no state.
        if (filterInfo instanceof  FilterListInfo) {
            // The group is stored in the shared static field before any permission request or
            // launch begins. True is returned whether or not gotoHandleActivity finds a current
            // activity and whether or not permission is granted.
            ListSelection.curListInfo = (FilterListInfo)filterInfo;
            gotoHandleActivity();
            return true;
        }
        return false;
    }

    @Override
    public ArrayList<FilterListInfo> getAllFilterListInfoListForStore(FilterType type) {

        // Any type other than FILTER_LOOKUP and GLITCH, null included, falls through to the
        // light-leak categories, so no branch here returns null on its own.
        if (type == FilterType.FILTER_LOOKUP){
            return FilterCatalog.factory.getLookupCategories();
        } else if (type == FilterType.GLITCH){
            return FilterCatalog.factory.getGlitchCategories();
        } else {
            return FilterCatalog.factory.getLightLeakCategories();
        }
    }

    @Override
    public ArrayList<FilterListInfo> getAllFilterListInfoListForNormal(FilterType type) {
        // Lookup returns the same categories as the store variant; the branches below each wrap a
        // flat filter list in a single group.
        if (type == FilterType.FILTER_LOOKUP){
            return FilterCatalog.factory.getLookupCategories();
        } else if (type == FilterType.Gradient){
            ArrayList<FilterInfo> list =  FilterCatalog.factory.getGradientFilters();
            FilterListInfo ret = new FilterListInfo();
            ret.infoName = "Color";
            ret.curLockState = LockState.LOCK_WATCHADVIDEO;
            ret.unlockDay = 3;
            // list.get(1) reads the second filter, so the catalog list must hold at least two
            // entries; an empty or one-item list throws IndexOutOfBoundsException here.
            ret.resId = list.get(1).getTypeListId();
            // This runs on every call for this type, so just fetching the list saves a selected id
            // through FilterSettings.
            FilterSettings.getInstance().saveSelectedId(ret.getTypeListId());
            ArrayList<FilterInfo> listInfo = new ArrayList<>();
            // The group gets its own ArrayList holding the same FilterInfo objects, so adding or
            // removing entries in listArray does not change the list object the catalog returned.
            listInfo.addAll(list);
            ret.listArray = listInfo;
            ArrayList<FilterListInfo>  info = new ArrayList<>();
            // For each of these types the result is a one-element list.
            info.add(ret);
            return info;
        } else if (type == FilterType.LightLeak){
            ArrayList<FilterInfo> list =  FilterCatalog.factory.getLightLeakFilters();
            FilterListInfo ret = new FilterListInfo();
            ret.infoName = "Light leak";
            ret.curLockState = LockState.LOCK_WATCHADVIDEO;
            ret.unlockDay = 3;
            // Same rules as the gradient branch: the list needs at least two filters and the
            // selected id is saved. Only the catalog source and infoName differ.
            ret.resId = list.get(1).getTypeListId();
            FilterSettings.getInstance().saveSelectedId(ret.getTypeListId());
            ArrayList<FilterInfo> listInfo = new ArrayList<>();
            listInfo.addAll(list);
            ret.listArray = listInfo;
            ArrayList<FilterListInfo>  info = new ArrayList<>();
            info.add(ret);
            return info;
        } else if (type == FilterType.Grain){
            ArrayList<FilterInfo> list =  FilterCatalog.factory.getDustFilters();
            FilterListInfo ret = new FilterListInfo();
            ret.infoName = "Dust";
            ret.curLockState = LockState.LOCK_WATCHADVIDEO;
            ret.unlockDay = 3;
            // Same index-1 requirement and FilterSettings write as above, using the dust filters.
            ret.resId = list.get(1).getTypeListId();
            FilterSettings.getInstance().saveSelectedId(ret.getTypeListId());
            ArrayList<FilterInfo> listInfo = new ArrayList<>();
            listInfo.addAll(list);
            ret.listArray = listInfo;
            ArrayList<FilterListInfo>  info = new ArrayList<>();
            info.add(ret);
            return info;
        } else if (type == FilterType.ThreeD_Effect){
            ArrayList<FilterInfo> list =  FilterCatalog.factory.getThreeDFilters();
            FilterListInfo ret = new FilterListInfo();
            ret.infoName = "Glitch";
            ret.curLockState = LockState.LOCK_WATCHADVIDEO;
            ret.unlockDay = 3;
            // Same pattern again, built from the 3D filter list.
            ret.resId = list.get(1).getTypeListId();
            FilterSettings.getInstance().saveSelectedId(ret.getTypeListId());
            ArrayList<FilterInfo> listInfo = new ArrayList<>();
            listInfo.addAll(list);
            ret.listArray = listInfo;
            ArrayList<FilterListInfo>  info = new ArrayList<>();
            info.add(ret);
            return info;
        } else if (type == FilterType.MASKILTER){
            ArrayList<FilterInfo> list =  FilterCatalog.factory.getMaskFilters();
            FilterListInfo ret = new FilterListInfo();
            ret.infoName = "Mask";
            ret.curLockState = LockState.LOCK_WATCHADVIDEO;
            ret.unlockDay = 3;
            // Same pattern for the mask filters.
            ret.resId = list.get(1).getTypeListId();
            FilterSettings.getInstance().saveSelectedId(ret.getTypeListId());
            ArrayList<FilterInfo> listInfo = new ArrayList<>();
            listInfo.addAll(list);
            ret.listArray = listInfo;
            ArrayList<FilterListInfo>  info = new ArrayList<>();
            info.add(ret);
            return info;
        } else {
            // Unlike getFilterListWithType, unmatched types (GLITCH included) return null here, so
            // callers must check for null before iterating.
            return null;
        }
    }

    /**
     * Returns the raw filter list for a type rather than groups. There is no MASKILTER or GLITCH
     * branch, so those and any other type get a new empty list instead of null.
     */
    public ArrayList<FilterInfo> getFilterListWithType(FilterType type){

        if (type == FilterType.FILTER_LOOKUP){
            return FilterCatalog.factory.getAllLookupFilters();
        } else if (type == FilterType.Gradient){
            return FilterCatalog.factory.getGradientFilters();
        } else if (type == FilterType.LightLeak){
            return FilterCatalog.factory.getLightLeakFilters();
        } else if (type == FilterType.Grain){
            return FilterCatalog.factory.getDustFilters();
        }  else if (type == FilterType.ThreeD_Effect){
            return FilterCatalog.factory.getThreeDFilters();
        }
        return new ArrayList<FilterInfo>();
    }

    /**
     * With no current activity, nothing is requested and the call does nothing.
     */
    private static void gotoHandleActivity() {
        final Activity ctx = BaseApplication.getCurrentActivity();
        if (ctx != null) {

            AdLoader.requestPermission(ctx, new AdLoader.PermissionCallback() {
                    @Override
                    public void permissionRequestSuccess(boolean success) {
                        // If success is false, the flow ends silently with no launch.
                        if (success) {
                            // Reads the current activity again instead of reusing the outer ctx,
                            // so the launch uses whichever activity is current when the callback
                            // runs, and it is skipped if there is none.
                            Activity ctx = BaseApplication.getCurrentActivity();
                            if (ctx != null) {
                                SinglePhotoSelectorActivity.start(ctx, ImageHandleActivity.class);
                            }
                        }
                    }
                });
            }
        }
}
