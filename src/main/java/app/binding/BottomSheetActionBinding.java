/*
 * Holds typed references to a layout whose LinearLayout root contains an action button and a
 * title. inflate builds the layout and passes its root to bind, which looks up both children by id
 * and throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetActionBinding implements ViewBinding {
    public final LinearLayout root;

    public final BottomSheetActionButton actionButton;

    public final TextView title;

    public BottomSheetActionBinding(LinearLayout root, BottomSheetActionButton actionButton,
            TextView title) {
        this.root = root;
        this.actionButton = actionButton;
        this.title = title;
    }

    public static BottomSheetActionBinding bind(View rootView) {
        int id;
        id = ViewIds.sheetActionButton;
        BottomSheetActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ViewIds.sheetActionTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The cast assumes the bound root is a LinearLayout; any other root type throws
                // ClassCastException here.
                return new BottomSheetActionBinding((LinearLayout) rootView, actionButton, title);
            }
        }
        // id still holds the last id tried, so a missing title is reported as sheetActionTitle,
        // not as the button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BottomSheetActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(AppResourceIds.bottomSheetAction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
