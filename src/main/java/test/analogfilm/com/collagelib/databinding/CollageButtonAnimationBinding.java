/*
 * Binds a layout from ht0.y whose root is a FrameLayout containing one HelvaTextView. inflate
 * creates the tree and calls bind, which requires the text view with id ls0.w5 and throws
 * otherwise. The root is cast to FrameLayout rather than ConstraintLayout.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class CollageButtonAnimationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final HelvaTextView textview;

  private CollageButtonAnimationBinding(FrameLayout rootView, HelvaTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CollageButtonAnimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollageButtonAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ht0.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is needed. The id ls0.w5 also names the text view in the image-filter item
   * binding, which does no harm because each search is limited to the tree under the given root.
   */
  public static CollageButtonAnimationBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.w5;
      HelvaTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new CollageButtonAnimationBinding((FrameLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
