/*
 * Binds a search screen with an app bar, a toolbar, an AndroidX SearchView and a fragment
 * container under a CoordinatorLayout root. inflate builds the layout without attaching it,
 * optionally adds it to the parent, then calls bind. bind finds the four children in a fixed
 * order, casting the root after the app bar is found. It throws naming the first missing child,
 * and the returned binding exposes the root as both rootLayout and contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SearchToolbarBinding2 implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final AppBarLayout appBar;

    /**
     * When built by bind this is the same object as rootLayout.
     */
    public final CoordinatorLayout contentLayout;

    public final FragmentContainerView fragmentContainer;

    public final MaterialToolbar toolbar;

    /**
     * Looked up as androidx.appcompat.widget.SearchView, so a view of another SearchView class
     * under this ID fails the cast.
     */
    public final SearchView searchView;

    /**
     * Creates a SearchToolbarBinding2 instance.
     */
    public SearchToolbarBinding2(
            CoordinatorLayout rootLayout,
            AppBarLayout appBar,
            CoordinatorLayout contentLayout,
            FragmentContainerView fragmentContainer,
            MaterialToolbar toolbar,
            SearchView searchView
    ) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.searchView = searchView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and never attaches; the caller must add the root to a hierarchy
     * itself.
     */
    public static SearchToolbarBinding2 inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static SearchToolbarBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only; attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(AppResourceIds.searchToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchToolbarBinding2 bind(View rootView) {
        AppBarLayout appBar;
        CoordinatorLayout contentLayout;
        FragmentContainerView fragmentContainer;
        MaterialToolbar toolbar;
        SearchView searchView;
        int id;

        // Lookup order is app bar, fragment container, toolbar, search view, and id tracks each
        // one; for example, a missing toolbar reports searchToolbar.
        id = ViewIds.appBar;
        appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The root is cast once the app bar is found; a non-CoordinatorLayout root fails here
            // with ClassCastException before the remaining lookups.
            contentLayout = (CoordinatorLayout) rootView;
            id = ViewIds.searchFragmentContainer;
            fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = ViewIds.searchToolbar;
                toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = ViewIds.searchView;
                    searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        // The cast root fills both the rootLayout and the contentLayout
                        // parameters.
                        return new SearchToolbarBinding2(
                                contentLayout,
                                appBar,
                                contentLayout,
                                fragmentContainer,
                                toolbar,
                                searchView
                        );
                    }
                }
            }
        }
        // Builds the exception message from the resource name of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
