/*
 * Inflates or binds a form screen whose root is a CoordinatorLayout, exposing the root and fifteen
 * required child views. inflate builds the view tree, optionally attaches it to a parent, then
 * hands the root to bind. bind resolves each child by ID in field order and throws a
 * NullPointerException naming the first ID it cannot find. The resulting object only holds the
 * references it was given; it keeps no other state and does no later lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FormScreenBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Always the same object as root, because bind passes the one cast root view for both
     * constructor arguments.
     */
    public final CoordinatorLayout rootAlias;
    public final TextInputEditText editText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputLayout inputLayout;
    public final TextInputEditText secondEditText;
    public final TextView label;
    public final TextInputLayout secondInputLayout;
    public final ConstraintLayout container;
    public final Button firstButton;
    public final AppCompatCheckBox checkBox;
    public final AppBarLayout appBar;
    public final Button secondButton;
    public final MaterialToolbar toolbar;
    /**
     * Stores the references exactly as given, with no null checks; bind is the path that
     * guarantees every argument is non-null before this runs.
     */
    public FormScreenBinding(CoordinatorLayout root, CoordinatorLayout rootAlias, TextInputEditText editText, Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView subtitleText, TextInputLayout inputLayout, TextInputEditText secondEditText, TextView label, TextInputLayout secondInputLayout, ConstraintLayout container, Button firstButton, AppCompatCheckBox checkBox, AppBarLayout appBar, Button secondButton, MaterialToolbar toolbar) {
        this.root = root;
        this.rootAlias = rootAlias;
        this.editText = editText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputLayout = inputLayout;
        this.secondEditText = secondEditText;
        this.label = label;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
        this.firstButton = firstButton;
        this.checkBox = checkBox;
        this.appBar = appBar;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToParent false lets the parent supply layout parameters without
     * attaching the view; addView then attaches it only when asked. A null parent is acceptable
     * only when attachToParent is false. The view is added before bind runs, so an exception from
     * bind leaves it already inside the parent.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.formScreen, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FormScreenBinding bind(View view) {
        int id;
        // This cast runs before any child lookup, so a root that is not a CoordinatorLayout fails
        // with ClassCastException even when every child is present.
        CoordinatorLayout root = (CoordinatorLayout) view;
        id = ViewIds.formEditText;
        // findChildViewById is generic, so if the view under this ID has another class, the
        // implicit cast on assignment throws ClassCastException instead of the missing-view error.
        TextInputEditText editText = ViewBindings.findChildViewById(view, id);
        if (editText == null) {
            // The resource name is fetched only on this failure path. id still holds the ID just
            // searched, which is why the shared local is reassigned before each lookup; skipping a
            // reassignment would report the wrong name.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formStartGuideline;
        Guideline startGuideline = ViewBindings.findChildViewById(view, id);
        if (startGuideline == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formEndGuideline;
        Guideline endGuideline = ViewBindings.findChildViewById(view, id);
        if (endGuideline == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formTitleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formInputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formSecondEditText;
        TextInputEditText secondEditText = ViewBindings.findChildViewById(view, id);
        if (secondEditText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formLabel;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formSecondInputLayout;
        TextInputLayout secondInputLayout = ViewBindings.findChildViewById(view, id);
        if (secondInputLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formContainer;
        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.formFirstButton;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.checkBox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // secondButton is bound from the actionButton ID, and appBar and toolbar use unprefixed
        // IDs that ToolbarPageBinding also binds. Renaming any of these IDs therefore affects both
        // bindings.
        id = ViewIds.actionButton;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // root fills both root and rootAlias. The arguments must follow the constructor's
        // parameter order: neighbouring parameters share types (two TextInputEditText, two
        // TextInputLayout, two Guideline, two Button), so a swap would still compile.
        return new FormScreenBinding(root, root, editText, startGuideline, endGuideline, titleText, subtitleText, inputLayout, secondEditText, label, secondInputLayout, container, firstButton, checkBox, appBar, secondButton, toolbar);
    }
}
