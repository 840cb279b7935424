/*
 * Typed access to a profile card: a ConstraintLayout root holding an avatar, an icon, title and
 * subtitle text, and a close icon. Without an inflate method, the card must be inflated elsewhere
 * and its root passed to bind, which finds all five children in order or throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ProfileCardBinding3 implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView avatar;

    /**
     * Declared second but filled last by bind; the constructor takes it as its final argument.
     */
    public final ImageView closeIcon;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public ProfileCardBinding3(ConstraintLayout root, ImageView avatar, ImageView icon,
            TextView title, TextView subtitle, ImageView closeIcon) {
        this.root = root;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.closeIcon = closeIcon;
    }

    /**
     * Order is avatar, icon, title, subtitle, close icon; a card lacking profileSubtitle fails
     * with that name and the close icon is not searched.
     */
    public static ProfileCardBinding3 bind(View rootView) {
        int id;
        id = ViewIds.profileAvatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.profileIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.profileTitle;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.profileSubtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.profileCloseIcon;
                        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (closeIcon != null) {
                            // Needs a ConstraintLayout root, otherwise ClassCastException is
                            // thrown after all lookups pass.
                            return new ProfileCardBinding3((ConstraintLayout) rootView, avatar, icon, title, subtitle, closeIcon);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
