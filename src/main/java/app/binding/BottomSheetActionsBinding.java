/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout and exposes its three
 * BottomSheetActionButton children as final fields. inflate builds the view tree and hands it to
 * bind, which looks up each button by id in a fixed order and builds the binding only once all
 * three are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find. getRoot returns the same LinearLayout the instance was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetActionsBinding implements ViewBinding {
    public final LinearLayout root;

    public final BottomSheetActionButton firstButton;

    public final BottomSheetActionButton secondButton;

    public final BottomSheetActionButton thirdButton;

    public BottomSheetActionsBinding(LinearLayout root,
            BottomSheetActionButton firstButton,
            BottomSheetActionButton secondButton,
            BottomSheetActionButton thirdButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static BottomSheetActionsBinding bind(View rootView) {
        // viewId is overwritten before each lookup, so when a check fails it still holds the id
        // that was not found and the exception can name it. For example, a layout with the first
        // button but no second one leaves viewId at secondActionButton.
        int viewId;
        viewId = ViewIds.firstActionButton;
        BottomSheetActionButton firstButton = (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, viewId);
        if (firstButton != null) {
            viewId = ViewIds.secondActionButton;
            BottomSheetActionButton secondButton = (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, viewId);
            if (secondButton != null) {
                viewId = ViewIds.thirdActionButton;
                BottomSheetActionButton thirdButton = (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, viewId);
                if (thirdButton != null) {
                    // The cast assumes the root is a LinearLayout; any other root type fails here
                    // with a ClassCastException.
                    return new BottomSheetActionsBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static BottomSheetActionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(AppResourceIds.bottomSheetActions, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
