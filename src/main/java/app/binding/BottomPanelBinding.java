package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bottom panel that other layouts include: the included root is its only view.
 */
public final class BottomPanelBinding implements ViewBinding {
    public final View rootView;

    public BottomPanelBinding(View rootView) {
        this.rootView = rootView;
    }

    public static BottomPanelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BottomPanelBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
