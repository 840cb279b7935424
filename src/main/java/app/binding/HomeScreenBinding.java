/*
 * Binds the home-screen layout to typed fields. inflate creates the view tree, and bind looks up
 * eighteen child views by id in a fixed order before building the holder. Each lookup must succeed
 * before the next one runs, so the first missing view ends the search and its id names the
 * failure. The constructor stores references without checking them, so bind is the path that
 * ensures every child field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class HomeScreenBinding implements ViewBinding {
    /**
     * This is the top view of the inflated layout. bind casts the passed view to ConstraintLayout
     * only after every child lookup has succeeded.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ImageView headerImage;

    public final LinearLayout tabsLayout;

    public final ImageView badgeImage;

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final Space spacerOne;

    public final Space spacerTwo;

    public final Space spacerThree;

    public final Space spacerFour;

    public final Space spacerFive;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView detailText;

    public final TextView footerText;

    public final ImageView chevronImage;

    /**
     * Takes views that bind has already resolved. It does no lookup or null check, so a caller
     * building one directly must supply every view itself.
     */
    public HomeScreenBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            ImageView headerImage, LinearLayout tabsLayout, ImageView badgeImage,
            ImageView avatarImage, ImageView coverImage, Space spacerOne, Space spacerTwo,
            Space spacerThree, Space spacerFour, Space spacerFive, Button actionButton,
            TextView titleText, TextView subtitleText, TextView captionText, TextView detailText,
            TextView footerText, ImageView chevronImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.tabsLayout = tabsLayout;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.spacerFive = spacerFive;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.chevronImage = chevronImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With false, the parent only supplies layout params for the root and does not receive it.
        // Any attaching is done explicitly below.
        View root = inflater.inflate(AppResourceIds.homeScreenLayout, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. When it is false, parent may be null and the returned root stays unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a child id is missing, bind throws even though the root
        // has already been added to the parent.
        return bind(root);
    }

    public static HomeScreenBinding bind(View rootView) {
        // id is reassigned just before each lookup and never after a success. When the chain
        // breaks, it still holds the id of the view that was not found, which the final throw
        // reports.
        int id;
        id = ViewIds.homeScreenContentLayout;
        // findChildViewById returns null when no matching view exists. Each null check gates the
        // next lookup, which produces this deep nesting.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = ViewIds.homeScreenHeaderImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage != null) {
                id = ViewIds.homeScreenTabsLayout;
                LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabsLayout != null) {
                    id = ViewIds.homeScreenBadgeImage;
                    ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                    if (badgeImage != null) {
                        id = ViewIds.homeScreenAvatarImage;
                        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = ViewIds.homeScreenCoverImage;
                            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                            if (coverImage != null) {
                                // The five spacers each have their own id and are checked one by
                                // one. A layout missing any of them fails bind even though spacers
                                // carry no content.
                                id = ViewIds.homeScreenSpacerOne;
                                Space spacerOne = ViewBindings.findChildViewById(rootView, id);
                                if (spacerOne != null) {
                                    id = ViewIds.homeScreenSpacerTwo;
                                    Space spacerTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (spacerTwo != null) {
                                        id = ViewIds.homeScreenSpacerThree;
                                        Space spacerThree = ViewBindings.findChildViewById(rootView, id);
                                        if (spacerThree != null) {
                                            id = ViewIds.homeScreenSpacerFour;
                                            Space spacerFour = ViewBindings.findChildViewById(rootView, id);
                                            if (spacerFour != null) {
                                                id = ViewIds.homeScreenSpacerFive;
                                                Space spacerFive = ViewBindings.findChildViewById(rootView, id);
                                                if (spacerFive != null) {
                                                    id = ViewIds.homeScreenActionButton;
                                                    // findChildViewById is generic, so each assignment
                                                    // casts to the declared type. A view with this id
                                                    // but another class throws ClassCastException here
                                                    // instead of reaching the missing-view message.
                                                    Button actionButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (actionButton != null) {
                                                        id = ViewIds.homeScreenTitleText;
                                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleText != null) {
                                                            id = ViewIds.homeScreenSubtitleText;
                                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                            if (subtitleText != null) {
                                                                id = ViewIds.homeScreenCaptionText;
                                                                TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                                if (captionText != null) {
                                                                    id = ViewIds.homeScreenDetailText;
                                                                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (detailText != null) {
                                                                        id = ViewIds.homeScreenFooterText;
                                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerText != null) {
                                                                            id = ViewIds.homeScreenChevronImage;
                                                                            ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
                                                                            if (chevronImage != null) {
                                                                                // Reached only when all eighteen lookups returned a
                                                                                // view. The cast of rootView can still throw
                                                                                // ClassCastException if the root is not a
                                                                                // ConstraintLayout.
                                                                                return new HomeScreenBinding((ConstraintLayout) rootView, contentLayout, headerImage, tabsLayout, badgeImage, avatarImage, coverImage, spacerOne, spacerTwo, spacerThree, spacerFour, spacerFive, actionButton, titleText, subtitleText, captionText, detailText, footerText, chevronImage);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if titleText is absent, id
        // equals ViewIds.homeScreenTitleText here, and getResourceName turns it into a
        // package:type/entry string appended to the message. An id with no resource entry makes
        // getResourceName throw NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
