/*
 * Binds an unread-count badge item: two text views and an UnreadCounterBadgeView under a
 * ConstraintLayout root. bind finds badgeBuddy, casts the root, then finds badgeNumber and
 * badgeText. It returns the binding only if all three lookups succeed; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

public final class UnreadBadgeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView badgeBuddy;

    /**
     * badgeLayout is the root itself, the same object as rootView; bind passes it for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final TextView badgeNumber;

    @NonNull
    public final UnreadCounterBadgeView badgeText;

    public UnreadBadgeItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView badgeBuddy,
            @NonNull ConstraintLayout badgeLayout,
            @NonNull TextView badgeNumber,
            @NonNull UnreadCounterBadgeView badgeText
    ) {
        this.rootView = rootView;
        this.badgeBuddy = badgeBuddy;
        this.badgeLayout = badgeLayout;
        this.badgeNumber = badgeNumber;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnreadBadgeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.badgeBuddy;
            TextView badgeBuddy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeBuddy != null) {
                // The root cast sits after the first lookup, so a missing badgeBuddy is reported
                // before a root of the wrong type.
                ConstraintLayout badgeLayout = (ConstraintLayout) rootView;
                id = ViewIds.badgeNumber;
                TextView badgeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (badgeNumber != null) {
                    id = ViewIds.badgeText;
                    UnreadCounterBadgeView badgeText = (UnreadCounterBadgeView) ViewBindings.findChildViewById(rootView, id);
                    if (badgeText != null) {
                        return new UnreadBadgeItemBinding(badgeLayout,
                                badgeBuddy, badgeLayout, badgeNumber, badgeText);
                    }
                }
            }
            break missingId;
        }
        // Example: with badgeBuddy and badgeNumber found but no badgeText, id is ViewIds.badgeText
        // and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
