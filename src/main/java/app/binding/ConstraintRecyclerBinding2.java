/*
 * Binds a layout whose root is a ConstraintLayout to typed references for a nested
 * ConstraintLayout, a Button and a RecyclerView. inflate builds the view from the layout resource
 * and hands it to bind. bind can also be given a view that already exists, and both paths share
 * its lookups and its failure message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ConstraintRecyclerBinding2 implements ViewBinding {

    public final ConstraintLayout layout;
    public final Button button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public ConstraintRecyclerBinding2(
            final ConstraintLayout rootLayout,
            final ConstraintLayout layout,
            final Button button,
            final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public static ConstraintRecyclerBinding2 bind(final View rootView) {
        // Keeps the id of the latest lookup, so when a lookup fails the message names the first
        // missing view. For example, it names constraintRecyclerList if the layout and button are
        // found but the list is not.
        int id;
        id = ViewIds.constraintRecyclerLayout;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            id = ViewIds.constraintRecyclerButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewIds.constraintRecyclerList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new ConstraintRecyclerBinding2((ConstraintLayout) rootView, layout, button, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintRecyclerBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes inflate return the inflated view itself while parent still supplies
        // its layout parameters. Attaching is done by hand below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(AppResourceIds.layoutConstraintRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
