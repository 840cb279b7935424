/*
 * Wraps a single view with no child lookups; bind accepts any non-null view and stores it as both
 * root and secondView.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    public final View root;

    public final View secondView;

    public SingleViewBinding(View root, View secondView) {
        this.root = root;
        this.secondView = secondView;
    }

    public static SingleViewBinding bind(View rootView) {
        // A null view throws NullPointerException with the message rootView instead of creating a
        // binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleViewBinding(rootView, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
