/*
 * Binds a header layout with a divider, a title, an icon, and a ConstraintLayout section holding
 * left and right icons plus label and value texts. Only bind is offered, and it never casts the
 * root, so it only needs the eight children to be present under it. Lookups run in a fixed nested
 * order, and the first missing child aborts with an exception naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class HeaderBinding2 implements ViewBinding {
    /**
     * Kept as a plain View with no cast, unlike most bindings here, so no root type is enforced.
     */
    public final View rootView;

    /**
     * Found without a cast, so a view of any type carrying the headerDivider ID is accepted.
     */
    public final View dividerView;

    public final TextView titleView;

    public final ImageView iconImage;

        /**
         * These five fields belong to the content section; contentLayout is found by its own ID
         * and is not the root.
         */
        public final ConstraintLayout contentLayout;
        public final ImageView leftIcon;
        public final ImageView rightIcon;
        public final TextView labelView;
        public final TextView valueView;

    public HeaderBinding2(View rootView, View dividerView, TextView titleView, ImageView iconImage, ConstraintLayout contentLayout, ImageView leftIcon, ImageView rightIcon, TextView labelView, TextView valueView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no inflate method here, the caller must pass an already inflated view.
     */
    public static HeaderBinding2 bind(View rootView) {
        View dividerView;
        TextView titleView;
        ImageView iconImage;
        ConstraintLayout contentLayout;
        ImageView leftIcon;
        ImageView rightIcon;
        TextView labelView;
        TextView valueView;
        int id;
        
        // Eight lookups run in order: divider, title, icon, content, left icon, right icon, label,
        // value. id is overwritten before each, so if everything up to the right icon is found but
        // the label is missing, id is headerLabel.
        id = ViewIds.headerDivider;
        dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = ViewIds.headerTitle;
            titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ViewIds.headerIcon;
                iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ViewIds.headerContent;
                    contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = ViewIds.headerLeftIcon;
                        leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (leftIcon != null) {
                            id = ViewIds.headerRightIcon;
                            rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (rightIcon != null) {
                                id = ViewIds.headerLabel;
                                labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelView != null) {
                                    id = ViewIds.headerValue;
                                    valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (valueView != null) {
                                        // Because the root is never cast, the only failures are a
                                        // missing child or a child of the wrong type; a wrong type
                                        // throws ClassCastException at that child's cast.
                                        return new HeaderBinding2(
                                                rootView,
                                                dividerView,
                                                titleView,
                                                iconImage,
                                                contentLayout,
                                                leftIcon,
                                                rightIcon,
                                                labelView,
                                                valueView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the saved id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
