/*
 * Binds a ConstraintLayout-rooted layout, inflated from ht0.u, that holds a single
 * NormalTwoLineSeekBar. inflate creates the view tree and passes it to bind, which looks the seek
 * bar up by id and throws when it is absent, so a returned binding always has a non-null
 * filterSeekBar.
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

public final class CollageAdjustContainerViewNornalfilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from the lookup of id ls0.y1 under the root.
   */
  public final NormalTwoLineSeekBar filterSeekBar;

  private CollageAdjustContainerViewNornalfilterBinding(ConstraintLayout rootView,
      NormalTwoLineSeekBar filterSeekBar) {
    this.rootView = rootView;
    this.filterSeekBar = filterSeekBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollageAdjustContainerViewNornalfilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. When it is false,
   * parent is still given to inflate so the root receives LayoutParams of the parent's type.
   */
  public static CollageAdjustContainerViewNornalfilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ht0.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollageAdjustContainerViewNornalfilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.y1;
      NormalTwoLineSeekBar filterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekBar == null) {
        break missingId;
      }

      return new CollageAdjustContainerViewNornalfilterBinding((ConstraintLayout) rootView,
          filterSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
