/*
 * Wraps a layout whose root view is itself a fragment container. inflate builds that view and
 * hands it to bind, which exposes the one view under two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

public final class FragmentHostBinding2 implements ViewBinding {
    public final FragmentContainerView rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than looking
     * up a child by id.
     */
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding2(FragmentContainerView rootView,
            FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static FragmentHostBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. Attaching
        // happens below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_host2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHostBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
        return new FragmentHostBinding2((FragmentContainerView) rootView, fragmentContainer);
    }
}
