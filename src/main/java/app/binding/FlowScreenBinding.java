/*
 * Wraps one screen layout in an object holding typed references to its root ConstraintLayout and
 * thirteen views beneath it: four Flow helpers, two buttons, five text views, an image and a plain
 * divider view. A caller either calls inflate, which inflates the layout resource and hands the
 * new root to bind, or calls bind on a view it already has. bind looks up every view in a fixed
 * order and then either builds the binding or throws, naming the first ID it could not find. All
 * fields are final and set once in the constructor, so a binding never changes after it is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FlowScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Flow flowTop;

    @NonNull
    public final Flow flowMiddle;

    @NonNull
    public final Flow flowBottom;

    @NonNull
    public final Flow flowExtra;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView footerText;

    /**
     * Stores the references as given and checks none of them. Reaching this constructor through
     * bind is what guarantees each view was found.
     */
    public FlowScreenBinding(@NonNull ConstraintLayout root, @NonNull Flow flowTop,
            @NonNull Flow flowMiddle, @NonNull Flow flowBottom, @NonNull Flow flowExtra,
            @NonNull Button actionButton, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText,
            @NonNull ImageView iconImage, @NonNull View divider, @NonNull Button secondButton,
            @NonNull TextView labelText, @NonNull TextView footerText) {
        this.root = root;
        this.flowTop = flowTop;
        this.flowMiddle = flowMiddle;
        this.flowBottom = flowBottom;
        this.flowExtra = flowExtra;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.secondButton = secondButton;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent, when given, is still passed to the inflater even though attachToParent is false
     * there. This lets the new root get layout params that suit that parent.
     */
    @NonNull
    public static FlowScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, because with attachToRoot true it would return
        // the parent rather than the new layout, and bind needs the layout's own root.
        View view = inflater.inflate(AppResourceIds.flowScreen, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Example: if flowTop and flowMiddle are found but flowBottom is not, the block is left while
     * id equals ViewIds.flowBottom. The exception names that view, and the lookups after it never
     * run.
     */
    @NonNull
    public static FlowScreenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the exception below. Only the path where every view is found reaches the
        // constructor.
        missingId: {
            id = ViewIds.flowTop;
            Flow flowTop = ViewBindings.findChildViewById(rootView, id);
            if (flowTop == null) {
                break missingId;
            }

            id = ViewIds.flowMiddle;
            Flow flowMiddle = ViewBindings.findChildViewById(rootView, id);
            if (flowMiddle == null) {
                break missingId;
            }

            id = ViewIds.flowBottom;
            Flow flowBottom = ViewBindings.findChildViewById(rootView, id);
            if (flowBottom == null) {
                break missingId;
            }

            id = ViewIds.flowExtra;
            Flow flowExtra = ViewBindings.findChildViewById(rootView, id);
            if (flowExtra == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The field titleText is read from ViewIds.flowTitleText, and iconImage further down
            // from ViewIds.flowIconImage. Field names and ID names differ here, so both sides must
            // be changed together.
            id = ViewIds.flowTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.flowIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.secondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast, not looked up. A rootView that is not a ConstraintLayout therefore
            // fails here with ClassCastException, and only after every view lookup has succeeded.
            return new FlowScreenBinding((ConstraintLayout) rootView, flowTop, flowMiddle,
                    flowBottom, flowExtra, actionButton, titleText, subtitleText, detailText,
                    iconImage, divider, secondButton, labelText, footerText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // If the ID has no name in these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
