/*
 * Binds three floating action buttons, two labels and a divider view found beneath an existing
 * root. There is no inflate method, so callers pass a view tree they have already inflated, and
 * bind keeps that root as a plain View without casting it. Each of the six ids must resolve in
 * order, and the first that does not is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.valleria.app.ViewIds;

public final class FabActionsBinding implements ViewBinding {
    /**
     * Held as a View, so getRoot never narrows the type and a root of any class is accepted.
     */
    public final View rootView;

    public final FloatingActionButton firstFab;

    public final FloatingActionButton secondFab;

    public final TextView firstLabel;

    public final FloatingActionButton thirdFab;

    public final TextView secondLabel;

    public final View divider;

    public FabActionsBinding(View rootView, FloatingActionButton firstFab,
            FloatingActionButton secondFab, TextView firstLabel,
            FloatingActionButton thirdFab, TextView secondLabel,
            View divider) {
        this.rootView = rootView;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
        this.firstLabel = firstLabel;
        this.thirdFab = thirdFab;
        this.secondLabel = secondLabel;
        this.divider = divider;
    }

    /**
     * findChildViewById searches only beneath rootView, so the root itself cannot satisfy any of
     * the six ids. If rootView is not a ViewGroup, every lookup returns null and firstFab is the
     * id reported.
     */
    public static FabActionsBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.firstFab;
        FloatingActionButton firstFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
        if (firstFab != null) {
            viewId = ViewIds.secondFab;
            FloatingActionButton secondFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
            if (secondFab != null) {
                viewId = ViewIds.firstFabLabel;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (firstLabel != null) {
                    viewId = ViewIds.thirdFab;
                    FloatingActionButton thirdFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
                    if (thirdFab != null) {
                        viewId = ViewIds.secondFabLabel;
                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (secondLabel != null) {
                            viewId = ViewIds.fabDivider;
                            // No cast is applied here, so a view of any class with this id
                            // satisfies the check.
                            View divider = ViewBindings.findChildViewById(rootView, viewId);
                            if (divider != null) {
                                return new FabActionsBinding(rootView, firstFab, secondFab, firstLabel, thirdFab, secondLabel, divider);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
