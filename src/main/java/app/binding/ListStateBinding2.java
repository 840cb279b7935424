/*
 * Wraps a layout whose root is a StateView holding a RecyclerView. When built by bind, the root
 * fills two fields, rootView and stateView, so both refer to the same view. inflate creates the
 * tree and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.platform.StateView;

public final class ListStateBinding2 implements ViewBinding {
    @NonNull
    public final StateView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateView stateView;

    public ListStateBinding2(
            @NonNull StateView rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull StateView stateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public StateView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListStateBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here. Attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResourceIds.layoutListState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the RecyclerView is looked up. The root is cast to StateView twice, so a root of any
     * other type throws ClassCastException after that lookup has succeeded.
     */
    @NonNull
    public static ListStateBinding2 bind(@NonNull View rootView) {
        int id = ViewIds.listStateRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }
        return new ListStateBinding2((StateView) rootView, recyclerView, (StateView) rootView);
    }

    /**
     * Returns the exception for the caller to throw, naming the missing id by its resource name.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
