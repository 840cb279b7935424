/*
 * Binds a CoordinatorLayout screen with a title overlay, a container for a loading fragment and a
 * StateView. inflate loads the layout and calls bind. bind casts the root first, then resolves the
 * three children in order and throws a NullPointerException naming the first missing id. The root
 * is stored under both rootView and root, and two extra getters expose the root and the fragment
 * container under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import io.valleria.core.platform.StateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class StatefulFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Same object as rootView, passed twice by bind.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FrameLayout stateTitleOverlay;

    @NonNull
    public final FragmentContainerView stateViewLoadingFragmentContainer;

    @NonNull
    public final StateView stateViewStateView;

    public StatefulFragmentBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout root,
            @NonNull FrameLayout stateTitleOverlay,
            @NonNull FragmentContainerView stateViewLoadingFragmentContainer,
            @NonNull StateView stateViewStateView
    ) {
        this.rootView = rootView;
        this.root = root;
        this.stateTitleOverlay = stateTitleOverlay;
        this.stateViewLoadingFragmentContainer = stateViewLoadingFragmentContainer;
        this.stateViewStateView = stateViewStateView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** The names the system notifications screen reads these views under. */
    @NonNull
    public CoordinatorLayout getCoordinatorLayout() { return root; }

    /**
     * Returns the same view as the stateViewLoadingFragmentContainer field, under another name.
     */
    @NonNull
    public FragmentContainerView getSimpleFragmentContainer() { return stateViewLoadingFragmentContainer; }

    @NonNull
    public static StatefulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is inflated detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatefulFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false even when attaching; the addView below attaches instead, and needs
        // a non-null parent.
        View root = inflater.inflate(AppResourceIds.statefulFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatefulFragmentBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so unlike most bindings here a root of the wrong
        // type fails with ClassCastException before any missing child is reported.
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        int id;
        missingId:
        {
            id = ViewIds.stateTitleOverlay;
            FrameLayout stateTitleOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateTitleOverlay != null) {
                id = ViewIds.stateViewLoadingFragmentContainer;
                FragmentContainerView stateViewLoadingFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (stateViewLoadingFragmentContainer != null) {
                    // The StateView is found under ViewIds.stateView, although the field name adds
                    // a prefix.
                    id = ViewIds.stateView;
                    StateView stateViewStateView = (StateView) ViewBindings.findChildViewById(rootView, id);
                    if (stateViewStateView != null) {
                        return new StatefulFragmentBinding(root,
                                root, stateTitleOverlay, stateViewLoadingFragmentContainer, stateViewStateView);
                    }
                }
            }
            break missingId;
        }
        // id names the overlay, the loading container or the state view, whichever was checked and
        // missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
