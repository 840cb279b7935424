/*
 * Binds one list view beneath a ConstraintLayout root; bind resolves the list by ID and fails with
 * a named error when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class RecyclerBinding3 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recycler;

    public RecyclerBinding3(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    /**
     * The list lookup runs before the root cast, so a tree without the list reports the ID even
     * when the root has the wrong class.
     */
    public static RecyclerBinding3 bind(View root) {
        int id;
        missingId: {
        id = ViewIds.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recycler == null) break missingId;
              return new RecyclerBinding3((ConstraintLayout) root, recycler);
        }
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root cast in bind, the view a caller attaches to the screen.
        return rootView;
    }
}
