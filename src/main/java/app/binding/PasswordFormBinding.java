/*
 * Maps the password_form layout onto two text-input pairs, a strength bar and label, a hint, an
 * error text and two buttons, all inside a ConstraintLayout under a ScrollView root. bind casts
 * the root, then finds eleven children in a fixed order and stops at the first absent one.
 * rootScroll and scrollView both refer to the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.R;
import io.valleria.app.core.ui.views.PasswordStrengthBar;

public final class PasswordFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootScroll;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText confirmInput;

    /**
     * scrollView holds the same object as rootScroll, because bind passes the root for both.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PasswordStrengthBar strengthBar;

    @NonNull
    public final TextView strengthLabel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    /**
     * Each TextInputLayout is found as its own view, separate from the TextInputEditText it
     * belongs to in the layout. The form's two text fields therefore come with two references
     * each.
     */
    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout confirmLayout;

    /**
     * Parameter order differs from field order: the container comes third, each input is followed
     * by its layout, and cancelButton sits between strengthLabel and hintText. Positional callers
     * must match this order.
     */
    public PasswordFormBinding(@NonNull ScrollView rootScroll, @NonNull ScrollView scrollView, @NonNull ConstraintLayout container,
                                @NonNull Button submitButton,
            @NonNull TextInputEditText passwordInput,
            @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputEditText confirmInput,
            @NonNull TextInputLayout confirmLayout,
            @NonNull PasswordStrengthBar strengthBar,
            @NonNull TextView strengthLabel,
            @NonNull Button cancelButton,
            @NonNull TextView hintText,
            @NonNull TextView errorText) {
        this.rootScroll = rootScroll;
        this.scrollView = scrollView;
        this.container = container;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.strengthBar = strengthBar;
        this.strengthLabel = strengthLabel;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScroll;
    }

    @NonNull
    public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // The false flag gives back the layout root for bind. Attaching to parent is done manually
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.password_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordFormBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A non-ScrollView root fails with ClassCastException,
        // not with the missing-view message.
        ScrollView rootScroll = (ScrollView) rootView;
        // The eleven lookups run container, submit, password input, password layout, confirm
        // input, confirm layout, strength bar, strength label, cancel, hint, error. id is updated
        // before each one so the failing id survives.
        int id = R.id.passwordFormContainer;
        ConstraintLayout container =
                ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.passwordFormSubmitButton;
            Button submitButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.passwordFormPasswordInput;
                TextInputEditText passwordInput =
                        ViewBindings.findChildViewById(rootView, id);
                if (passwordInput != null) {
                    id = R.id.passwordFormPasswordLayout;
                    TextInputLayout passwordLayout =
                            ViewBindings.findChildViewById(rootView, id);
                    if (passwordLayout != null) {
                        id = R.id.passwordFormConfirmInput;
                        TextInputEditText confirmInput =
                                ViewBindings.findChildViewById(rootView, id);
                        if (confirmInput != null) {
                            id = R.id.passwordFormConfirmLayout;
                            TextInputLayout confirmLayout =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (confirmLayout != null) {
                                id = R.id.passwordFormStrengthBar;
                                PasswordStrengthBar strengthBar =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (strengthBar != null) {
                                    id = R.id.passwordFormStrengthLabel;
                                    TextView strengthLabel =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (strengthLabel != null) {
                                        id = R.id.passwordFormCancelButton;
                                        Button cancelButton =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (cancelButton != null) {
                                            id = R.id.passwordFormHintText;
                                            TextView hintText =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (hintText != null) {
                                                id = R.id.passwordFormErrorText;
                                                TextView errorText =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (errorText != null) {
                                                    // rootScroll fills both the rootScroll and
                                                    // scrollView parameters. The other eleven arguments
                                                    // follow the constructor's order, not the lookup
                                                    // order.
                                                    return new PasswordFormBinding(rootScroll, rootScroll, container, submitButton,
                                                            passwordInput, passwordLayout, confirmInput, confirmLayout, strengthBar, strengthLabel, cancelButton, hintText, errorText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first child that could not be found. For example, if only the
        // error text is absent, id holds R.id.passwordFormErrorText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
