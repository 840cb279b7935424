/*
 * Holds typed references to the views of a detail screen laid out inside a scrolling container.
 * inflate builds the view tree from a layout resource and hands it to bind. bind looks up each
 * required child by ID, casts it and passes them all to the constructor. getRoot then gives the
 * caller the top-level view to place on screen. Every reference is final and set once, so the
 * object is a fixed snapshot of one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class DetailBinding2 implements ViewBinding {
    /**
     * The top-level view of the tree. bind casts the root it receives to this type, so binding a
     * tree whose root is another class fails with a ClassCastException.
     */
    public final NestedScrollView rootView;

    public final ConstraintLayout contentLayout;

    public final Button actionButton;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View divider;

    public final ConstraintLayout footerLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView leftLabel;

    public final TextView rightLabel;

    /**
     * Only stores the given views and does no lookup or checking of its own; bind is what makes
     * sure each reference came from the tree.
     */
    public DetailBinding2(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout contentLayout, @NonNull Button actionButton, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View divider, @NonNull ConstraintLayout footerLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView leftLabel, @NonNull TextView rightLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * Inflates with attachment forced to false so the parent only supplies layout parameters, then
     * adds the view by hand when asked. parent must be non-null whenever attachToParent is true,
     * since addView is called on it.
     */
    public static DetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.detail2, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    /**
     * Each lookup first stores its ID in id, so when a result is null the break leaves the block
     * with id naming exactly the absent view. For example, if titleView is not found, id still
     * holds ViewIds.title_text and the message reports that resource's name. A view that is
     * present but of the wrong class fails its cast instead.
     */
    public static DetailBinding2 bind(View root) {
        int id;
        missingId: {
        id = ViewIds.detail_content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (contentLayout == null) break missingId;
            id = ViewIds.action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(root, id);
                if (actionButton == null) break missingId;
            id = ViewIds.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (iconView == null) break missingId;
            id = ViewIds.title_text;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
                if (titleView == null) break missingId;
            id = ViewIds.subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
                if (subtitleView == null) break missingId;
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(root, id);
                if (divider == null) break missingId;
            id = ViewIds.footer_layout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (footerLayout == null) break missingId;
            id = ViewIds.left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (leftIcon == null) break missingId;
            id = ViewIds.right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (rightIcon == null) break missingId;
            id = ViewIds.left_label;
            TextView leftLabel = (TextView) ViewBindings.findChildViewById(root, id);
                if (leftLabel == null) break missingId;
            id = ViewIds.right_label;
            TextView rightLabel = (TextView) ViewBindings.findChildViewById(root, id);
                if (rightLabel == null) break missingId;
              // Reached only when all eleven lookups succeeded; the root itself supplies the
              // twelfth reference.
              return new DetailBinding2((NestedScrollView) root, contentLayout, actionButton, iconView, titleView, subtitleView, divider, footerLayout, leftIcon, rightIcon, leftLabel, rightLabel);
        }
            // Runs only after a break. The numeric ID is turned into its resource name so the
            // error names the layout entry rather than a bare number.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
