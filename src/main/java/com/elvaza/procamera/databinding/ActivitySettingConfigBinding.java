/*
 * Binds the views of R.layout.activity_setting_config, a LinearLayout of preference rows and
 * buttons, into typed public fields. inflate builds the layout and passes its root to bind, which
 * looks up eleven children in field order. The binding is constructed only when none of them is
 * null; the first absent id ends binding with a NullPointerException naming it. The
 * preferenceScreen field is the root itself, cast rather than searched for.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;
import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;
import com.yarolegovich.mp.MaterialSwitchPreference;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitchPreference autosavetoalbum;

  @NonNull
  public final ImageView closebutton;

  @NonNull
  public final MaterialStandardPreference currentversion;

  @NonNull
  public final MaterialSwitchPreference mirrorfrontcamera;

  @NonNull
  public final MaterialStandardPreference openPermissions;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an id lookup, so it
   * always equals getRoot().
   */
  @NonNull
  public final LinearLayout preferenceScreen;

  @NonNull
  public final MaterialRightIconPreference privacyPolicy;

  @NonNull
  public final Button ratefivestarr;

  @NonNull
  public final MaterialStandardPreference restorebutton;

  @NonNull
  public final MaterialStandardPreference systemNotifi;

  @NonNull
  public final Button tellfriends;

  @NonNull
  public final MaterialSwitchPreference usedeviceorientation;

  /**
   * Private, so bind, having null-checked each view, is the only source of instances. Several
   * preferences and both buttons share types, so the argument order at the call in bind must keep
   * matching this list.
   */
  private ActivitySettingConfigBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitchPreference autosavetoalbum, @NonNull ImageView closebutton,
      @NonNull MaterialStandardPreference currentversion,
      @NonNull MaterialSwitchPreference mirrorfrontcamera,
      @NonNull MaterialStandardPreference openPermissions, @NonNull LinearLayout preferenceScreen,
      @NonNull MaterialRightIconPreference privacyPolicy, @NonNull Button ratefivestarr,
      @NonNull MaterialStandardPreference restorebutton,
      @NonNull MaterialStandardPreference systemNotifi, @NonNull Button tellfriends,
      @NonNull MaterialSwitchPreference usedeviceorientation) {
    this.rootView = rootView;
    this.autosavetoalbum = autosavetoalbum;
    this.closebutton = closebutton;
    this.currentversion = currentversion;
    this.mirrorfrontcamera = mirrorfrontcamera;
    this.openPermissions = openPermissions;
    this.preferenceScreen = preferenceScreen;
    this.privacyPolicy = privacyPolicy;
    this.ratefivestarr = ratefivestarr;
    this.restorebutton = restorebutton;
    this.systemNotifi = systemNotifi;
    this.tellfriends = tellfriends;
    this.usedeviceorientation = usedeviceorientation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, with layout params taken
    // from parent. Adding it to parent happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each break exits with id set to the lookup that failed, while the successful path returns
    // inside the block.
    missingId: {
      id = R.id.autosavetoalbum;
      MaterialSwitchPreference autosavetoalbum = ViewBindings.findChildViewById(rootView, id);
      if (autosavetoalbum == null) {
        break missingId;
      }

      id = R.id.closebutton;
      ImageView closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.currentversion;
      MaterialStandardPreference currentversion = ViewBindings.findChildViewById(rootView, id);
      if (currentversion == null) {
        break missingId;
      }

      id = R.id.mirrorfrontcamera;
      MaterialSwitchPreference mirrorfrontcamera = ViewBindings.findChildViewById(rootView, id);
      if (mirrorfrontcamera == null) {
        break missingId;
      }

      // The id constant uses the underscore name while the field is openPermissions, so a failure
      // here is reported under open_permissions.
      id = R.id.open_permissions;
      MaterialStandardPreference openPermissions = ViewBindings.findChildViewById(rootView, id);
      if (openPermissions == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast here instead. If it
      // is not a LinearLayout this throws ClassCastException, unless one of the five earlier
      // lookups already broke out.
      LinearLayout preferenceScreen = (LinearLayout) rootView;

      id = R.id.privacy_policy;
      MaterialRightIconPreference privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.ratefivestarr;
      Button ratefivestarr = ViewBindings.findChildViewById(rootView, id);
      if (ratefivestarr == null) {
        break missingId;
      }

      id = R.id.restorebutton;
      MaterialStandardPreference restorebutton = ViewBindings.findChildViewById(rootView, id);
      if (restorebutton == null) {
        break missingId;
      }

      id = R.id.system_notifi;
      MaterialStandardPreference systemNotifi = ViewBindings.findChildViewById(rootView, id);
      if (systemNotifi == null) {
        break missingId;
      }

      id = R.id.tellfriends;
      Button tellfriends = ViewBindings.findChildViewById(rootView, id);
      if (tellfriends == null) {
        break missingId;
      }

      id = R.id.usedeviceorientation;
      MaterialSwitchPreference usedeviceorientation = ViewBindings.findChildViewById(rootView, id);
      if (usedeviceorientation == null) {
        break missingId;
      }

      return new ActivitySettingConfigBinding((LinearLayout) rootView, autosavetoalbum, closebutton,
          currentversion, mirrorfrontcamera, openPermissions, preferenceScreen, privacyPolicy,
          ratefivestarr, restorebutton, systemNotifi, tellfriends, usedeviceorientation);
    }
    // Reached only on failure; the resource name of the failed id, for example one ending in
    // id/system_notifi, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
