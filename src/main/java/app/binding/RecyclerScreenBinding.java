/*
 * Binds a screen whose root is a ConstraintLayout with one required RecyclerView. Both bind and
 * inflate return a binding only when that list is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RecyclerScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a single lookup, a direct null check replaces the labeled block used in the larger
     * bindings. The error message has the same form: "Missing required view with ID: " followed by
     * the resource name.
     */
    public static RecyclerScreenBinding bind(View root) {
        int id = ViewIds.recycler_screen_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the list was found. A root that is not a ConstraintLayout
        // throws ClassCastException here.
        return new RecyclerScreenBinding((ConstraintLayout) root, recyclerView);
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching, then adds to parent only if asked. parent must be non-null
        // in that case.
        View root = inflater.inflate(AppResourceIds.recycler_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
