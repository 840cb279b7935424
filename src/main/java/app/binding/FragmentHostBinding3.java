/*
 * Binds a CoordinatorLayout screen that holds a fragment container, a clipping constraint layout,
 * a content layout and an included panel, each exposed as a final field. inflate builds the tree
 * from R.layout.fragment_host3 and passes it to bind. bind casts the root first, resolves the
 * children by id in order, and wraps the panel view in its own ProgressPairItemBinding, so the
 * panel's binding is built as part of this bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.ProgressPairItemBinding;
import io.valleria.app.ViewIds;
import io.valleria.core.views.ClipConstraintLayout;
import io.valleria.app.R;

public final class FragmentHostBinding3 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * The same object as root. bind passes the cast root view for both constructor parameters.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ClipConstraintLayout clipLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A nested binding built by ProgressPairItemBinding.bind on the child found under
     * fragment_host_panel. It is not a plain view reference.
     */
    @NonNull
    public final ProgressPairItemBinding panel;

    public FragmentHostBinding3(@NonNull CoordinatorLayout root,
            @NonNull CoordinatorLayout container,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ClipConstraintLayout clipLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ProgressPairItemBinding panel) {
        this.root = root;
        this.container = container;
        this.clipLayout = clipLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.panel = panel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent. The root gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentHostBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent only supplies layout parameters.
        // attachToParent then adds the root by hand, and a non-null parent is needed in that case.
        View root = inflater.inflate(R.layout.fragment_host3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding3 bind(@NonNull View rootView) {
        int viewId;
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before any child id is checked.
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        missingId: {
            viewId = ViewIds.fragment_host_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, viewId);
            if (fragmentContainer == null) {
                break missingId;
            }

            viewId = ViewIds.fragment_host_clip_layout;
            ClipConstraintLayout clipLayout = (ClipConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (clipLayout == null) {
                break missingId;
            }

            viewId = ViewIds.fragment_host_content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout == null) {
                break missingId;
            }

            viewId = ViewIds.fragment_host_panel;
            View panel = ViewBindings.findChildViewById(rootView, viewId);
            if (panel == null) {
                break missingId;
            }
            // This method checks only that the panel view exists. If ProgressPairItemBinding.bind
            // throws, that exception propagates out of this method instead of the missing-id throw
            // below.
            ProgressPairItemBinding panelBinding = ProgressPairItemBinding.bind(panel);

            // root fills both the root and container parameters. The argument order follows the
            // constructor, with fragmentContainer before clipLayout, and not the field order.
            return new FragmentHostBinding3(root, root, fragmentContainer, clipLayout, contentLayout, panelBinding);
        }
        // Reached only through a break. The message names the resource of the last id assigned to
        // viewId.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
