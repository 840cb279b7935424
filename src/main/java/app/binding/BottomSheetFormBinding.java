/*
 * Wraps an inflated bottom-sheet form layout and gives callers typed references to its views. A
 * caller either inflates the layout through inflate, which then calls bind, or passes an existing
 * view straight to bind. bind resolves every child by id and builds the object only when all of
 * them are found; otherwise it throws, naming the first id that was absent. The root scroll view
 * is stored twice, as root and as scrollContent, so both fields point at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.BottomSheetActionButton;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views that were
 * found at bind time.
 */
public final class BottomSheetFormBinding implements ViewBinding {
    public final ScrollView root;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final TextView titleView;

    public final BottomSheetActionButton sheetActionButton;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView labelView;

    public final TextView detailView;

    public final ScrollView scrollContent;

    public final ImageView imageView;

    /**
     * Stores the arguments as given, without checks; bind always passes non-null views, but anyone
     * calling the constructor directly gets whatever they pass in.
     */
    public BottomSheetFormBinding(ScrollView root, TextInputEditText inputEdit,
            TextInputLayout inputLayout, TextView titleView,
            BottomSheetActionButton sheetActionButton, Button primaryButton, Button secondaryButton,
            TextView labelView, TextView detailView, ScrollView scrollContent,
            ImageView imageView) {
        this.root = root;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.sheetActionButton = sheetActionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
        this.detailView = detailView;
        this.scrollContent = scrollContent;
        this.imageView = imageView;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, and then
     * adds the view itself when asked. parent must be non-null when attachToParent is true, or the
     * addView call fails.
     */
    public static BottomSheetFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.bottom_sheet_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a layout with a missing child still throws even though
        // the view has already been added to the parent.
        return bind(root);
    }

    public static BottomSheetFormBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below it; the
        // block's only normal exit is the return.
        missingId: {
            id = ViewIds.input_edit;
            // findChildViewById returns null when no view under rootView carries the id, and that
            // null is what triggers the break.
            TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = ViewIds.sheet_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ViewIds.sheet_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.sheet_action_btn;
            BottomSheetActionButton sheetActionButton = ViewBindings.findChildViewById(rootView, id);
            if (sheetActionButton == null) {
                break missingId;
            }

            id = ViewIds.sheet_primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.sheet_secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = ViewIds.detail_view;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // The root itself is the scroll content, so it is cast rather than looked up. A root
            // that is not a ScrollView throws ClassCastException here instead of the missing-view
            // error.
            ScrollView scrollContent = (ScrollView) rootView;

            id = ViewIds.sheet_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The same root object goes in as both root and scrollContent.
            return new BottomSheetFormBinding(scrollContent, inputEdit, inputLayout, titleView,
                    sheetActionButton, primaryButton, secondaryButton, labelView, detailView,
                    scrollContent, imageView);
        }
        // Reached only through a break, so id holds the first id, in lookup order, that was not
        // found. For example, if both the title and image views are absent, the title's id is
        // reported because it is checked earlier. getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
