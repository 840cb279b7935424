/*
 * Binds a ConstraintLayout that holds a RecyclerView and an included progress layout, whose root
 * is wrapped by ProgressPairBinding from another package. inflate creates the layout and passes it
 * to bind. bind checks for the list first and then for the included root, and throws with the name
 * of the missing id if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RecyclerIncludeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final ProgressPairBinding includedState;

    public RecyclerIncludeBinding(ConstraintLayout rootLayout, RecyclerView listView,
            ProgressPairBinding includedState) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.includedState = includedState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates unattached and adds the view afterwards, so bind receives the layout root. A true
     * attachToParent with a null parent fails at addView.
     */
    public static RecyclerIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.recyclerInclude, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerIncludeBinding bind(View view) {
        int id = ViewIds.recyclerIncludeList;
        RecyclerView listView = ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = ViewIds.progressPair;
            View state = ViewBindings.findChildViewById(view, id);
            if (state != null) {
                // The child views inside the include are resolved by ProgressPairBinding.bind, not
                // here.
                ProgressPairBinding includedState = ProgressPairBinding.bind(state);
                return new RecyclerIncludeBinding((ConstraintLayout) view, listView, includedState);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
