/*
 * Binds a ConstraintLayout root holding a recycler view and an empty-state part described by
 * ProgressPairBinding. inflate builds the layout and passes its root to bind. bind finds the
 * recycler view, then finds the empty-state view as a plain View and binds it through
 * ProgressPairBinding.bind, which runs only after both ids were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the result of ProgressPairBinding.bind on the view with id recyclerListEmptyState, not
     * that view itself.
     */
    @NonNull
    public final ProgressPairBinding emptyState;

    public RecyclerListBinding2(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ProgressPairBinding emptyState) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, not parent; attaching
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(AppResourceIds.recyclerListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, with id naming the missing view.
        missingId: {
            id = ViewIds.recyclerListView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.recyclerListEmptyState;
            View emptyState_view = ViewBindings.findChildViewById(rootView, id);
            if (emptyState_view == null) {
                break missingId;
            }
            // Anything the nested bind throws leaves this bind unchanged, before the root cast
            // below runs.
            ProgressPairBinding emptyState = ProgressPairBinding.bind(emptyState_view);

            return new RecyclerListBinding2((ConstraintLayout) rootView, recyclerView, emptyState);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
