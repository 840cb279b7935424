/*
 * Binds a sign-out bottom-sheet layout with a LinearLayout root. bind resolves eleven child views
 * by id, five of them a custom action-button type, and takes one more field directly from the
 * root. The lookups run in a fixed order and stop at the first null, whose id the exception
 * reports. The actionsLayout field is never looked up, so it refers to the same LinearLayout as
 * rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.workers.signout.SignOutBottomSheetActionButton;

public final class SignOutSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout headerLayout;

    public final ImageView avatarImage;

    /**
     * The loading indicator is required like every other looked-up child, so a layout without it
     * fails bind.
     */
    public final ProgressBar loadingIndicator;

    public final TextView nameText;

    public final TextView emailText;

    public final SignOutBottomSheetActionButton cancelButton;

    public final SignOutBottomSheetActionButton confirmButton;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * searching by id.
     */
    public final LinearLayout actionsLayout;

    public final SignOutBottomSheetActionButton optionOneButton;

    public final SignOutBottomSheetActionButton optionTwoButton;

    public final SignOutBottomSheetActionButton optionThreeButton;

    public final LinearLayout footerLayout;

    /**
     * Stores whatever it is given. bind is the path that checks each looked-up view exists and
     * passes the root in twice.
     */
    public SignOutSheetBinding(LinearLayout rootView, LinearLayout headerLayout,
            ImageView avatarImage, ProgressBar loadingIndicator, TextView nameText,
            TextView emailText, SignOutBottomSheetActionButton cancelButton,
            SignOutBottomSheetActionButton confirmButton, LinearLayout actionsLayout,
            SignOutBottomSheetActionButton optionOneButton,
            SignOutBottomSheetActionButton optionTwoButton,
            SignOutBottomSheetActionButton optionThreeButton, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.loadingIndicator = loadingIndicator;
        this.nameText = nameText;
        this.emailText = emailText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.actionsLayout = actionsLayout;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.footerLayout = footerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SignOutSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false applies the parent's layout params without attaching the view. Attaching is left
        // to the explicit addView.
        View root = inflater.inflate(AppResourceIds.signOutSheetLayout, parent, false);
        // A true flag with a null parent throws at addView, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignOutSheetBinding bind(View rootView) {
        // id is set before each lookup and kept on success, so it names the view whose lookup
        // failed when the chain ends.
        int id;
        id = ViewIds.signOutHeaderLayout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = ViewIds.signOutAvatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                id = ViewIds.signOutLoadingIndicator;
                ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                if (loadingIndicator != null) {
                    id = ViewIds.signOutNameText;
                    TextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = ViewIds.signOutEmailText;
                        TextView emailText = ViewBindings.findChildViewById(rootView, id);
                        if (emailText != null) {
                            id = ViewIds.signOutCancelButton;
                            // The generic lookup is cast to the custom button type on assignment.
                            // A view with this id but another class throws ClassCastException
                            // here.
                            SignOutBottomSheetActionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                            if (cancelButton != null) {
                                id = ViewIds.signOutConfirmButton;
                                SignOutBottomSheetActionButton confirmButton = ViewBindings.findChildViewById(rootView, id);
                                if (confirmButton != null) {
                                    // Taken from the root itself, with no id and no null check,
                                    // and id is left unchanged, so a failure in the next lookup
                                    // still reports that lookup's own id. The cast throws
                                    // ClassCastException before the remaining lookups if the root
                                    // is not a LinearLayout.
                                    LinearLayout actionsLayout = (LinearLayout) rootView;
                                    id = ViewIds.signOutOptionOneButton;
                                    SignOutBottomSheetActionButton optionOneButton = ViewBindings.findChildViewById(rootView, id);
                                    if (optionOneButton != null) {
                                        id = ViewIds.signOutOptionTwoButton;
                                        SignOutBottomSheetActionButton optionTwoButton = ViewBindings.findChildViewById(rootView, id);
                                        if (optionTwoButton != null) {
                                            id = ViewIds.signOutOptionThreeButton;
                                            SignOutBottomSheetActionButton optionThreeButton = ViewBindings.findChildViewById(rootView, id);
                                            if (optionThreeButton != null) {
                                                id = ViewIds.signOutFooterLayout;
                                                LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (footerLayout != null) {
                                                    // rootView is passed twice, once as the root and
                                                    // once through actionsLayout, so both fields hold
                                                    // the same LinearLayout.
                                                    return new SignOutSheetBinding((LinearLayout) rootView, headerLayout, avatarImage, loadingIndicator, nameText, emailText, cancelButton, confirmButton, actionsLayout, optionOneButton, optionTwoButton, optionThreeButton, footerLayout);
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
        // For example, if only the footer layout is absent, id holds ViewIds.signOutFooterLayout
        // and the message ends with its package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
