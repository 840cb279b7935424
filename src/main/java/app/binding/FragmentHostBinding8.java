/*
 * Wraps the fragment_host8 layout, whose single inflated view is the whole content of the binding;
 * inflate creates that view, and bind only checks it and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * The root is the navigation host itself (a NavHostFragment on the ftue_auth_combined graph), and
 * there are no child views to look up.
 */
public final class FragmentHostBinding8 implements ViewBinding {
    public final FragmentContainerView rootView;

    public FragmentHostBinding8(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static FragmentHostBinding8 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Here parent supplies layout params only; the root is attached below, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_host8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHostBinding8 bind(View rootView) {
        // This explicit check turns a null view into a NullPointerException with the message
        // "rootView" before the cast; a non-null view that is not a FragmentContainerView fails at
        // the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentHostBinding8((FragmentContainerView) rootView);
    }
}
