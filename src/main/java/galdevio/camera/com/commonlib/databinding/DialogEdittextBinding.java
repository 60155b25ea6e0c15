/*
 * Binds a LinearLayout root holding a TextView and an EditText. inflate creates the tree and
 * delegates to bind, which looks up both children by ID and throws if either is absent, so both
 * public fields are always non-null.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

public final class DialogEdittextBinding implements ViewBinding {

    public final TextView mpBtnConfirm;

    public final EditText mpTextInput;

    private final LinearLayout rootView;

    private DialogEdittextBinding(LinearLayout linearLayout, TextView textView, EditText editText) {
        this.rootView = linearLayout;
        this.mpBtnConfirm = textView;
        this.mpTextInput = editText;
    }

    public static DialogEdittextBinding bind(View view) {
        // The TextView is looked up before the EditText; when both are missing, only the
        // TextView's ID appears in the message.
        int i = os0.t;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = os0.A;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                // The root cast happens only after both children are found, so a wrong root type
                // surfaces as ClassCastException and not as a missing-view error.
                return new DialogEdittextBinding((LinearLayout) view, textView, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogEdittextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogEdittextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The new view is attached to viewGroup only when z is true; otherwise the caller must add
        // getRoot to a parent itself.
        View inflate = layoutInflater.inflate(zs0.d, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
