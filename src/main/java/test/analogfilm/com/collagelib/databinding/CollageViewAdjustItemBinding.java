/*
 * Binds a ConstraintLayout-rooted layout from ht0.A made of a NormalTwoLineSeekBar and two
 * HelvaTextViews. inflate inflates the tree and optionally attaches it, then bind looks up the
 * seek bar and both text views by id. A binding is returned only when all three exist. The two
 * text views have the same type and are told apart only by the ids ls0.p and ls0.q.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltevan.activity.commonview.NormalTwoLineSeekBar;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class CollageViewAdjustItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NormalTwoLineSeekBar adjustSeekBar;

  /**
   * Filled from id ls0.p, while adjusttextview2 comes from ls0.q. Both are non-null once a binding
   * exists.
   */
  public final HelvaTextView adjusttextview;

  public final HelvaTextView adjusttextview2;

  private CollageViewAdjustItemBinding(ConstraintLayout rootView,
      NormalTwoLineSeekBar adjustSeekBar, HelvaTextView adjusttextview,
      HelvaTextView adjusttextview2) {
    this.rootView = rootView;
    this.adjustSeekBar = adjustSeekBar;
    this.adjusttextview = adjusttextview;
    this.adjusttextview2 = adjusttextview2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollageViewAdjustItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call never attaches by itself. When attachToParent is true, addView appends the
   * root to parent as its last child, so parent must then be non-null.
   */
  public static CollageViewAdjustItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ht0.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollageViewAdjustItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.k;
      NormalTwoLineSeekBar adjustSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (adjustSeekBar == null) {
        break missingId;
      }

      id = ls0.p;
      HelvaTextView adjusttextview = ViewBindings.findChildViewById(rootView, id);
      if (adjusttextview == null) {
        break missingId;
      }

      id = ls0.q;
      HelvaTextView adjusttextview2 = ViewBindings.findChildViewById(rootView, id);
      if (adjusttextview2 == null) {
        break missingId;
      }

      return new CollageViewAdjustItemBinding((ConstraintLayout) rootView, adjustSeekBar,
          adjusttextview, adjusttextview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
