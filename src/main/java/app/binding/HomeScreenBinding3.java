/*
 * Binds the home screen layout, whose ConstraintLayout root contains two app bars, a coordinator,
 * a frame container, a cover image, a recycler, a toolbar with logo, a header with title, a search
 * view and two included sub-layouts. bind walks thirteen id lookups in a fixed nested order and
 * returns only when all succeed. The two includes are then bound by their own binding classes and
 * kept as nested bindings. Any miss ends in one NullPointerException naming the failing id, and
 * inflate produces the root and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ProgressPairBinding;
import io.valleria.app.ViewIds;
import io.valleria.core.views.ShieldImageView;
import io.valleria.app.R;

public final class HomeScreenBinding3 implements ViewBinding {
    public final ConstraintLayout root;

    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final FrameLayout container;

    public final ShieldImageView coverImage;

    public final RecyclerView recycler;

    public final MaterialToolbar toolbar;

    public final ImageView logo;

    public final ConstraintLayout header;

    public final TextView titleText;

    /**
     * contentLayout is never looked up; bind sets it to the root view itself, so it and root are
     * the same object.
     */
    public final ConstraintLayout contentLayout;

    public final SearchView searchView;

    public final AppBarLayout secondAppBar;

    /**
     * Nested binding for the included toolbar, built by SingleViewBinding.bind from the view found
     * under toolbarInclude.
     */
    public final SingleViewBinding toolbarInclude;

    /**
     * Nested binding for the included panel; how its own children are found is decided by
     * ProgressPairBinding.bind.
     */
    public final ProgressPairBinding panelInclude;

    public HomeScreenBinding3(ConstraintLayout root, AppBarLayout appBar,
            CoordinatorLayout coordinator, FrameLayout container, ShieldImageView coverImage,
            RecyclerView recycler, MaterialToolbar toolbar, ImageView logo, ConstraintLayout header,
            TextView titleText, ConstraintLayout contentLayout, SearchView searchView,
            AppBarLayout secondAppBar, SingleViewBinding toolbarInclude,
            ProgressPairBinding panelInclude) {
        this.root = root;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.container = container;
        this.coverImage = coverImage;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.logo = logo;
        this.header = header;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.secondAppBar = secondAppBar;
        this.toolbarInclude = toolbarInclude;
        this.panelInclude = panelInclude;
    }

    /**
     * The nesting order decides which id is reported: the first view not found stops the search,
     * and every later view goes unchecked.
     */
    public static HomeScreenBinding3 bind(View rootView) {
        int id;
        id = ViewIds.homeAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ViewIds.homeCoordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator != null) {
                id = ViewIds.homeContainer;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ViewIds.homeCoverImage;
                    ShieldImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                    if (coverImage != null) {
                        id = ViewIds.homeRecycler;
                        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                        if (recycler != null) {
                            id = ViewIds.homeToolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = ViewIds.homeLogo;
                                ImageView logo = ViewBindings.findChildViewById(rootView, id);
                                if (logo != null) {
                                    id = ViewIds.homeHeader;
                                    ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
                                    if (header != null) {
                                        id = ViewIds.homeTitle;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // The root cast happens here, after the first nine
                                            // lookups, so a root of another type only throws
                                            // ClassCastException once those nine views exist.
                                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                            id = ViewIds.homeSearchView;
                                            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                                            if (searchView != null) {
                                                id = ViewIds.homeSecondAppBar;
                                                AppBarLayout secondAppBar = ViewBindings.findChildViewById(rootView, id);
                                                if (secondAppBar != null) {
                                                    id = ViewIds.toolbarInclude;
                                                    // Fetched as a plain View and handed to
                                                    // SingleViewBinding.bind, which wraps it without
                                                    // searching inside it.
                                                    View viewtoolbarInclude = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewtoolbarInclude != null) {
                                                        SingleViewBinding toolbarInclude = SingleViewBinding.bind(viewtoolbarInclude);
                                                        id = ViewIds.panelInclude;
                                                        View viewpanelInclude = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewpanelInclude != null) {
                                                            // No exception from ProgressPairBinding.bind is
                                                            // caught here; it leaves this bind unchanged.
                                                            ProgressPairBinding panelInclude = ProgressPairBinding.bind(viewpanelInclude);
                                                            return new HomeScreenBinding3((ConstraintLayout) rootView, appBar, coordinator, container, coverImage, recycler, toolbar, logo, header, titleText, contentLayout, searchView, secondAppBar, toolbarInclude, panelInclude);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view up to homeSearchView present but no homeSecondAppBar, id holds
        // homeSecondAppBar here and the message names it; toolbarInclude and panelInclude are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeScreenBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the screen's own root, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.home_screen3, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after addView, so a layout missing a required view is already attached to
        // parent when the exception is thrown.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
