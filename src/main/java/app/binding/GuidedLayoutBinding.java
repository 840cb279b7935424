/*
 * Holds the guided layout's root ConstraintLayout and ten child views: two guidelines, an action
 * button, an image, four Space views, a title and a subtitle. bind finds every child in turn and
 * throws if any is absent. inflate creates the layout, optionally adds it to a parent, and then
 * goes through bind, so both entry points apply the same completeness check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class GuidedLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The guidelines and the four Space views are required like any other child. Removing one of
     * them from the layout makes bind throw, even if no code reads the field.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Button actionButton;
    public final ImageView heroImage;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final Space spaceStart;
    public final Space spaceEnd;
    public final TextView titleText;
    public final TextView subtitleText;

    public GuidedLayoutBinding(ConstraintLayout rootLayout, Guideline startGuideline,
                                Guideline endGuideline, Button actionButton,
                                ImageView heroImage, Space spaceTop,
                                Space spaceBottom, Space spaceStart,
                                Space spaceEnd, TextView titleText,
                                TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.actionButton = actionButton;
        this.heroImage = heroImage;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up ten IDs in this order: start guideline, end guideline, action button, image, top,
     * bottom, start and end spaces, title, subtitle. Each lookup is nested inside the success of
     * the previous one, and id is updated just before each search. A null at any depth falls out
     * of the labeled block with id still naming that lookup, and the later lookups never run.
     */
    public static GuidedLayoutBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.guided_start_guideline;
            Guideline start = ViewBindings.findChildViewById(root, id);
            if (start != null) {
                id = ViewIds.guided_end_guideline;
                Guideline end = ViewBindings.findChildViewById(root, id);
                if (end != null) {
                    id = ViewIds.guided_action_button;
                    Button action = ViewBindings.findChildViewById(root, id);
                    if (action != null) {
                        id = ViewIds.guided_image;
                        ImageView image = ViewBindings.findChildViewById(root, id);
                        if (image != null) {
                            id = ViewIds.guided_space_top;
                            Space spaceTop = ViewBindings.findChildViewById(root, id);
                            if (spaceTop != null) {
                                id = ViewIds.guided_space_bottom;
                                Space spaceBottom = ViewBindings.findChildViewById(root, id);
                                if (spaceBottom != null) {
                                    id = ViewIds.guided_space_start;
                                    Space spaceStart = ViewBindings.findChildViewById(root, id);
                                    if (spaceStart != null) {
                                        id = ViewIds.guided_space_end;
                                        Space spaceEnd = ViewBindings.findChildViewById(root, id);
                                        if (spaceEnd != null) {
                                            id = ViewIds.guided_title;
                                            TextView title = ViewBindings.findChildViewById(root, id);
                                            if (title != null) {
                                                id = ViewIds.guided_subtitle;
                                                TextView subtitle = ViewBindings.findChildViewById(root, id);
                                                if (subtitle != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws ClassCastException. The cast happens only
                                                    // after all ten children were found.
                                                    return new GuidedLayoutBinding((ConstraintLayout) root,
                                                            start, end, action,
                                                            image, spaceTop, spaceBottom, spaceStart, spaceEnd,
                                                            title, subtitle);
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
        // For example, if every view up to the end space exists but the title is missing, id is
        // guided_title here, and the exception text ends with that resource's full name from
        // getResourceName.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GuidedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is used only to create layout params, because attachToRoot is false. The view
        // is added to parent only when attachToParent is true, so a null parent combined with true
        // fails at addView.
        View root = inflater.inflate(AppResourceIds.guided_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
