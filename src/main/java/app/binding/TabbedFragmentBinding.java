/*
 * Binds a tabbed screen whose root is a CoordinatorLayout holding two fragment containers, a
 * toolbar, a tab layout and an included sub-layout. inflate creates the view and calls bind. bind
 * casts the root, resolves the direct views, and then binds the included view through
 * SingleViewBinding.bind, storing that nested binding in include. A missing child throws with the
 * first absent id; root and coordinator are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class TabbedFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final CoordinatorLayout coordinator;

    public final FragmentContainerView firstContainer;

    public final MaterialToolbar toolbar;

    public final FragmentContainerView secondContainer;

    public final TabLayout tabLayout;

    /**
     * This field holds a nested binding object rather than a plain view. It is built from the view
     * found under the include id.
     */
    public final SingleViewBinding include;

    public TabbedFragmentBinding(CoordinatorLayout root, CoordinatorLayout coordinator,
            FragmentContainerView firstContainer, MaterialToolbar toolbar,
            FragmentContainerView secondContainer, TabLayout tabLayout, SingleViewBinding include) {
        this.root = root;
        this.coordinator = coordinator;
        this.firstContainer = firstContainer;
        this.toolbar = toolbar;
        this.secondContainer = secondContainer;
        this.tabLayout = tabLayout;
        this.include = include;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Convenience overload: passes a null parent and no attach, so the view is inflated without
     * parent layout parameters.
     */
    public static TabbedFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to parent only when asked. parent must be non-null in
     * that case.
     */
    public static TabbedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.fragment_tabbed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabbedFragmentBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a CoordinatorLayout throws
            // ClassCastException before any lookup.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = ViewIds.first_container;
            FragmentContainerView firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = ViewIds.tabbed_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.second_container;
            FragmentContainerView secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The include is fetched as a plain View, because only its presence is checked here.
            // Its own children are handled by SingleViewBinding.bind.
            id = ViewIds.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // This runs only after the include view was found. Any failure inside that nested bind
            // comes from SingleViewBinding rather than from the error path below.
            SingleViewBinding binding_include = SingleViewBinding.bind(include);

            // coordinator is passed as both root and coordinator, followed by the nested include
            // binding.
            return new TabbedFragmentBinding(coordinator, coordinator, firstContainer, toolbar,
                    secondContainer, tabLayout, binding_include);
        }
        // id names the first missing view in the order first_container, tabbed_toolbar,
        // second_container, tab_layout, include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
