/*
 * Inflates or binds a layout whose root is a StateView and exposes six required children: a grid,
 * an image, a button, a container, an image button and a space. inflate inflates the layout
 * resource and passes the root to bind. bind checks each child in that order and throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.core.platform.StateView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class GridStateBinding implements ViewBinding {
    public final StateView root;
    public final GridLayout grid;
    public final ImageView image;
    public final Button button;
    public final ConstraintLayout container;
    public final ImageButton imageButton;
    public final Space space;
    /**
     * The same object as root; bind passes one cast reference for both fields.
     */
    public final StateView stateView;
    public GridStateBinding(StateView root, GridLayout grid, ImageView image, Button button, ConstraintLayout container, ImageButton imageButton, Space space, StateView stateView) {
        this.root = root;
        this.grid = grid;
        this.image = image;
        this.button = button;
        this.container = container;
        this.imageButton = imageButton;
        this.space = space;
        this.stateView = stateView;
    }

    @Override
    public StateView getRoot() {
        return root;
    }

    /**
     * The view is inflated without attaching and added with addView afterwards, so a null parent
     * works only when attachToParent is false. When attaching, the view is already in the parent
     * if bind then throws.
     */
    public static GridStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.gridState, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * If both the image and the space are missing, the exception names the image ID, because it is
     * searched second and the space sixth.
     */
    public static GridStateBinding bind(View view) {
        int id;
        id = ViewIds.gridLayout;
        GridLayout grid = ViewBindings.findChildViewById(view, id);
        if (grid == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gridStateImage;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gridStateButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gridStateContainer;
        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gridStateImageButton;
        ImageButton imageButton = ViewBindings.findChildViewById(view, id);
        if (imageButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gridStateSpace;
        Space space = ViewBindings.findChildViewById(view, id);
        if (space == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast comes after all six lookups, so a missing child is reported first. Only a
        // complete tree whose root is not a StateView fails here, with ClassCastException.
        StateView sv = (StateView) view;

        // sv fills the first and last constructor parameters, root and stateView.
        return new GridStateBinding(sv, grid, image, button, container, imageButton, space, sv);
    }
}
