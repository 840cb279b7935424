/*
 * Binds a ConstraintLayout-rooted input form: a title, two buttons, a hint label, and a Material
 * TextInputLayout with its TextInputEditText. bind resolves the six children in a set sequence and
 * stops at the first absent id, reporting it in a NullPointerException; only a complete set yields
 * an instance. inflate builds the tree from its layout resource, attaches it to the parent on
 * request, then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ConstraintInputBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleView;

    public final Button firstButton;

    public final TextInputEditText inputText;

    public final TextView hintView;

    public final Button secondButton;

    public final TextInputLayout inputLayout;

    public ConstraintInputBinding(ConstraintLayout root, TextView titleView,
            Button firstButton, TextInputEditText inputText,
            TextView hintView, Button secondButton,
            TextInputLayout inputLayout) {
        this.root = root;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.inputText = inputText;
        this.hintView = hintView;
        this.secondButton = secondButton;
        this.inputLayout = inputLayout;
    }

    /**
     * The lookup order is title, first button, edit text, hint, second button, and last the input
     * layout. The search reaches descendants at any depth, so the edit text is found even when it
     * sits inside the input layout.
     */
    public static ConstraintInputBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.titleText;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleView != null) {
            viewId = ViewIds.firstInputButton;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (firstButton != null) {
                viewId = ViewIds.inputText;
                // The lookup does not check the class. A view with this id but of another class
                // fails with a ClassCastException rather than the missing-view message.
                TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                if (inputText != null) {
                    viewId = ViewIds.inputHint;
                    TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (hintView != null) {
                        viewId = ViewIds.secondInputButton;
                        Button secondButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                        if (secondButton != null) {
                            viewId = ViewIds.inputLayout;
                            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (inputLayout != null) {
                                // rootView is cast to ConstraintLayout only after all children are
                                // found, so a wrong root type surfaces after the missing-view
                                // checks, not before them.
                                return new ConstraintInputBinding((ConstraintLayout) rootView, titleView, firstButton, inputText, hintView, secondButton, inputLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ConstraintInputBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(AppResourceIds.constraintInput, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
