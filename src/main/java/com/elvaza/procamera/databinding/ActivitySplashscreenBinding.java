/*
 * Binds the three children of R.layout.activity_splashscreen, whose root must be a FrameLayout,
 * into typed fields. bind checks logoimageview, progress_circular and splashtextview in that order
 * and throws a NullPointerException naming the first one missing. Otherwise it returns a binding
 * whose getRoot is the cast root.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoimageview;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final HelvaTextView splashtextview;

  private ActivitySplashscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView logoimageview, @NonNull ProgressBar progressCircular,
      @NonNull HelvaTextView splashtextview) {
    this.rootView = rootView;
    this.logoimageview = logoimageview;
    this.progressCircular = progressCircular;
    this.splashtextview = splashtextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.logoimageview;
      ImageView logoimageview = ViewBindings.findChildViewById(rootView, id);
      if (logoimageview == null) {
        break missingId;
      }

      // This id constant is read from a library's R class instead of the app's R, so the progress
      // bar is matched by that library's progress_circular id.
      id = com.applovin.sdk.R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.splashtextview;
      HelvaTextView splashtextview = ViewBindings.findChildViewById(rootView, id);
      if (splashtextview == null) {
        break missingId;
      }

      return new ActivitySplashscreenBinding((FrameLayout) rootView, logoimageview,
          progressCircular, splashtextview);
    }
    // Only reached when a lookup broke out, with id still holding that lookup's constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
