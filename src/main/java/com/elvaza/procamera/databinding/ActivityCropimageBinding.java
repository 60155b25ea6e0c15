/*
 * Binds the crop screen's layout, activity_cropimage. inflate builds the view tree and hands the
 * root to bind. bind finds two image buttons and the crop view by id and stores them, with the
 * root, in final fields. If a child is missing, bind throws a NullPointerException naming that id,
 * so callers get a complete binding or none.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

public final class ActivityCropimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closebutton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageButton surebutton;

  private ActivityCropimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closebutton, @NonNull CropImageView cropImageView,
      @NonNull ImageButton surebutton) {
    this.rootView = rootView;
    this.closebutton = closebutton;
    this.cropImageView = cropImageView;
    this.surebutton = surebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropimageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent layout to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCropimageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.closebutton;
      ImageButton closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      // This id comes from another library's R class, so the layout must give the crop view that
      // library's id.
      id = org.wysaid.library.R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.surebutton;
      ImageButton surebutton = ViewBindings.findChildViewById(rootView, id);
      if (surebutton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityCropimageBinding((ConstraintLayout) rootView, closebutton, cropImageView,
          surebutton);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
