/*
 * Binds an existing header hierarchy: an avatar image, a container constraint layout, an icon and
 * a badge image, and a title and a subtitle text. Only bind is offered, so the caller provides the
 * root it already created. bind resolves the six children by id in a fixed order and either builds
 * the binding or throws naming the first missing id. The root is kept as a plain View without a
 * cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ProfileHeaderBinding(@NonNull View rootView, @NonNull ImageView avatarView,
            @NonNull ConstraintLayout container, @NonNull ImageView iconView,
            @NonNull ImageView badgeView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.container = container;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw after this block, with id still holding the view
        // not found, for example profileHeaderBadge if the first three were found.
        missingId: {
            id = ViewIds.profileHeaderAvatar;
            // The cast to ImageView happens on assignment; a view with this id of another class
            // throws ClassCastException rather than the missing-view error.
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = ViewIds.profileHeaderContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.profileHeaderIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.profileHeaderBadge;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = ViewIds.profileHeaderTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.profileHeaderSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; rootView is passed on as given, with no
            // cast that could fail.
            return new ProfileHeaderBinding(rootView, avatarView, container, iconView, badgeView,
                    titleView, subtitleView);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
