/*
 * Binds a CoordinatorLayout screen with an app bar, a search view, a toolbar, a fragment container
 * and an included panel whose binding is a SingleViewBinding. inflate builds the tree from
 * AppResourceIds.search_toolbar and passes it to bind. bind resolves the children in order, casts
 * the root after the first lookup, and builds the nested panel binding before constructing this
 * one, storing the root under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SearchToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The same object as root. bind passes the cast root view for both the root and container
     * parameters.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A nested binding built by SingleViewBinding.bind on the child found under ViewIds.panel.
     */
    @NonNull
    public final SingleViewBinding panel;

    public SearchToolbarBinding(@NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
            @NonNull FragmentContainerView fragmentContainer, @NonNull SearchView searchView,
            @NonNull MaterialToolbar toolbar, @NonNull SingleViewBinding panel) {
        this.root = root;
        this.searchView = searchView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.panel = panel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent. The root is neither attached nor given layout parameters
     * from a parent.
     */
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters. A non-null parent
        // is needed when attachToParent is true.
        View root = inflater.inflate(AppResourceIds.search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            viewId = ViewIds.search_app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (appBar == null) {
                break missingId;
            }

            // The root is cast after the app bar lookup. A missing app bar is reported by id even
            // when the root has the wrong type, while later misses are reached only after this
            // cast succeeds.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            viewId = ViewIds.search_fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, viewId);
            if (fragmentContainer == null) {
                break missingId;
            }

            viewId = ViewIds.search_view;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, viewId);
            if (searchView == null) {
                break missingId;
            }

            viewId = ViewIds.search_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            // ViewIds.panel is the same id that ListToolbarBinding looks up for its panel.
            viewId = ViewIds.panel;
            View panel = ViewBindings.findChildViewById(rootView, viewId);
            if (panel == null) {
                break missingId;
            }
            // If SingleViewBinding.bind throws, that exception propagates out of this method
            // instead of the missing-id throw below.
            SingleViewBinding panelBinding = SingleViewBinding.bind(panel);

            // root fills both the root and container parameters, and the argument order follows
            // the constructor, not the field order.
            return new SearchToolbarBinding(root, appBar, root, fragmentContainer, searchView, toolbar, panelBinding);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
