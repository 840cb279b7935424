/*
 * Binds a form layout with a toolbar: a CoordinatorLayout root with two guidelines, a title, an
 * input layout, two buttons, an app bar and a toolbar. inflate produces the view and delegates to
 * bind. bind casts the root, then resolves eight children in sequence, returning the binding only
 * if all are found and otherwise throwing with the first absent id. The root is stored as both
 * root and coordinator.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
 * All fields are final and fixed by the constructor, so the binding always reflects the views
 * found at bind time.
 */
public final class ToolbarFormBinding2 implements ViewBinding {
    public final CoordinatorLayout root;

    public final CoordinatorLayout coordinator;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final TextView titleView;

    public final TextInputLayout inputLayout;

    public final Button primaryButton;

    public final AppBarLayout appBar;

    public final Button secondaryButton;

    public final MaterialToolbar toolbar;

    /**
     * Assigns the arguments as given. Non-null values are ensured only when the object comes from
     * bind.
     */
    public ToolbarFormBinding2(CoordinatorLayout root, CoordinatorLayout coordinator,
            Guideline topGuideline, Guideline bottomGuideline, TextView titleView,
            TextInputLayout inputLayout, Button primaryButton, AppBarLayout appBar,
            Button secondaryButton, MaterialToolbar toolbar) {
        this.root = root;
        this.coordinator = coordinator;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleView = titleView;
        this.inputLayout = inputLayout;
        this.primaryButton = primaryButton;
        this.appBar = appBar;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the parent only supplies layout parameters, then attaches
     * manually. parent must be non-null when attachToParent is true, or addView fails.
     */
    public static ToolbarFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.activity_form_toolbar2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a layout missing a child is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    public static ToolbarFormBinding2 bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // Casting first means a wrong root type fails with ClassCastException before any
            // missing child can be reported.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // Guidelines are layout helpers, but they are required: binding fails if either is
            // absent.
            id = ViewIds.form_top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds.form_bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds.form_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.form_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ViewIds.form_primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The appbar, secondary_button and toolbar ids are shared with SettingsFormBinding,
            // while the guidelines, title, input and primary button use form_-prefixed ids.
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

            // The toolbar is checked last, so it is named only when all seven earlier lookups
            // succeeded.
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same coordinator object is passed for both root and coordinator. The other
            // arguments match the lookup order.
            return new ToolbarFormBinding2(coordinator, coordinator, topGuideline, bottomGuideline,
                    titleView, inputLayout, primaryButton, appBar, secondaryButton, toolbar);
        }
        // Reached only via break. For example, if both the title and the toolbar are missing,
        // form_title_view is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
