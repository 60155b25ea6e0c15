package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * A view binding class for the layout file {@code view_adjust_item.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ViewAdjustItemBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The adjust seekbar. */
  @NonNull
  public final NormalTwoLineSeekBar adjustSeekBar;

  /** The adjust text view. */
  @NonNull
  public final HelvaTextView adjusttextview;

  /** The second adjust text view. */
  @NonNull
  public final HelvaTextView adjusttextview2;

  /** Private constructor to prevent direct instantiation. */
  private ViewAdjustItemBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull NormalTwoLineSeekBar adjustSeekBar,
          @NonNull HelvaTextView adjusttextview,
          @NonNull HelvaTextView adjusttextview2
  ) {
    // Only bind calls this, after all three views were found, so none of the public fields is ever
    // null.
    this.rootView = rootView;
    this.adjustSeekBar = adjustSeekBar;
    this.adjusttextview = adjusttextview;
    this.adjusttextview2 = adjusttextview2;
  }

  /**
   * Returns the concrete ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ViewAdjustItemBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ViewAdjustItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ViewAdjustItemBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ViewAdjustItemBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_adjust_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ViewAdjustItemBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ViewAdjustItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view.
    missingId: {
      id = R.id.adjustSeekBar;
      // The seek bar must be a NormalTwoLineSeekBar in the layout, since the lookup result is
      // typed as one.
      NormalTwoLineSeekBar adjustSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (adjustSeekBar == null) {
        break missingId;
      }

      id = R.id.adjusttextview;
      HelvaTextView adjusttextview = ViewBindings.findChildViewById(rootView, id);
      if (adjusttextview == null) {
        break missingId;
      }

      // Both text views are required, and a missing adjusttextview2 stops binding.
      id = R.id.adjusttextview2;
      HelvaTextView adjusttextview2 = ViewBindings.findChildViewById(rootView, id);
      if (adjusttextview2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewAdjustItemBinding((ConstraintLayout) rootView, adjustSeekBar, adjusttextview,
              adjusttextview2);
    }
    // Gives the package:id/name form, so the message shows which of the three views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
