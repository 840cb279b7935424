/*
 * Binds a single list view found by ID beneath a root of any view class; bind throws with the
 * resource name if the list is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ListBinding3 implements ViewBinding {
    /**
     * Kept as a plain View because bind stores the root without casting it.
     */
    public final View rootView;

    public final RecyclerView recycler;

    public ListBinding3(@NonNull View rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    /**
     * With only one lookup, id can only name list_recycler when the error branch runs.
     */
    public static ListBinding3 bind(View root) {
        int id;
        missingId: {
        id = ViewIds.list_recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recycler == null) break missingId;
              return new ListBinding3(root, recycler);
        }
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
