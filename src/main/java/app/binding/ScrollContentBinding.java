/*
 * Binds a scrolling content layout with a NestedScrollView root. bind resolves fourteen child
 * views by id, among them a ConstraintLayout Group and two Guidelines, and only then builds the
 * holder. Each lookup depends on the previous one succeeding, so the first missing id stops the
 * chain and is reported in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ScrollContentBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView only when constructing the holder, after all
     * fourteen children have been found.
     */
    public final NestedScrollView rootView;

    public final Space spacerTop;

    public final Space spacerBottom;

    public final Button actionButton;

    /**
     * Group is a layout helper rather than visible content, yet bind requires it like any other
     * child, so a layout without it fails binding.
     */
    public final Group contentGroup;

    public final TextView titleText;

    /**
     * The two guidelines have separate ids and are both required, so removing either one from the
     * layout makes bind throw.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final ImageView iconImage;

    public final TextView bodyText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView footerText;

    /**
     * The constructor assigns references only. Nothing here checks for null or verifies that the
     * views belong to rootView.
     */
    public ScrollContentBinding(NestedScrollView rootView, Space spacerTop, Space spacerBottom,
            Button actionButton, Group contentGroup, TextView titleText, Guideline guidelineStart,
            Guideline guidelineEnd, ImageView iconImage, TextView bodyText, TextView subtitleText,
            TextView captionText, TextView labelText, TextView valueText, TextView footerText) {
        this.rootView = rootView;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false means the parent contributes only layout params. Attaching, if requested, is the
        // explicit addView below.
        View root = inflater.inflate(AppResourceIds.scrollContentLayout, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup leaves the root already added to the
        // parent.
        return bind(root);
    }

    public static ScrollContentBinding bind(View rootView) {
        // Each step below sets id before searching and leaves it unchanged on success. When the
        // chain stops, id names the first child that was not found.
        int id;
        id = ViewIds.scrollContentSpacerTop;
        Space spacerTop = ViewBindings.findChildViewById(rootView, id);
        if (spacerTop != null) {
            id = ViewIds.scrollContentSpacerBottom;
            Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
            if (spacerBottom != null) {
                id = ViewIds.scrollContentActionButton;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    // findChildViewById's generic result is cast to Group on assignment. A view
                    // with this id but a different class throws ClassCastException rather than the
                    // missing-view message.
                    id = ViewIds.scrollContentGroup;
                    Group contentGroup = ViewBindings.findChildViewById(rootView, id);
                    if (contentGroup != null) {
                        id = ViewIds.scrollContentTitleText;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ViewIds.scrollContentGuidelineStart;
                            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineStart != null) {
                                id = ViewIds.scrollContentGuidelineEnd;
                                Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineEnd != null) {
                                    id = ViewIds.scrollContentIconImage;
                                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage != null) {
                                        id = ViewIds.scrollContentBodyText;
                                        TextView bodyText = ViewBindings.findChildViewById(rootView, id);
                                        if (bodyText != null) {
                                            id = ViewIds.scrollContentSubtitleText;
                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                id = ViewIds.scrollContentCaptionText;
                                                TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                if (captionText != null) {
                                                    id = ViewIds.scrollContentLabelText;
                                                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                                    if (labelText != null) {
                                                        id = ViewIds.scrollContentValueText;
                                                        TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                                        if (valueText != null) {
                                                            id = ViewIds.scrollContentFooterText;
                                                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerText != null) {
                                                                // Reached only after all fourteen lookups succeed.
                                                                // The root cast throws ClassCastException if the
                                                                // layout's top view is not a NestedScrollView.
                                                                return new ScrollContentBinding((NestedScrollView) rootView, spacerTop, spacerBottom, actionButton, contentGroup, titleText, guidelineStart, guidelineEnd, iconImage, bodyText, subtitleText, captionText, labelText, valueText, footerText);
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
        // For example, if only valueText is absent, id holds ViewIds.scrollContentValueText and
        // the message ends with that id's package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
