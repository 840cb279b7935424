/*
 * Binds the search list screen layout, whose root is a CoordinatorLayout, and exposes an action
 * button, a search view, a recycler list and a toolbar. inflate produces the view and delegates to
 * bind. bind casts the root and resolves the four children, throwing with the id of the first one
 * not found. The root is stored twice, as root and as coordinator.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SearchListBinding2 implements ViewBinding {
    public final CoordinatorLayout root;

    public final CoordinatorLayout coordinator;

    public final Button actionButton;

    public final SearchView searchView;

    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    public SearchListBinding2(CoordinatorLayout root, CoordinatorLayout coordinator,
            Button actionButton, SearchView searchView, RecyclerView listView,
            MaterialToolbar toolbar) {
        this.root = root;
        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.searchView = searchView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached so the parent only provides layout parameters, then attaches manually.
     * parent must be non-null when attachToParent is true.
     */
    public static SearchListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.activity_list_search2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchListBinding2 bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root that is not a CoordinatorLayout
            // fails with ClassCastException before a missing child could be reported.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // The btn_status id is the one bound to the actionButton field.
            id = ViewIds.btn_status;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ViewIds.list_view;
            // findChildViewById gives null when the id is absent under rootView, which leads to
            // the break.
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.search_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // coordinator is passed twice, so root and coordinator refer to one object.
            return new SearchListBinding2(coordinator, coordinator, actionButton, searchView,
                    listView, toolbar);
        }
        // Only a break reaches this line, and id then names the first missing child in the order
        // btn_status, search_view, list_view, search_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
