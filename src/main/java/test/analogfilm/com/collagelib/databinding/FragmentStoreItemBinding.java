/*
 * Binds the fragment_store_item layout, a ConstraintLayout holding a RecyclerView and a
 * RecyclerRefreshLayout. Unlike the other bindings in this package, it names its layout and ids
 * through the R class. inflate inflates the root and optionally attaches it, then bind finds the
 * RecyclerView before the refresh layout and throws for whichever is missing first.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

import test.analogfilm.com.collagelib.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStoreItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recylerview;

  public final RecyclerRefreshLayout refreshLayout;

  private FragmentStoreItemBinding(ConstraintLayout rootView, RecyclerView recylerview,
      RecyclerRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recylerview = recylerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentStoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children are searched for from the root, not from each other. The binding therefore
   * succeeds whether or not the RecyclerView is nested inside the refresh layout.
   */
  public static FragmentStoreItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is changed to something other than a
      // ConstraintLayout.
      return new FragmentStoreItemBinding((ConstraintLayout) rootView, recylerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
