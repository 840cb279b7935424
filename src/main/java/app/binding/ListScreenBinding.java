/*
 * Binds a list screen rooted in a ConstraintLayout that holds an app bar, two RecyclerViews, an
 * empty-state layout, an add button, a select-all checkbox, a toolbar and an included bottom
 * panel. inflate creates the layout and passes its root to bind. bind resolves the children in a
 * fixed order, hands the included panel's root to BottomPanelBinding.bind, and only then builds
 * the object. Any missing view stops the chain and throws with the resource name of that view's
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final RecyclerView listView;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView secondaryList;
    public final FloatingActionButton addButton;
    public final CheckBox selectAllCheck;
    public final MaterialToolbar toolbar;
    /**
     * Nested binding for the included panel, built from the view found under the bottomPanel id,
     * so the panel's own children are reached through this field rather than directly.
     */
    public final BottomPanelBinding includedState;

    public ListScreenBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout,
            RecyclerView listView, ConstraintLayout emptyLayout, RecyclerView secondaryList,
            FloatingActionButton addButton, CheckBox selectAllCheck, MaterialToolbar toolbar,
            BottomPanelBinding includedState) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.secondaryList = secondaryList;
        this.addButton = addButton;
        this.selectAllCheck = selectAllCheck;
        this.toolbar = toolbar;
        this.includedState = includedState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates unattached and adds the view afterwards, so bind receives the layout root and not
     * the parent. A true attachToParent requires a non-null parent.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The panel is looked up last and bound just before construction, so its nested bind runs only
     * once every other view has been found. The root is cast to ConstraintLayout only at
     * construction, so a root of another type gives ClassCastException after all lookups succeed.
     */
    public static ListScreenBinding bind(View view) {
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.listScreenList;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                id = ViewIds.listScreenEmpty;
                ConstraintLayout emptyLayout = ViewBindings.findChildViewById(view, id);
                if (emptyLayout != null) {
                    id = ViewIds.listScreenSecondaryList;
                    RecyclerView secondaryList = ViewBindings.findChildViewById(view, id);
                    if (secondaryList != null) {
                        id = ViewIds.listScreenAddButton;
                        FloatingActionButton addButton = ViewBindings.findChildViewById(view, id);
                        if (addButton != null) {
                            id = ViewIds.listScreenSelectAll;
                            CheckBox selectAllCheck = ViewBindings.findChildViewById(view, id);
                            if (selectAllCheck != null) {
                                id = ViewIds.listScreenToolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = ViewIds.bottomPanel;
                                    // Only the included root is found here, as a plain View; its
                                    // children are resolved by BottomPanelBinding.bind, whose
                                    // exceptions propagate out of this method.
                                    View state = ViewBindings.findChildViewById(view, id);
                                    if (state != null) {
                                        BottomPanelBinding includedState = BottomPanelBinding.bind(state);
                                        return new ListScreenBinding((ConstraintLayout) view, appBarLayout,
                                                listView, emptyLayout, secondaryList, addButton, selectAllCheck,
                                                toolbar, includedState);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, for example listScreenSelectAll when the checkbox is
        // absent.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
