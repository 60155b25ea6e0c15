/*
 * Binds layout LayoutRes.L, a ConstraintLayout holding a RecyclerView, a StateLayout, a
 * FrameLayout and two handle buttons, to typed final fields. The private constructor is reached
 * only through bind, which the inflate overloads call after inflating. bind checks five ids in
 * order and fails on the first one it cannot find, so a returned instance always has every field
 * non-null.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltevan.activity.commonview.watchaddialog.PurchaseHandleButton;
import com.zaltevan.activity.commonview.watchaddialog.WatchVideoHandleButton;
import com.drake.statelayout.StateLayout;

import unnamed.IdRes;
import unnamed.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TiezhiCollectionPageRecylerViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lockviewcontainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scrollPager;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final PurchaseHandleButton unlockallbutton;

  @NonNull
  public final WatchVideoHandleButton watchadhandlebutton1;

  private TiezhiCollectionPageRecylerViewBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull FrameLayout lockviewcontainer,
      @NonNull androidx.recyclerview.widget.RecyclerView scrollPager,
      @NonNull StateLayout stateLayout,
      @NonNull PurchaseHandleButton unlockallbutton,
      @NonNull WatchVideoHandleButton watchadhandlebutton1) {
    this.rootView = rootView;
    this.lockviewcontainer = lockviewcontainer;
    this.scrollPager = scrollPager;
    this.stateLayout = stateLayout;
    this.unlockallbutton = unlockallbutton;
    this.watchadhandlebutton1 = watchadhandlebutton1;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiezhiCollectionPageRecylerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiezhiCollectionPageRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root. Attaching, when
    // asked, is done separately and needs parent to be non-null.
    View root = inflater.inflate(LayoutRes.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiezhiCollectionPageRecylerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so the break lands after the block with the id that
    // failed.
    missingId: {
      id = IdRes.j3;
      FrameLayout lockviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (lockviewcontainer == null) {
        break missingId;
      }

      id = IdRes.k4;
      androidx.recyclerview.widget.RecyclerView scrollPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollPager == null) {
        break missingId;
      }

      id = IdRes.b5;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = IdRes.T5;
      PurchaseHandleButton unlockallbutton = ViewBindings.findChildViewById(rootView, id);
      if (unlockallbutton == null) {
        break missingId;
      }

      id = IdRes.d6;
      WatchVideoHandleButton watchadhandlebutton1 = ViewBindings.findChildViewById(rootView, id);
      if (watchadhandlebutton1 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new TiezhiCollectionPageRecylerViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          lockviewcontainer, scrollPager, stateLayout, unlockallbutton, watchadhandlebutton1);
    }
    // getResourceName turns the int id back into its resource name for the message. If IdRes.k4
    // were missing, only that name is reported and IdRes.b5, IdRes.T5 and IdRes.d6 are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
