/*
 * Binds a list screen whose ConstraintLayout root holds an app bar, a RecyclerView, a StateView, a
 * toolbar and the bottom panel include. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind checks for the four direct views in
 * order, binds the panel include last, and throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.platform.StateView;

public final class StateListBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final RecyclerView listView;
    public final StateView stateView;
    public final MaterialToolbar toolbar;
    public final BottomPanelBinding includedState;

    public StateListBinding2(ConstraintLayout rootLayout, AppBarLayout appBarLayout,
            RecyclerView listView, StateView stateView, MaterialToolbar toolbar,
            BottomPanelBinding includedState) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.listView = listView;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.includedState = includedState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A true attachToParent requires a non-null parent because addView is called on it. Inflation
     * itself never attaches, so the view passed to bind is the layout's own root.
     */
    public static StateListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.stateList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ConstraintLayout cast is deferred to construction, after every lookup. For example, if
     * the toolbar is missing, id is stateListToolbar and the message names it, even when the root
     * type is also wrong.
     */
    public static StateListBinding2 bind(View view) {
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.stateListList;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                id = ViewIds.stateListStateView;
                StateView stateView = ViewBindings.findChildViewById(view, id);
                if (stateView != null) {
                    id = ViewIds.stateListToolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = ViewIds.bottomPanel;
                        View state = ViewBindings.findChildViewById(view, id);
                        if (state != null) {
                            // The panel is found under the same bottomPanel id used by the other
                            // screens that include it, and its internals are resolved by
                            // BottomPanelBinding.bind.
                            BottomPanelBinding includedState = BottomPanelBinding.bind(state);
                            return new StateListBinding2((ConstraintLayout) view, appBarLayout, listView,
                                    stateView, toolbar, includedState);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
