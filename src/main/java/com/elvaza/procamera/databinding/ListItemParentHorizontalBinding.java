package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * A view binding class for the layout file {@code list_item_parent_horizontal.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ListItemParentHorizontalBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final FrameLayout rootView;

  /** The number text view. */
  @NonNull
  public final HelvaTextView listItemParentHorizontalNumberTextView;

  /** Private constructor to prevent direct instantiation. */
  private ListItemParentHorizontalBinding(
          @NonNull FrameLayout rootView,
          @NonNull HelvaTextView listItemParentHorizontalNumberTextView
  ) {
    // Only bind calls this, after the number text view was found, so the field is never null.
    this.rootView = rootView;
    this.listItemParentHorizontalNumberTextView = listItemParentHorizontalNumberTextView;
  }

  /**
   * Covariant return, so callers get the FrameLayout directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ListItemParentHorizontalBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ListItemParentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ListItemParentHorizontalBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ListItemParentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back even when attaching. The parent is added
    // to below.
    View root = inflater.inflate(R.layout.list_item_parent_horizontal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ListItemParentHorizontalBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ListItemParentHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before the lookup so the error after the break can name this view.
      id = R.id.list_item_parent_horizontal_number_textView;
      HelvaTextView listItemParentHorizontalNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemParentHorizontalNumberTextView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemParentHorizontalBinding((FrameLayout) rootView,
              listItemParentHorizontalNumberTextView);
    }
    // Produces the full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
