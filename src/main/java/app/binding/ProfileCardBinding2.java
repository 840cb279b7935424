/*
 * Binds a profile card layout with a ConstraintLayout root. The root holds a divider, a fragment
 * container, and a nested card section with avatar and badge images, a separator, name and status
 * texts, an action button, an icon, and time and detail texts. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and delegates to bind. bind resolves twelve
 * children in a fixed nested order, casts the root only when all are found, and otherwise throws
 * naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ProfileCardBinding2 implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout only at construction, after all twelve
     * lookups succeed.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Found without a cast, so any view type with the profileCardDivider ID is accepted.
     */
    public final View dividerView;

    /**
     * Found by the profileCardFragmentContainer ID; it is required like every other child.
     */
    public final FragmentContainerView fragmentContainer;

    /**
     * A ConstraintLayout found by its own ID; it is separate from rootLayout.
     */
    public final ConstraintLayout cardLayout;

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    /**
     * Like dividerView, found without a cast, so its concrete type is not checked.
     */
    public final View separatorView;

    public final TextView nameView;

    public final TextView statusView;

    /**
     * Found as a Button, so a view of another type with this ID fails with ClassCastException
     * during bind.
     */
    public final Button actionButton;

    public final ImageView iconImage;

    public final TextView timeView;

    public final TextView detailView;

    public ProfileCardBinding2(
            ConstraintLayout rootLayout,
            View dividerView,
            FragmentContainerView fragmentContainer,
            ConstraintLayout cardLayout,
            ImageView avatarImage,
            ImageView badgeImage,
            View separatorView,
            TextView nameView,
            TextView statusView,
            Button actionButton,
            ImageView iconImage,
            TextView timeView,
            TextView detailView) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.fragmentContainer = fragmentContainer;
        this.cardLayout = cardLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.separatorView = separatorView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.timeView = timeView;
        this.detailView = detailView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it; otherwise
     * parent only supplies layout params.
     */
    public static ProfileCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has no fallback for optional views: every one of the twelve lookups must return non-null for
     * a binding to be built.
     */
    public static ProfileCardBinding2 bind(View rootView) {
        View dividerView;
        FragmentContainerView fragmentContainer;
        ConstraintLayout cardLayout;
        ImageView avatarImage;
        ImageView badgeImage;
        View separatorView;
        TextView nameView;
        TextView statusView;
        Button actionButton;
        ImageView iconImage;
        TextView timeView;
        TextView detailView;
        int id;
        
        // Order is divider, fragment container, card, avatar, badge, separator, name, status,
        // action, icon, time, detail. id is overwritten before each lookup, so if the first eight
        // are found but the action button is missing, id is profileCardAction when the error is
        // built.
        id = ViewIds.profileCardDivider;
        dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = ViewIds.profileCardFragmentContainer;
            fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = ViewIds.profileCardContent;
                cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (cardLayout != null) {
                    id = ViewIds.profileCardAvatar;
                    avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = ViewIds.profileCardBadge;
                        badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (badgeImage != null) {
                            id = ViewIds.profileCardSeparator;
                            // A second uncast lookup; only presence is checked for the separator.
                            separatorView = ViewBindings.findChildViewById(rootView, id);
                            if (separatorView != null) {
                                id = ViewIds.profileCardName;
                                nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nameView != null) {
                                    id = ViewIds.profileCardStatus;
                                    statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (statusView != null) {
                                        id = ViewIds.profileCardAction;
                                        // A wrong-typed view under this ID would fail here at the
                                        // cast, before the later lookups run.
                                        actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                        if (actionButton != null) {
                                            id = ViewIds.profileCardIcon;
                                            iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (iconImage != null) {
                                                id = ViewIds.profileCardTime;
                                                timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (timeView != null) {
                                                    id = ViewIds.profileCardDetail;
                                                    detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (detailView != null) {
                                                        // The root cast sits here, so a root of the wrong
                                                        // type is only detected after every child is found
                                                        // and surfaces as ClassCastException.
                                                        return new ProfileCardBinding2(
                                                                (ConstraintLayout) rootView,
                                                                dividerView,
                                                                fragmentContainer,
                                                                cardLayout,
                                                                avatarImage,
                                                                badgeImage,
                                                                separatorView,
                                                                nameView,
                                                                statusView,
                                                                actionButton,
                                                                iconImage,
                                                                timeView,
                                                                detailView
                                                        );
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
        }
        // Reached from any of the twelve failed checks; getResourceName turns the saved id into
        // the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
