/*
 * Binds the search screen: a CoordinatorLayout root, an action button, a results RecyclerView, a
 * SearchView and a collapsing toolbar. bind casts the root first, then finds the four children in
 * turn and throws naming the first absent one. inflate creates the layout and delegates to bind.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SearchScreenBinding2 implements ViewBinding {
    /**
     * coordinatorRoot and coordinatorLayout are both given the same root object by bind, so
     * getRoot and this second field return the same view.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final CoordinatorLayout coordinatorLayout;
    public final Button actionButton;
    public final RecyclerView resultsRecyclerView;
    public final SearchView searchView;
    public final CollapsingToolbarLayout collapsingToolbar;

    public SearchScreenBinding2(CoordinatorLayout coordinatorRoot, CoordinatorLayout layout, Button button, RecyclerView recyclerView, SearchView searchView, CollapsingToolbarLayout collapsingToolbar) {
        this.coordinatorRoot = coordinatorRoot;
        this.coordinatorLayout = layout;
        this.actionButton = button;
        this.resultsRecyclerView = recyclerView;
        this.searchView = searchView;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return coordinatorRoot;
    }

    /**
     * Looks up the action button, results list, search view and collapsing toolbar, in that order.
     * id is updated before each search so the failure path can name it.
     */
    public static SearchScreenBinding2 bind(View root) {
        int id;
        missingId:
        {
            // The cast runs before any lookup. A root that is not a CoordinatorLayout throws
            // ClassCastException even when all children exist, before any missing-ID check.
            CoordinatorLayout inflate = (CoordinatorLayout) root;
            id = ViewIds.search_action_button;
            Button actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton != null) {
                id = ViewIds.search_results;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = ViewIds.search_view;
                    SearchView search = ViewBindings.findChildViewById(root, id);
                    if (search != null) {
                        id = ViewIds.search_collapsing_toolbar;
                        CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(root, id);
                        if (collapsing != null) {
                            // The same cast root fills both CoordinatorLayout parameters.
                            return new SearchScreenBinding2(inflate, inflate, actionButton,
                                    recyclerView, search, collapsing);
                        }
                    }
                }
            }
        }
        // For example, if the search view is missing, id is search_view, and the collapsing
        // toolbar lookup never ran.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches to parent only when attachToParent is true. A null parent with true fails at
        // addView.
        View root = inflater.inflate(AppResourceIds.search_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
