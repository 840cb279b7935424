/*
 * Binds a tabbed screen whose CoordinatorLayout root holds an app bar, a cover image, a TabLayout,
 * a toolbar with logo, a header with title, a ViewPager2 and an included toolbar. bind casts the
 * root first, then searches nine ids in a nested chain. Success builds the included
 * SingleViewBinding and the full binding, and any miss throws a NullPointerException naming the
 * failing id. inflate inflates the layout and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.views.ShieldImageView;

public final class TabbedScreenBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final AppBarLayout appBar;

    /**
     * The root itself, never looked up by id; root and rootContainer hold the same instance.
     */
    public final CoordinatorLayout rootContainer;

    public final ShieldImageView coverImage;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public final ImageView logo;

    public final ConstraintLayout header;

    public final TextView titleText;

    public final ViewPager2 pager;

    /**
     * Nested binding around the included view under ViewIds.toolbarInclude, the same id
     * HomeScreenBinding3 uses.
     */
    public final SingleViewBinding toolbarInclude;

    /**
     * Takes rootContainer second and appBar third, unlike field order; bind passes the root in
     * both of the first two slots.
     */
    public TabbedScreenBinding(CoordinatorLayout root, CoordinatorLayout rootContainer,
            AppBarLayout appBar, ShieldImageView coverImage, TabLayout tabs,
            MaterialToolbar toolbar, ImageView logo, ConstraintLayout header, TextView titleText,
            ViewPager2 pager, SingleViewBinding toolbarInclude) {
        this.root = root;
        this.rootContainer = rootContainer;
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.logo = logo;
        this.header = header;
        this.titleText = titleText;
        this.pager = pager;
        this.toolbarInclude = toolbarInclude;
    }

    public static TabbedScreenBinding bind(View rootView) {
        int id;
        // Casting before any lookup means a root that is not a CoordinatorLayout throws
        // ClassCastException at once, before any missing view could be reported.
        CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;
        id = ViewIds.tabAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ViewIds.tabCoverImage;
            ShieldImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {
                id = ViewIds.tabTabs;
                TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                if (tabs != null) {
                    id = ViewIds.tabToolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = ViewIds.tabLogo;
                        ImageView logo = ViewBindings.findChildViewById(rootView, id);
                        if (logo != null) {
                            id = ViewIds.tabHeader;
                            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
                            if (header != null) {
                                id = ViewIds.tabTitle;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = ViewIds.tabPager;
                                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        // The include is found as a plain View and wrapped by
                                        // SingleViewBinding.bind, which does no further lookups
                                        // inside it.
                                        id = ViewIds.toolbarInclude;
                                        View viewtoolbarInclude = ViewBindings.findChildViewById(rootView, id);
                                        if (viewtoolbarInclude != null) {
                                            SingleViewBinding toolbarInclude = SingleViewBinding.bind(viewtoolbarInclude);
                                            return new TabbedScreenBinding(rootContainer, rootContainer, appBar, coverImage, tabs, toolbar, logo, header, titleText, pager, toolbarInclude);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with everything present up to tabPager but no pager, id still holds tabPager
        // here, so the message names it and the include is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabbedScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the tabbed screen's own root; when attachToParent is true it
        // is added to parent, which must then be non-null, before bind runs.
        View root = inflater.inflate(AppResourceIds.tabbedScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
