/*
 * Wraps the confirm dialog layout's root ConstraintLayout together with its button, message text,
 * divider and cancel text, so callers reach these views through final fields instead of repeated
 * lookups. Instances come from bind, which finds each required child by ID and throws if one is
 * absent, or from inflate, which inflates the layout and then hands the new root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button confirmButton;
    public final TextView messageText;
    public final View dividerView;
    public final TextView cancelText;

    public ConfirmDialogBinding(ConstraintLayout rootLayout, Button confirmButton,
                                 TextView messageText, View dividerView,
                                 TextView cancelText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.dividerView = dividerView;
        this.cancelText = cancelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Runs the four lookups in a fixed order, and each one runs only after the previous one
     * succeeded. Before each lookup, id is set to the ID being searched, so leaving the labeled
     * block keeps the first absent ID in id.
     */
    public static ConfirmDialogBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.confirm_button;
            Button button = ViewBindings.findChildViewById(root, id);
            if (button != null) {
                id = ViewIds.confirm_message;
                TextView message = ViewBindings.findChildViewById(root, id);
                if (message != null) {
                    id = ViewIds.confirm_divider;
                    View divider = ViewBindings.findChildViewById(root, id);
                    if (divider != null) {
                        id = ViewIds.confirm_cancel;
                        TextView cancel = ViewBindings.findChildViewById(root, id);
                        if (cancel != null) {
                            // The cast assumes the root is a ConstraintLayout. Any other root type
                            // throws ClassCastException here, after all four children were found.
                            return new ConfirmDialogBinding((ConstraintLayout) root, button, message,
                                    divider, cancel);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the button and message exist
        // but the divider does not, id is confirm_divider and the message names that resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false lets the inflater use parent to build layout params without attaching the
        // view. Attaching is left to the flag, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(AppResourceIds.confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
