/*
 * Gives typed access to twenty-two views of the view_blendfilter_extrasetting layout, which has a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks up each
 * view by id below that root and builds the binding only if every one is found, so all public
 * fields are non-null once an instance exists. A missing view aborts binding with an exception
 * naming its id. The fields are final and set once, so a binding always refers to the single tree
 * it was built from.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbezo.kunicam.view.adjustcontainer.*;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;
import com.warkiz.widget.IndicatorSeekBar;

/** Binding for view_blendfilter_extrasetting, the blend panel's controls and its adjust panels. */
public final class ViewBlendfilterExtrasettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView rotateleftbutton;
  @NonNull
  public final ImageView rotaterightbutton;
  @NonNull
  public final ImageView fliphorzionbutton;
  @NonNull
  public final ImageView flipverticalbutton;
  @NonNull
  public final ImageView completebutton;
  /**
   * The two seek bars are the library's IndicatorSeekBar, not the platform SeekBar, so their
   * listeners follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar hueSeekBar;
  @NonNull
  public final IndicatorSeekBar intensitySeekBar;
  @NonNull
  public final TextView masktypebutton;
  @NonNull
  public final TextView filternameview;
  /**
   * bind finds every view from the root by id, including the views that sit inside these three
   * containers.
   */
  @NonNull
  public final LinearLayout normalfilterHandleContainer;
  @NonNull
  public final LinearLayout hueSeekBarcontainer;
  @NonNull
  public final LinearLayout rotatecontainer;
  /**
   * The ten adjust panels are custom container views. The binding only holds them and sets nothing
   * on them.
   */
  @NonNull
  public final AdjustNormalFilterContainerView normalAdjustView;
  @NonNull
  public final AdjustVignetteFilterContainerView vignetteAdjustView;
  @NonNull
  public final AdjustColorlevelGammaFilterContainerView colorlevelAdjustView;
  @NonNull
  public final AdjustColorBalanceFilterContainerView colorbalanceAdjustView;
  @NonNull
  public final AdjustWhitebalanceFilterContainerView whitebalanceAdjustView;
  @NonNull
  public final AdjustColorMulFilterContainerView colormulAdjustView;
  @NonNull
  public final AdjustHSLFilterContainerView hslAdjustView;
  @NonNull
  public final AdjustHSVFilterContainerView hsvAdjustView;
  @NonNull
  public final AdjustShadowHighlightFilterContainerView shadowhighlightAdjustView;
  @NonNull
  public final AdjustHazeFilterContainerView hazeAdjustView;

  /**
   * Private and called only from bind, after every lookup has succeeded. It copies the references
   * without checking them.
   */
  private ViewBlendfilterExtrasettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rotateleftbutton, @NonNull ImageView rotaterightbutton, @NonNull ImageView fliphorzionbutton, @NonNull ImageView flipverticalbutton, @NonNull ImageView completebutton, @NonNull IndicatorSeekBar hueSeekBar, @NonNull IndicatorSeekBar intensitySeekBar, @NonNull TextView masktypebutton, @NonNull TextView filternameview, @NonNull LinearLayout normalfilterHandleContainer, @NonNull LinearLayout hueSeekBarcontainer, @NonNull LinearLayout rotatecontainer, @NonNull AdjustNormalFilterContainerView normalAdjustView, @NonNull AdjustVignetteFilterContainerView vignetteAdjustView, @NonNull AdjustColorlevelGammaFilterContainerView colorlevelAdjustView, @NonNull AdjustColorBalanceFilterContainerView colorbalanceAdjustView, @NonNull AdjustWhitebalanceFilterContainerView whitebalanceAdjustView, @NonNull AdjustColorMulFilterContainerView colormulAdjustView, @NonNull AdjustHSLFilterContainerView hslAdjustView, @NonNull AdjustHSVFilterContainerView hsvAdjustView, @NonNull AdjustShadowHighlightFilterContainerView shadowhighlightAdjustView, @NonNull AdjustHazeFilterContainerView hazeAdjustView) {
    this.rootView = rootView;
    this.rotateleftbutton = rotateleftbutton;
    this.rotaterightbutton = rotaterightbutton;
    this.fliphorzionbutton = fliphorzionbutton;
    this.flipverticalbutton = flipverticalbutton;
    this.completebutton = completebutton;
    this.hueSeekBar = hueSeekBar;
    this.intensitySeekBar = intensitySeekBar;
    this.masktypebutton = masktypebutton;
    this.filternameview = filternameview;
    this.normalfilterHandleContainer = normalfilterHandleContainer;
    this.hueSeekBarcontainer = hueSeekBarcontainer;
    this.rotatecontainer = rotatecontainer;
    this.normalAdjustView = normalAdjustView;
    this.vignetteAdjustView = vignetteAdjustView;
    this.colorlevelAdjustView = colorlevelAdjustView;
    this.colorbalanceAdjustView = colorbalanceAdjustView;
    this.whitebalanceAdjustView = whitebalanceAdjustView;
    this.colormulAdjustView = colormulAdjustView;
    this.hslAdjustView = hslAdjustView;
    this.hsvAdjustView = hsvAdjustView;
    this.shadowhighlightAdjustView = shadowhighlightAdjustView;
    this.hazeAdjustView = hazeAdjustView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every call returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewBlendfilterExtrasettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own root rather than
    // parent. Attaching is done by hand below when asked for.
    View root = inflater.inflate(R.layout.view_blendfilter_extrasetting, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlendfilterExtrasettingBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.rotateleftbutton;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type. A view of another class under this id therefore throws ClassCastException
      // rather than taking the break.
      ImageView rotateleftbutton = ViewBindings.findChildViewById(rootView, id);
      if (rotateleftbutton == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.rotaterightbutton;
      ImageView rotaterightbutton = ViewBindings.findChildViewById(rootView, id);
      if (rotaterightbutton == null) {
        break missingId;
      }

      id = R.id.fliphorzionbutton;
      ImageView fliphorzionbutton = ViewBindings.findChildViewById(rootView, id);
      if (fliphorzionbutton == null) {
        break missingId;
      }

      id = R.id.flipverticalbutton;
      ImageView flipverticalbutton = ViewBindings.findChildViewById(rootView, id);
      if (flipverticalbutton == null) {
        break missingId;
      }

      id = R.id.completebutton;
      ImageView completebutton = ViewBindings.findChildViewById(rootView, id);
      if (completebutton == null) {
        break missingId;
      }

      id = R.id.hueSeekBar;
      IndicatorSeekBar hueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (hueSeekBar == null) {
        break missingId;
      }

      id = R.id.intensitySeekBar;
      IndicatorSeekBar intensitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (intensitySeekBar == null) {
        break missingId;
      }

      id = R.id.masktypebutton;
      TextView masktypebutton = ViewBindings.findChildViewById(rootView, id);
      if (masktypebutton == null) {
        break missingId;
      }

      id = R.id.filternameview;
      TextView filternameview = ViewBindings.findChildViewById(rootView, id);
      if (filternameview == null) {
        break missingId;
      }

      id = R.id.normalfilterHandleContainer;
      LinearLayout normalfilterHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalfilterHandleContainer == null) {
        break missingId;
      }

      id = R.id.hueSeekBarcontainer;
      LinearLayout hueSeekBarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (hueSeekBarcontainer == null) {
        break missingId;
      }

      id = R.id.rotatecontainer;
      LinearLayout rotatecontainer = ViewBindings.findChildViewById(rootView, id);
      if (rotatecontainer == null) {
        break missingId;
      }

      // The custom panel classes are found the same way, so the layout must declare each id with
      // exactly this class or the cast fails.
      id = R.id.normalAdjustView;
      AdjustNormalFilterContainerView normalAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (normalAdjustView == null) {
        break missingId;
      }

      id = R.id.vignetteAdjustView;
      AdjustVignetteFilterContainerView vignetteAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (vignetteAdjustView == null) {
        break missingId;
      }

      id = R.id.colorlevelAdjustView;
      AdjustColorlevelGammaFilterContainerView colorlevelAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (colorlevelAdjustView == null) {
        break missingId;
      }

      id = R.id.colorbalanceAdjustView;
      AdjustColorBalanceFilterContainerView colorbalanceAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (colorbalanceAdjustView == null) {
        break missingId;
      }

      id = R.id.whitebalanceAdjustView;
      AdjustWhitebalanceFilterContainerView whitebalanceAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (whitebalanceAdjustView == null) {
        break missingId;
      }

      id = R.id.colormulAdjustView;
      AdjustColorMulFilterContainerView colormulAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (colormulAdjustView == null) {
        break missingId;
      }

      id = R.id.hslAdjustView;
      AdjustHSLFilterContainerView hslAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (hslAdjustView == null) {
        break missingId;
      }

      id = R.id.hsvAdjustView;
      AdjustHSVFilterContainerView hsvAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (hsvAdjustView == null) {
        break missingId;
      }

      id = R.id.shadowhighlightAdjustView;
      AdjustShadowHighlightFilterContainerView shadowhighlightAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (shadowhighlightAdjustView == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all twenty-two views exist.
      id = R.id.hazeAdjustView;
      AdjustHazeFilterContainerView hazeAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (hazeAdjustView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout with any other root type fails with
      // ClassCastException.
      return new ViewBlendfilterExtrasettingBinding((ConstraintLayout) rootView, rotateleftbutton, rotaterightbutton, fliphorzionbutton, flipverticalbutton, completebutton, hueSeekBar, intensitySeekBar, masktypebutton, filternameview, normalfilterHandleContainer, hueSeekBarcontainer, rotatecontainer, normalAdjustView, vignetteAdjustView, colorlevelAdjustView, colorbalanceAdjustView, whitebalanceAdjustView, colormulAdjustView, hslAdjustView, hsvAdjustView, shadowhighlightAdjustView, hazeAdjustView);
    }
    // getResourceName returns the full name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, whichever view it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
