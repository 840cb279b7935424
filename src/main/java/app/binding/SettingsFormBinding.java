/*
 * Binds a form layout with a toolbar, a checkbox, spacers, guidelines, image and text views, an
 * input field, two buttons, an app bar and a view group. inflate produces the view and hands it to
 * bind. bind casts the root and then resolves fourteen children in a fixed order; it returns the
 * filled binding only when every lookup succeeds, and otherwise throws with the first absent id.
 * root and coordinator always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

/**
 * Holds sixteen final references: the root twice, plus the fourteen children that bind looks up.
 */
public final class SettingsFormBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final CoordinatorLayout coordinator;

    public final CheckBox checkBox;

    public final Space spacerStart;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextInputLayout inputLayout;

    public final Button primaryButton;

    public final AppBarLayout appBar;

    public final Button secondaryButton;

    public final Group group;

    public final Space spacerEnd;

    public final MaterialToolbar toolbar;

    /**
     * Stores the arguments unchecked. bind guarantees non-null values, but direct callers do not
     * get that guarantee.
     */
    public SettingsFormBinding(CoordinatorLayout root, CoordinatorLayout coordinator,
            CheckBox checkBox, Space spacerStart, Guideline topGuideline, Guideline bottomGuideline,
            ImageView imageView, TextView titleView, TextView subtitleView,
            TextInputLayout inputLayout, Button primaryButton, AppBarLayout appBar,
            Button secondaryButton, Group group, Space spacerEnd, MaterialToolbar toolbar) {
        this.root = root;
        this.coordinator = coordinator;
        this.checkBox = checkBox;
        this.spacerStart = spacerStart;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputLayout = inputLayout;
        this.primaryButton = primaryButton;
        this.appBar = appBar;
        this.secondaryButton = secondaryButton;
        this.group = group;
        this.spacerEnd = spacerEnd;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, then adds the view to parent only when asked. parent must
     * be non-null in that case, or addView fails.
     */
    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.activity_form_toolbar3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw even after the view has been attached above.
        return bind(root);
    }

    /**
     * Because lookups run in sequence and stop at the first miss, a layout lacking both checkbox
     * and toolbar reports only checkbox.
     */
    public static SettingsFormBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The cast runs first, so a root that is not a CoordinatorLayout throws
            // ClassCastException before any child lookup.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = ViewIds.checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Space views carry no content, but they are still required, so a layout without
            // spacer_start fails to bind.
            id = ViewIds.spacer_start;
            Space spacerStart = ViewBindings.findChildViewById(rootView, id);
            if (spacerStart == null) {
                break missingId;
            }

            // Guidelines are ConstraintLayout helpers found by id like any child. Both must be
            // present even though callers may never touch them.
            id = ViewIds.settings_top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds.settings_bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds.settings_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.settings_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.settings_subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.settings_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ViewIds.settings_primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // ToolbarFormBinding2 uses these same appbar, secondary_button and toolbar ids, so the
            // two layouts name these views alike.
            id = ViewIds.appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // A ConstraintLayout Group is required here too. Its absence aborts binding just like
            // a missing visible view.
            id = ViewIds.show_options_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ViewIds.spacer_end;
            Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
            if (spacerEnd == null) {
                break missingId;
            }

            // This is the last check, so a missing toolbar is reported only when all thirteen
            // earlier lookups have succeeded.
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // coordinator fills both the root and coordinator slots. The remaining arguments
            // follow the constructor's parameter order, not the lookup order, where appBar sits
            // between the two buttons.
            return new SettingsFormBinding(coordinator, coordinator, checkBox, spacerStart,
                    topGuideline, bottomGuideline, imageView, titleView, subtitleView, inputLayout,
                    primaryButton, appBar, secondaryButton, group, spacerEnd, toolbar);
        }
        // id holds the value assigned just before the failed lookup. getResourceName turns it into
        // a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
