/*
 * Binds the two required children of a RelativeLayout-rooted keyboard layout. inflate creates the
 * tree from R.layout.view_collage_compose_keyboard and passes it to bind, which finds the image
 * button and the text field or throws, naming the first one that is missing.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import test.analogfilm.com.collagelib.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCollageComposeKeyboardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnOkFrame;

    public final EditText edittext;

    private ViewCollageComposeKeyboardBinding(RelativeLayout rootView, ImageView btnOkFrame,
            EditText edittext) {
        this.rootView = rootView;
        this.btnOkFrame = btnOkFrame;
        this.edittext = edittext;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewCollageComposeKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCollageComposeKeyboardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used here only for layout params; attachment happens on the next
        // lines, and attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.view_collage_compose_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageComposeKeyboardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnOkFrame;
            // findChildViewById returns null when no descendant of rootView carries the id, which
            // leads to the break; btnOkFrame is checked first, so it is the one reported when both
            // views are missing.
            ImageView btnOkFrame = ViewBindings.findChildViewById(rootView, id);
            if (btnOkFrame == null) {
                break missingId;
            }

            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            return new ViewCollageComposeKeyboardBinding((RelativeLayout) rootView, btnOkFrame,
                    edittext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
