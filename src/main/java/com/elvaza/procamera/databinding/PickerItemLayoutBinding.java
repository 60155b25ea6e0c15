package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

/**
 * A view binding class for the layout file {@code picker_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class PickerItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final TextView rootView;

  /** The picker item text view. */
  @NonNull
  public final TextView pickerItem;

  /** Private constructor to prevent direct instantiation. */
  private PickerItemLayoutBinding(
          @NonNull TextView rootView,
          @NonNull TextView pickerItem
  ) {
    // Both fields hold the same TextView, because the layout root is the picker item itself.
    this.rootView = rootView;
    this.pickerItem = pickerItem;
  }

  /**
   * Covariant return, so callers get the TextView without a cast.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link PickerItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static PickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link PickerItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static PickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root itself is returned and bound.
    View root = inflater.inflate(R.layout.picker_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link PickerItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static PickerItemLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds, so without this check both
    // fields would end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root is the picker item. Throws ClassCastException if
    // the layout root is not a TextView.
    return new PickerItemLayoutBinding((TextView) rootView, (TextView) rootView);
  }
}
