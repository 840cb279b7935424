/*
 * Binds a cover detail screen whose root is a CoordinatorLayout. inflate creates the layout and
 * hands its root to bind. bind resolves eleven child views in a fixed order, casts the root once
 * the app bar is found, and throws on the first view that is missing. The finished object exposes
 * only final references, and rootLayout and contentLayout both hold the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.base.ButtonStateView;

public final class CoverDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBarLayout;
    /**
     * Set from the root view by bind rather than by a separate child lookup, so it is the same
     * object as rootLayout.
     */
    public final CoordinatorLayout contentLayout;
    public final ImageView coverImage;
    public final TextView titleText;
    public final ButtonStateView stateButton;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final MaterialToolbar toolbar;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView emailText;
    public final ProgressBar progressBar;

    public CoverDetailBinding(CoordinatorLayout rootLayout, AppBarLayout appBarLayout,
            CoordinatorLayout contentLayout, ImageView coverImage, TextView titleText,
            ButtonStateView stateButton, TextView subtitleText, TextView descriptionText,
            MaterialToolbar toolbar, ImageView avatarImage, TextView nameText,
            TextView emailText, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.stateButton = stateButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attaching forced off and adds the view afterwards, so the inflater returns the
     * layout root itself rather than the parent, and bind receives the CoordinatorLayout. When
     * attachToParent is true, parent must be non-null because addView is called on it. When it is
     * false, parent only supplies layout parameters to the inflated root.
     */
    public static CoverDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.coverDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first null, and id always holds the id searched
     * most recently, so the exception message names the view that is missing. Example: with the
     * app bar, image and title present but no state button, id ends as coverDetailStateButton.
     */
    public static CoverDetailBinding bind(View view) {
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            // The cast comes only after the app bar is found, so a missing app bar is reported by
            // its id even if the root has the wrong type. A wrong root type with an app bar
            // present raises ClassCastException here.
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            id = ViewIds.coverDetailImage;
            ImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage != null) {
                id = ViewIds.coverDetailTitle;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ViewIds.coverDetailStateButton;
                    ButtonStateView stateButton = ViewBindings.findChildViewById(view, id);
                    if (stateButton != null) {
                        id = ViewIds.coverDetailSubtitle;
                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = ViewIds.coverDetailDescription;
                            TextView descriptionText = ViewBindings.findChildViewById(view, id);
                            if (descriptionText != null) {
                                id = ViewIds.coverDetailToolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = ViewIds.coverDetailAvatar;
                                    ImageView avatarImage = ViewBindings.findChildViewById(view, id);
                                    if (avatarImage != null) {
                                        id = ViewIds.coverDetailName;
                                        TextView nameText = ViewBindings.findChildViewById(view, id);
                                        if (nameText != null) {
                                            id = ViewIds.coverDetailEmail;
                                            TextView emailText = ViewBindings.findChildViewById(view, id);
                                            if (emailText != null) {
                                                id = ViewIds.coverDetailProgress;
                                                ProgressBar progressBar =
                                                        ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    // rootLayout is passed twice, filling both the root
                                                    // slot and the content slot.
                                                    return new CoverDetailBinding(rootLayout, appBarLayout,
                                                            rootLayout, coverImage, titleText, stateButton,
                                                            subtitleText, descriptionText, toolbar, avatarImage,
                                                            nameText, emailText, progressBar);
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
        // Reached only through a null lookup; the message uses the id of the view that was not
        // found.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
