/*
 * Binds a ConstraintLayout holding one MyRecyclerView. inflate loads the layout, attaches it only
 * on request and hands the root to bind, which requires the list view and throws naming its id
 * when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.valleria.app.core.ui.pullview.MyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class RecyclerListBinding6 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyRecyclerView dataRecyclerView;

    public RecyclerListBinding6(@NonNull ConstraintLayout rootView,
            @NonNull MyRecyclerView dataRecyclerView) {
        this.rootView = rootView;
        this.dataRecyclerView = dataRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding6 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the addView below is the only attachment; with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.recycler_list6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding6 bind(@NonNull View rootView) {
        int id = ViewIds.recyclerView;
        // The cast to MyRecyclerView throws ClassCastException if the view under
        // ViewIds.recyclerView has another type.
        MyRecyclerView dataRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (dataRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens after the list lookup, so a missing list is reported before a
        // wrong root type.
        return new RecyclerListBinding6((ConstraintLayout) rootView, dataRecyclerView);
    }
}
