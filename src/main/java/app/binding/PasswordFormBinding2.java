/*
 * Binds a password form whose ConstraintLayout root holds a title, a submit button, an error text,
 * a Material text input with its layout, and a PasswordStrengthBar. inflate inflates the form and
 * delegates to bind. bind finds the six children in order and throws a NullPointerException naming
 * the first one missing, so a returned binding has all six children set.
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
import io.valleria.app.core.ui.views.PasswordStrengthBar;

public final class PasswordFormBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView errorText;

    /**
     * passwordInput and passwordLayout are looked up separately by their own ids; bind does not
     * check that the input sits inside the layout.
     */
    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final PasswordStrengthBar strengthBar;

    public final Button submitButton;

    public final TextView titleText;

    public PasswordFormBinding2(ConstraintLayout root, TextView titleText, Button submitButton,
            TextView errorText, TextInputEditText passwordInput, TextInputLayout passwordLayout,
            PasswordStrengthBar strengthBar) {
        this.root = root;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.strengthBar = strengthBar;
    }

    /**
     * Lookup order is title, submit, error, input, layout, strength bar; id is reassigned before
     * each search so the failure message points at the right view.
     */
    public static PasswordFormBinding2 bind(View rootView) {
        int id;
        id = ViewIds.passwordTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.passwordSubmit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = ViewIds.passwordError;
                TextView errorText = ViewBindings.findChildViewById(rootView, id);
                if (errorText != null) {
                    id = ViewIds.passwordInput;
                    TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                    if (passwordInput != null) {
                        id = ViewIds.passwordLayout;
                        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                        if (passwordLayout != null) {
                            id = ViewIds.passwordStrength;
                            PasswordStrengthBar strengthBar = ViewBindings.findChildViewById(rootView, id);
                            if (strengthBar != null) {
                                // The cast requires a ConstraintLayout root and is reached only
                                // when all six lookups succeed.
                                return new PasswordFormBinding2((ConstraintLayout) rootView, titleText, submitButton, errorText, passwordInput, passwordLayout, strengthBar);
                            }
                        }
                    }
                }
            }
        }
        // Example: a form with title, button and error text but no passwordInput leaves id at
        // passwordInput, so the message names it and the layout and strength bar are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PasswordFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.passwordForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
