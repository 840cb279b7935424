/*
 * Binds a search screen built from a CoordinatorLayout root, an AppBarLayout, a RecyclerView, an
 * AppCompat SearchView, a MaterialToolbar and a FloatingActionButton. inflate inflates the layout,
 * attaches it only if asked, and passes the new root to bind. bind looks up five views in order,
 * fills contentLayout from the root itself, and either returns the binding or throws naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SearchToolbarBinding3 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * bind fills this from the same rootView as root, so both fields hold one object.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is androidx.appcompat.widget.SearchView. Because the lookup result is assigned to this
     * type, a framework SearchView under this ID would fail with ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FloatingActionButton fab;

    public SearchToolbarBinding3(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar,
            @NonNull FloatingActionButton fab) {
        this.root = root;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchToolbarBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.searchToolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SearchToolbarBinding3 bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // This cast runs between lookups, after appBar is found. If the root is not a
            // CoordinatorLayout it throws ClassCastException before the remaining four lookups
            // run.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // toolbar is searched after searchView, so when both are absent only searchView is
            // named.
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the earlier cast to
            // CoordinatorLayout already succeeded.
            return new SearchToolbarBinding3((CoordinatorLayout) rootView, appBar, contentLayout,
                    recyclerView, searchView, toolbar, fab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
