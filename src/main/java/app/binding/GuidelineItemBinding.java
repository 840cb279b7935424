/*
 * Binds an item layout whose root is any View, kept in dividerTop, which getRoot returns. No
 * inflate method is offered, so the caller supplies an inflated root. bind searches for eight
 * child views by id in a fixed order, stops at the first one that is absent, and throws with that
 * view's resource name. The root is never cast, so bind accepts a root of any view type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class GuidelineItemBinding implements ViewBinding {
    /**
     * Holds the root view passed to bind, not a looked-up child; getRoot returns it.
     */
    public final View dividerTop;
    public final ImageView leftIcon;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView rightIcon;
    public final View dividerBottom;
    public final TextView hintText;
    /**
     * A ConstraintLayout positioning helper that is looked up like any other child and must be
     * present for bind to succeed.
     */
    public final Guideline guideline;
    public final TextView footerText;

    public GuidelineItemBinding(View dividerTop, ImageView leftIcon, TextView labelText,
            TextView valueText, ImageView rightIcon, View dividerBottom, TextView hintText,
            Guideline guideline, TextView footerText) {
        this.dividerTop = dividerTop;
        this.leftIcon = leftIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.rightIcon = rightIcon;
        this.dividerBottom = dividerBottom;
        this.hintText = hintText;
        this.guideline = guideline;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return dividerTop;
    }

    /**
     * Because id is reassigned before each search, a failure reports the view that was missing.
     * For example, with the icons, texts and divider found but no hint, id is guidelineItemHint.
     * Only the descendants of view are searched, so each of these ids must sit on a child of the
     * root.
     */
    public static GuidelineItemBinding bind(View view) {
        int id = ViewIds.guidelineItemLeftIcon;
        ImageView leftIcon = ViewBindings.findChildViewById(view, id);
        if (leftIcon != null) {
            id = ViewIds.guidelineItemLabel;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText != null) {
                id = ViewIds.guidelineItemValue;
                TextView valueText = ViewBindings.findChildViewById(view, id);
                if (valueText != null) {
                    id = ViewIds.guidelineItemRightIcon;
                    ImageView rightIcon = ViewBindings.findChildViewById(view, id);
                    if (rightIcon != null) {
                        id = ViewIds.guidelineItemDivider;
                        View dividerBottom = ViewBindings.findChildViewById(view, id);
                        if (dividerBottom != null) {
                            id = ViewIds.guidelineItemHint;
                            TextView hintText = ViewBindings.findChildViewById(view, id);
                            if (hintText != null) {
                                id = ViewIds.guidelineItemGuideline;
                                Guideline guideline = ViewBindings.findChildViewById(view, id);
                                if (guideline != null) {
                                    id = ViewIds.guidelineItemFooter;
                                    TextView footerText = ViewBindings.findChildViewById(view, id);
                                    if (footerText != null) {
                                        return new GuidelineItemBinding(view, leftIcon, labelText, valueText,
                                                rightIcon, dividerBottom, hintText, guideline, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the root's resources, so the thrown error names the missing id
        // symbolically rather than by number.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
