/*
 * Binds a CoordinatorLayout-rooted layout that contains a fragment container and an included
 * sub-layout, which is itself bound with ProgressPairBinding. bind casts the root first, finds the
 * fragment container, then finds the include's root and hands it to ProgressPairBinding.bind for
 * its own views. The cast root is exposed as both rootView and contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * When built by bind this is the same object as rootView.
     */
    public final CoordinatorLayout contentLayout;

    public final FragmentContainerView fragmentContainer;

    /**
     * Built from the view with ID coordinatorInclude, so its fields refer to views inside that
     * included subtree.
     */
    public final ProgressPairBinding includedBinding;

    public CoordinatorBinding(
            CoordinatorLayout rootView,
            CoordinatorLayout contentLayout,
            FragmentContainerView fragmentContainer,
            ProgressPairBinding includedBinding) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.includedBinding = includedBinding;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the root's own layout params from the layout
     * file are ignored and the caller must add the view to a hierarchy.
     */
    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attach false supplies layout params only; attachToParent true needs
        // a non-null parent for the addView call.
        View root = inflater.inflate(AppResourceIds.coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoordinatorBinding bind(View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when the children are present.
        CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;
        FragmentContainerView fragmentContainer;
        ProgressPairBinding includedBinding;
        int id;
        
        id = ViewIds.coordinatorFragmentContainer;
        fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.coordinatorInclude;
            View rawIncludedBinding = ViewBindings.findChildViewById(rootView, id);
            if (rawIncludedBinding != null) {
                // Only the include's root is checked here; any checks on its children happen
                // inside ProgressPairBinding.bind.
                includedBinding = ProgressPairBinding.bind(rawIncludedBinding);
                return new CoordinatorBinding(
                        contentLayout,
                        contentLayout,
                        fragmentContainer,
                        includedBinding
                );
            }
        }
        // id names whichever of the two lookups returned null, for example coordinatorInclude when
        // only the fragment container was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
