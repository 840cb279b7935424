/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind looks up no children.
 * inflate builds the layout, optionally attaches it, and passes it to bind. bind casts the root
 * and exposes it as both rootView and contentView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.AppResourceIds;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public final FragmentContainerView contentView;

    public FragmentContainerBinding(FragmentContainerView rootView, FragmentContainerView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(AppResourceIds.fragmentContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContainerBinding bind(View rootView) {
        FragmentContainerView root;

        // With no lookups there is no missing-ID error; instead a null root is rejected here, and
        // a non-null root of another type fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        root = (FragmentContainerView) rootView;
        return new FragmentContainerBinding(root, root);
    }
}
