/*
 * Binds a layout whose CoordinatorLayout root holds one FragmentContainerView, exposing the root
 * under two fields and the container under a third. Both inflate overloads inflate the layout and
 * pass the new root to bind, which finds the container or throws naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FragmentHostBinding7 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding7(@NonNull CoordinatorLayout root,
            @NonNull CoordinatorLayout coordinatorRoot,
            @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.coordinatorRoot = coordinatorRoot;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so no parent is available to produce layout params
     * for the new root.
     */
    @NonNull
    public static FragmentHostBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding7 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.fragmentHost, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentHostBinding7 bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            // coordinatorRoot is the root view itself, taken by cast. findChildViewById only
            // searches below the root, so a lookup could never return it, and root and
            // coordinatorRoot always hold the same object.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new FragmentHostBinding7((CoordinatorLayout) rootView, coordinatorRoot,
                    fragmentContainer);
        }
        // Only the container lookup can leave the block early, so the message from this binding
        // always names ViewIds.fragmentContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
