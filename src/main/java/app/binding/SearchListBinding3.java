/*
 * Binds the layout named by AppResourceIds.layoutSearchList, whose root must be a
 * CoordinatorLayout. The root fills both rootView and coordinator, while the toolbar, SearchView,
 * FrameLayout container and RecyclerView come from id lookups. inflate creates the tree and hands
 * its root to bind, which throws on the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SearchListBinding3 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * When built by bind, this is the root itself, the same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public SearchListBinding3(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar toolbar,
            @NonNull CoordinatorLayout coordinator,
            @NonNull SearchView searchView,
            @NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.searchView = searchView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, using the parent only for layout parameters. It then calls
     * addView when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static SearchListBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResourceIds.layoutSearchList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups run in order: toolbar, search view, container and recycler view. The first one
     * absent throws NullPointerException naming its id.
     */
    @NonNull
    public static SearchListBinding3 bind(@NonNull View rootView) {
        int id = ViewIds.searchListToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }
        // The root is cast here, between the toolbar lookup and the rest. A non-CoordinatorLayout
        // root throws ClassCastException once the toolbar has been found.
        CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
        id = ViewIds.searchListSearchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.searchListContainer;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.searchListRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }
        // The root is cast again for rootView, so it and coordinator hold the same object.
        return new SearchListBinding3(
                (CoordinatorLayout) rootView, toolbar, coordinator, searchView, container,
                recyclerView);
    }

    /**
     * Returns the exception for the caller to throw; the message resolves the id through the
     * root's resources.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
