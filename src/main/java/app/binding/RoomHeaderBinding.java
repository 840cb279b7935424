/*
 * Binds an already inflated room header layout to typed fields for its title, subtitle, members,
 * avatar, shield, presence, badge and count views, plus a layout barrier and a container. Callers
 * pass the inflated view to bind. bind resolves each child by id in a fixed order and either
 * returns the complete binding or throws, naming the first absent id. The root ConstraintLayout is
 * kept twice, as root and as headerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.MatrixMembersView;
import io.valleria.core.views.PresenceStateImageView;
import io.valleria.core.views.ShieldImageView;

/**
 * All fields are final references taken at bind time and are never reassigned.
 */
public final class RoomHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleView;

    public final Barrier barrier;

    public final FrameLayout container;

    public final TextView subtitleView;

    public final MatrixMembersView membersView;

    public final ImageView avatarImage;

    public final ShieldImageView shieldImage;

    public final ConstraintLayout headerLayout;

    public final PresenceStateImageView presenceImage;

    public final ImageView badgeImage;

    public final TextView countView;

    /**
     * Assigns each argument unchecked. The bind factory is what ensures all of them are non-null.
     */
    public RoomHeaderBinding(ConstraintLayout root, TextView titleView, Barrier barrier,
            FrameLayout container, TextView subtitleView, MatrixMembersView membersView,
            ImageView avatarImage, ShieldImageView shieldImage, ConstraintLayout headerLayout,
            PresenceStateImageView presenceImage, ImageView badgeImage, TextView countView) {
        this.root = root;
        this.titleView = titleView;
        this.barrier = barrier;
        this.container = container;
        this.subtitleView = subtitleView;
        this.membersView = membersView;
        this.avatarImage = avatarImage;
        this.shieldImage = shieldImage;
        this.headerLayout = headerLayout;
        this.presenceImage = presenceImage;
        this.badgeImage = badgeImage;
        this.countView = countView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The order of checks decides which id is reported: if several views are absent, the earliest
     * one in this sequence is named.
     */
    public static RoomHeaderBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        // A break from anywhere in this block skips the return and falls through to the exception
        // below.
        missingId: {
            id = ViewIds.room_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.barrier;
            // A Barrier is a ConstraintLayout helper, but it has an id like any other child, so it
            // is found and checked the same way.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ViewIds.room_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.room_subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.members_view;
            // The lookup is generic, so the found view is returned as MatrixMembersView.
            MatrixMembersView membersView = ViewBindings.findChildViewById(rootView, id);
            if (membersView == null) {
                break missingId;
            }

            id = ViewIds.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.room_shield_image;
            ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
            if (shieldImage == null) {
                break missingId;
            }

            // The root cast comes after seven successful lookups, so missing views among those
            // seven are reported before a root of the wrong type throws ClassCastException.
            ConstraintLayout headerLayout = (ConstraintLayout) rootView;

            id = ViewIds.presence_image;
            PresenceStateImageView presenceImage = ViewBindings.findChildViewById(rootView, id);
            if (presenceImage == null) {
                break missingId;
            }

            id = ViewIds.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            // The root is cast again here, so root and headerLayout end up as the same object.
            return new RoomHeaderBinding((ConstraintLayout) rootView, titleView, barrier, container,
                    subtitleView, membersView, avatarImage, shieldImage, headerLayout,
                    presenceImage, badgeImage, countView);
        }
        // id is the value set just before the failing lookup, and it is converted to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
