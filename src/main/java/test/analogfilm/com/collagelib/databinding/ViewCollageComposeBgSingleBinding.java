/*
 * Binds layout LayoutRes.S, a ConstraintLayout with a text view, a LinkRecylerView, a RecyclerView
 * and an ImageButton, to typed final fields. For its two lists it uses the same ids, IdRes.v0 and
 * IdRes.N0, as ViewCollageComposeBgBinding, and it adds IdRes.l and IdRes.D1. inflate creates the
 * root and bind resolves all four children in order, returning an instance only when every one is
 * found.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltevan.activity.commonview.linkrecylerview.LinkRecylerView;

import unnamed.IdRes;
import unnamed.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ViewCollageComposeBgSingleBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final HelvaTextView adjustTextView;

  @NonNull
  public final LinkRecylerView collageBgRecylerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorlistview;

  @NonNull
  public final ImageButton filterconpletebutton;

  private ViewCollageComposeBgSingleBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull HelvaTextView adjustTextView, @NonNull LinkRecylerView collageBgRecylerview,
      @NonNull androidx.recyclerview.widget.RecyclerView colorlistview,
      @NonNull ImageButton filterconpletebutton) {
    this.rootView = rootView;
    this.adjustTextView = adjustTextView;
    this.collageBgRecylerview = collageBgRecylerview;
    this.colorlistview = colorlistview;
    this.filterconpletebutton = filterconpletebutton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollageComposeBgSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollageComposeBgSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, which bind needs. addView below attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutRes.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollageComposeBgSingleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so the shared failure path reports
    // exactly the view that was not found.
    missingId: {
      id = IdRes.l;
      HelvaTextView adjustTextView = ViewBindings.findChildViewById(rootView, id);
      if (adjustTextView == null) {
        break missingId;
      }

      id = IdRes.v0;
      LinkRecylerView collageBgRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (collageBgRecylerview == null) {
        break missingId;
      }

      id = IdRes.N0;
      androidx.recyclerview.widget.RecyclerView colorlistview = ViewBindings.findChildViewById(rootView, id);
      if (colorlistview == null) {
        break missingId;
      }

      id = IdRes.D1;
      ImageButton filterconpletebutton = ViewBindings.findChildViewById(rootView, id);
      if (filterconpletebutton == null) {
        break missingId;
      }

      // All four children exist at this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new ViewCollageComposeBgSingleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          adjustTextView, collageBgRecylerview, colorlistview, filterconpletebutton);
    }
    // For example, if IdRes.l and IdRes.v0 are found but IdRes.N0 is not, the message names
    // IdRes.N0 and IdRes.D1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
