/*
 * Binds a layout's root view to its four required children: a ConstraintLayout, a title TextView,
 * an icon ImageView and a RoundCornerConstraintLayout. bind() looks each one up by ID in turn and
 * builds the binding only when all four are found. Otherwise it throws, naming the first missing
 * view.
 */
package app.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.miniapp.core.openplatform.miniapp.ui.views.RoundCornerConstraintLayout;

import io.valleria.app.ViewIds;

public final class LayoutBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final RoundCornerConstraintLayout roundedContainer;

    public LayoutBinding(
        View rootView,
        ConstraintLayout container,
        TextView titleView,
        ImageView iconView,
        RoundCornerConstraintLayout roundedContainer
    ) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.roundedContainer = roundedContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups stop at the first missing child, and containerId is reused to hold that child's ID.
     * If the title is missing, the message names ViewIds.title; if the container itself is
     * missing, containerId keeps ViewIds.container.
     */
    public static LayoutBinding bind(View rootView) {
        int containerId = ViewIds.container;
        // findChildViewById returns null when no child carries the ID, and that null drives the
        // fall-through to the exception below.
        ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);
        if (container != null) {
            int titleId = ViewIds.title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, titleId);
            if (titleView != null) {
                int iconId = ViewIds.icon;
                ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, iconId);
                if (iconView != null) {
                    int roundedContainerId = ViewIds.roundedContainer;
                    RoundCornerConstraintLayout roundedContainer = (RoundCornerConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, roundedContainerId);
                    if (roundedContainer != null) {
                        return new LayoutBinding(rootView, container, titleView, iconView, roundedContainer);
                    }
                    containerId = roundedContainerId;
                }
                else {
                    containerId = iconId;
                }
            }
            else {
                containerId = titleId;
            }
        }
        // The exception carries the full resource name of whichever ID was left in containerId,
        // not the raw integer.
        String resourceName = rootView.getResources().getResourceName(containerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
