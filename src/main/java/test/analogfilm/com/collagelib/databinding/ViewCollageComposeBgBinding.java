/*
 * Binds layout LayoutRes.R, a ConstraintLayout with a LinkRecylerView and a RecyclerView, to typed
 * final fields. Both inflate overloads end in bind, which requires IdRes.v0 and IdRes.N0 under the
 * root and throws on the first one absent.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltevan.activity.commonview.linkrecylerview.LinkRecylerView;

import unnamed.IdRes;
import unnamed.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCollageComposeBgBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final LinkRecylerView collageBgRecylerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorlistview;

  private ViewCollageComposeBgBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull LinkRecylerView collageBgRecylerview,
      @NonNull androidx.recyclerview.widget.RecyclerView colorlistview) {
    this.rootView = rootView;
    this.collageBgRecylerview = collageBgRecylerview;
    this.colorlistview = colorlistview;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollageComposeBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollageComposeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false returns the layout root itself. Attaching, if asked, happens
    // separately and requires a non-null parent.
    View root = inflater.inflate(LayoutRes.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollageComposeBgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one failure exit, with id left on the id that failed.
    missingId: {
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

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, before any
      // instance is built.
      return new ViewCollageComposeBgBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          collageBgRecylerview, colorlistview);
    }
    // If IdRes.v0 is missing, its name is reported and IdRes.N0 is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
