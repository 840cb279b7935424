/*
 * Binds the login screen layout. inflate creates its FrameLayout root, and bind resolves eight
 * child views by id, including a custom social-login view, before storing them. Lookups run in a
 * fixed order and stop at the first one that returns null, whose id then names the failure.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.login.SocialLoginButtonsView;

public final class LoginBinding implements ViewBinding {
    /**
     * bind casts this from the view it was given, only after every child lookup has passed.
     */
    public final FrameLayout rootView;

    public final ImageView logoImage;

    public final Button loginButton;

    public final LinearLayout buttonContainer;

    /**
     * A custom view type. The generic lookup result is cast to it on assignment, so a view with
     * this id but a different class throws ClassCastException during bind.
     */
    public final SocialLoginButtonsView socialButtons;

    public final TextView titleText;

    public final Button signUpButton;

    public final TextView footerText;

    public final TextView hintText;

    /**
     * Stores the references as given, with no null checks. bind is the path that verifies each one
     * exists first.
     */
    public LoginBinding(FrameLayout rootView, ImageView logoImage, Button loginButton,
            LinearLayout buttonContainer, SocialLoginButtonsView socialButtons, TextView titleText,
            Button signUpButton, TextView footerText, TextView hintText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.buttonContainer = buttonContainer;
        this.socialButtons = socialButtons;
        this.titleText = titleText;
        this.signUpButton = signUpButton;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false applies the parent's layout params without attaching the view. A true
        // attachToParent with a null parent fails at addView below.
        View root = inflater.inflate(AppResourceIds.loginLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child still throws after the root has
        // been added to the parent.
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        // id always holds the id of the most recent lookup. The throw at the end therefore reports
        // the first view that was missing, never a later one.
        int id;
        id = ViewIds.loginLogoImage;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = ViewIds.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton != null) {
                id = ViewIds.loginButtonContainer;
                LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
                if (buttonContainer != null) {
                    id = ViewIds.loginSocialButtons;
                    SocialLoginButtonsView socialButtons = ViewBindings.findChildViewById(rootView, id);
                    if (socialButtons != null) {
                        id = ViewIds.loginTitleText;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ViewIds.loginSignUpButton;
                            Button signUpButton = ViewBindings.findChildViewById(rootView, id);
                            if (signUpButton != null) {
                                id = ViewIds.loginFooterText;
                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    id = ViewIds.loginHintText;
                                    TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                    if (hintText != null) {
                                        // Runs only after all eight children are found. The cast
                                        // throws ClassCastException if the root is not a
                                        // FrameLayout.
                                        return new LoginBinding((FrameLayout) rootView, logoImage, loginButton, buttonContainer, socialButtons, titleText, signUpButton, footerText, hintText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failed id, for example a
        // package:type/entry string for the hint text when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
