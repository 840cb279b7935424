/*
 * Binds a list screen whose FlexibleLayout root holds a notifications FAB menu view, two floating
 * action buttons, a RecyclerView and a StateView. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then calls bind. bind finds the five children in a fixed
 * nested order and casts the root partway through. It throws naming the first child it cannot
 * find. The root appears twice in the result, as rootLayout and as containerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.FlexibleLayout;
import io.valleria.app.features.home.room.list.widget.NotifsFabMenuView;
import io.valleria.core.platform.StateView;

public final class FabListBinding implements ViewBinding {
    /**
     * The cast root passed to bind; bind also stores the same object in containerLayout.
     */
    public final FlexibleLayout rootLayout;

    public final NotifsFabMenuView menuView;

    public final FloatingActionButton addButton;

    public final FloatingActionButton secondaryButton;

    /**
     * When built by bind this is the same object as rootLayout.
     */
    public final FlexibleLayout containerLayout;

    public final RecyclerView recyclerView;

    /**
     * Found by the fabListState ID; it is required, so bind fails if the layout lacks it.
     */
    public final StateView stateView;

    public FabListBinding(
            FlexibleLayout rootLayout,
            NotifsFabMenuView menuView,
            FloatingActionButton addButton,
            FloatingActionButton secondaryButton,
            FlexibleLayout containerLayout,
            RecyclerView recyclerView,
            StateView stateView) {
        this.rootLayout = rootLayout;
        this.menuView = menuView;
        this.addButton = addButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    public FlexibleLayout getRoot() {
        return rootLayout;
    }

    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // parent supplies layout params only; attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(AppResourceIds.fabList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FabListBinding bind(View rootView) {
        NotifsFabMenuView menuView;
        FloatingActionButton addButton;
        FloatingActionButton secondaryButton;
        FlexibleLayout containerLayout;
        RecyclerView recyclerView;
        StateView stateView;
        int id;
        
        // Five lookups run in order: menu, add button, secondary button, recycler, state view. id
        // is updated before each, so a missing recycler leaves id at fabListRecycler for the error
        // message.
        id = ViewIds.fabMenu;
        menuView = (NotifsFabMenuView) ViewBindings.findChildViewById(rootView, id);
        if (menuView != null) {
            id = ViewIds.fabAdd;
            addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (addButton != null) {
                id = ViewIds.fabSecondary;
                secondaryButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    // The root is cast only after the three FAB-area views are found; a
                    // non-FlexibleLayout root with those children present fails here with
                    // ClassCastException.
                    containerLayout = (FlexibleLayout) rootView;
                    id = ViewIds.fabListRecycler;
                    recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.fabListState;
                        stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
                        if (stateView != null) {
                            // containerLayout fills both the root and the container parameters.
                            return new FabListBinding(
                                    containerLayout,
                                    menuView,
                                    addButton,
                                    secondaryButton,
                                    containerLayout,
                                    recyclerView,
                                    stateView
                            );
                        }
                    }
                }
            }
        }
        // Builds the exception message from the resource name of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
