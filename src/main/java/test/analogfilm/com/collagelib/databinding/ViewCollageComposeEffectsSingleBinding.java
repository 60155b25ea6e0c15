/*
 * Ties the views of an inflated layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up six required children in a fixed order and constructs the holder only
 * when all of them are found. A missing child stops the remaining lookups and raises a
 * NullPointerException that names the first absent id, so callers get either a full set of
 * non-null views or an exception.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltevan.activity.commonview.collageview.TCollageEffectsSliderBar;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ViewCollageComposeEffectsSingleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Set only through the private constructor, which bind calls after every lookup has succeeded,
     * so this field and the other public view fields are never null on an instance.
     */
    public final HelvaTextView adjustTextView;

    public final ImageButton filterconpletebutton;

    public final TCollageEffectsSliderBar sliderCorner;

    public final TCollageEffectsSliderBar sliderEdge;

    public final TCollageEffectsSliderBar sliderSpace;

    public final TextView spacetextview;

    private ViewCollageComposeEffectsSingleBinding(ConstraintLayout rootView,
            HelvaTextView adjustTextView, ImageButton filterconpletebutton,
            TCollageEffectsSliderBar sliderCorner, TCollageEffectsSliderBar sliderEdge,
            TCollageEffectsSliderBar sliderSpace, TextView spacetextview) {
        this.rootView = rootView;
        this.adjustTextView = adjustTextView;
        this.filterconpletebutton = filterconpletebutton;
        this.sliderCorner = sliderCorner;
        this.sliderEdge = sliderEdge;
        this.sliderSpace = sliderSpace;
        this.spacetextview = spacetextview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCollageComposeEffectsSingleBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // XML width and height attributes are not turned into params until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static ViewCollageComposeEffectsSingleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, so parent
        // still supplies the layout params; when attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(ht0.Z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageComposeEffectsSingleBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup and the labeled block is left on the first null, so
        // after a break id holds exactly the failing lookup; for example, if the first two views
        // exist but the corner slider does not, the message names the third resource and the last
        // three lookups never run.
        missingId: {
            id = ls0.l;
            HelvaTextView adjustTextView = (HelvaTextView) ViewBindings.findChildViewById(rootView, id);
            if (adjustTextView == null) {
                break missingId;
            }

            id = ls0.D1;
            ImageButton filterconpletebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (filterconpletebutton == null) {
                break missingId;
            }

            id = ls0.W4;
            TCollageEffectsSliderBar sliderCorner = (TCollageEffectsSliderBar) ViewBindings.findChildViewById(rootView, id);
            if (sliderCorner == null) {
                break missingId;
            }

            id = ls0.X4;
            TCollageEffectsSliderBar sliderEdge = (TCollageEffectsSliderBar) ViewBindings.findChildViewById(rootView, id);
            if (sliderEdge == null) {
                break missingId;
            }

            id = ls0.Y4;
            TCollageEffectsSliderBar sliderSpace = (TCollageEffectsSliderBar) ViewBindings.findChildViewById(rootView, id);
            if (sliderSpace == null) {
                break missingId;
            }

            id = ls0.a5;
            TextView spacetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (spacetextview == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ViewCollageComposeEffectsSingleBinding((ConstraintLayout) rootView,
                    adjustTextView, filterconpletebutton, sliderCorner, sliderEdge, sliderSpace,
                    spacetextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
