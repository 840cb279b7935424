/*
 * Binds a ConstraintLayout root holding a RecyclerView and a progress panel whose children are
 * bound by ProgressPairBinding. inflate creates it from AppResourceIds.recycler_layout, and bind
 * checks both children and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import app.binding2.ProgressPairBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressPairBinding contentPanel;

    /**
     * Filled from the constructor's recyclerView parameter, which bind looks up under
     * ViewIds.recyclerView.
     */
    @NonNull
    public final RecyclerView matrixProfileRecyclerView;

    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull ProgressPairBinding contentPanel) {
        this.rootView = rootView;
        this.matrixProfileRecyclerView = recyclerView;
        this.contentPanel = contentPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The panel shares the ViewIds.progressPanel id with other bindings; only its presence
            // is checked before ProgressPairBinding.bind takes over, and an exception from there
            // passes through.
            id = ViewIds.progressPanel;
            View contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }
            ProgressPairBinding binding_contentPanel = ProgressPairBinding.bind(contentPanel);

            // The ConstraintLayout cast comes after both lookups, so a root of another type is
            // reported as ClassCastException, not as a missing view.
            return new RecyclerLayoutBinding((ConstraintLayout) rootView, recyclerView, binding_contentPanel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
