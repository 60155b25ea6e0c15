/*
 * Binds layout view_collage_compose_bottom, a HorizontalScrollView holding seven
 * NewImageTextButton views, to typed final fields. Unlike the other bindings here, it reads its
 * layout and ids from the library R class by name. bind looks up the seven ids in a fixed order,
 * addimageTv through textTv. The constructor runs only when all seven are found, so every public
 * field of a returned instance is non-null.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatec.comlib.view.NewImageTextButton;

import test.analogfilm.com.collagelib.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCollageComposeBottomBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final NewImageTextButton addimageTv;

  @NonNull
  public final NewImageTextButton drawTv;

  @NonNull
  public final NewImageTextButton editTv;

  @NonNull
  public final NewImageTextButton filterTv;

  @NonNull
  public final NewImageTextButton layoutTv;

  @NonNull
  public final NewImageTextButton stickerTv;

  @NonNull
  public final NewImageTextButton textTv;

  private ViewCollageComposeBottomBinding(@NonNull HorizontalScrollView rootView,
      @NonNull NewImageTextButton addimageTv, @NonNull NewImageTextButton drawTv,
      @NonNull NewImageTextButton editTv, @NonNull NewImageTextButton filterTv,
      @NonNull NewImageTextButton layoutTv, @NonNull NewImageTextButton stickerTv,
      @NonNull NewImageTextButton textTv) {
    this.rootView = rootView;
    this.addimageTv = addimageTv;
    this.drawTv = drawTv;
    this.editTv = editTv;
    this.filterTv = filterTv;
    this.layoutTv = layoutTv;
    this.stickerTv = stickerTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollageComposeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollageComposeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the HorizontalScrollView root rather than the parent.
    // addView attaches it afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_collage_compose_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollageComposeBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so a break leaves the id of the first
    // absent button.
    missingId: {
      id = R.id.addimageTv;
      NewImageTextButton addimageTv = ViewBindings.findChildViewById(rootView, id);
      if (addimageTv == null) {
        break missingId;
      }

      id = R.id.drawTv;
      NewImageTextButton drawTv = ViewBindings.findChildViewById(rootView, id);
      if (drawTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      NewImageTextButton editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.filterTv;
      NewImageTextButton filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.layoutTv;
      NewImageTextButton layoutTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv == null) {
        break missingId;
      }

      id = R.id.stickerTv;
      NewImageTextButton stickerTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerTv == null) {
        break missingId;
      }

      id = R.id.textTv;
      NewImageTextButton textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The cast requires the root to be a HorizontalScrollView, matching the declared type of
      // getRoot.
      return new ViewCollageComposeBottomBinding((HorizontalScrollView) rootView, addimageTv, drawTv,
          editTv, filterTv, layoutTv, stickerTv, textTv);
    }
    // For example, a layout with addimageTv, drawTv and editTv but no filterTv throws naming
    // R.id.filterTv; layoutTv, stickerTv and textTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
