/*
 * Wraps a layout whose root is itself a RecyclerView. bind performs no child lookups, only a null
 * check and a cast, and passes the same RecyclerView in as both root and secondaryList.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.AppResourceIds;

public final class RecyclerViewPairBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView secondaryList;

    public RecyclerViewPairBinding(RecyclerView root,
            RecyclerView secondaryList) {
        this.root = root;
        this.secondaryList = secondaryList;
    }

    public static RecyclerViewPairBinding bind(View rootView) {
        // Casting null would succeed and store null, so this explicit check is the only thing that
        // rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView root = (RecyclerView) rootView;

        return new RecyclerViewPairBinding(root, (RecyclerView) rootView);
    }

    public static RecyclerViewPairBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(AppResourceIds.recyclerViewPair, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
