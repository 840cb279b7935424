/*
 * Binds a form whose LinearLayout root holds a submit button, a TextInputLayout with its
 * TextInputEditText, and a helper text. Only bind is offered, so the caller must supply an already
 * inflated view. bind finds the four children in order, casts the root, and returns a binding that
 * exposes the root twice. It throws naming the first missing child.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.ViewIds;

public final class FormBinding4 implements ViewBinding {
    public final LinearLayout rootLayout;

    public final Button submitButton;

    public final TextInputEditText inputEditText;

    public final TextView helperText;

    public final TextInputLayout inputLayout;

    /**
     * When built by bind this is the same object as rootLayout, since the cast root fills both
     * parameters.
     */
    public final LinearLayout bottomLayout;

    public FormBinding4(
            LinearLayout rootLayout,
            Button submitButton,
            TextInputEditText inputEditText,
            TextView helperText,
            TextInputLayout inputLayout,
            LinearLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputEditText = inputEditText;
        this.helperText = helperText;
        this.inputLayout = inputLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no inflate method here, rootView must come from a layout the caller inflated elsewhere.
     */
    public static FormBinding4 bind(View rootView) {
        Button submitButton;
        TextInputEditText inputEditText;
        TextView helperText;
        TextInputLayout inputLayout;
        LinearLayout bottomLayout;
        int id;
        
        // Lookup order is submit, input, helper, input layout; id tracks the current one, so a
        // missing helper text reports formHelper.
        id = ViewIds.formSubmit;
        submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = ViewIds.formInput;
            inputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText != null) {
                id = ViewIds.formHelper;
                helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (helperText != null) {
                    id = ViewIds.formInputLayout;
                    inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        // The root is cast only after all four lookups succeed, so a root that is
                        // not a LinearLayout fails with ClassCastException rather than with the
                        // missing-view message.
                        bottomLayout = (LinearLayout) rootView;
                        return new FormBinding4(
                                bottomLayout,
                                submitButton,
                                inputEditText,
                                helperText,
                                inputLayout,
                                bottomLayout
                        );
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; id still names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
