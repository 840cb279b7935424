/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookups are made. inflate
 * creates it from the layout resource, and bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.AppResourceIds;

public final class RecyclerViewBinding implements ViewBinding {

    /**
     * Both fields end up holding the same instance, and getRoot returns recyclerViewA.
     */
    public final RecyclerView recyclerViewA;
    public final RecyclerView recyclerViewB;

    public RecyclerViewBinding(
            final RecyclerView recyclerViewA,
            final RecyclerView recyclerViewB) {
        this.recyclerViewA = recyclerViewA;
        this.recyclerViewB = recyclerViewB;
    }

    public static RecyclerViewBinding bind(final View rootView) {
        if (rootView == null) {
            // A null root is rejected here with the message rootView. A root of another type fails
            // on the cast below with ClassCastException.
            throw new NullPointerException("rootView");
        }
        // The root view is itself the list, so it fills both fields.
        RecyclerView recyclerView1 = (RecyclerView) rootView;
        return new RecyclerViewBinding(recyclerView1, recyclerView1);
    }

    public static RecyclerViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.layoutRecyclerView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return recyclerViewA;
    }
}
