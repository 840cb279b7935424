/*
 * Binds a layout whose root is a StateView containing a RecyclerView. bind requires only the list
 * child; it casts the root to StateView and stores it as both root and stateView, so those two
 * fields refer to the same object. inflate builds the tree, optionally attaches it, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.platform.StateView;

public final class StateRecyclerBinding implements ViewBinding {
    public final StateView root;

    public final RecyclerView list;

    public final StateView stateView;

    public StateRecyclerBinding(StateView root, RecyclerView list,
            StateView stateView) {
        this.root = root;
        this.list = list;
        this.stateView = stateView;
    }

    public static StateRecyclerBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.list;
        // The list is searched beneath the root, so it must be a descendant of the StateView, not
        // the root itself. If it is absent, the message names the list id.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (list != null) {
            StateView root = (StateView) rootView;

            return new StateRecyclerBinding(root, list, (StateView) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static StateRecyclerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(AppResourceIds.stateRecycler, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public StateView getRoot() {
        return root;
    }
}
