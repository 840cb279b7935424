/*
 * Binds the state button layout, whose root is a LinearLayout, exposing a title, a subtitle and a
 * ButtonStateView. inflate creates the view and calls bind. bind resolves the three children in
 * order and throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.base.ButtonStateView;

public final class StateButtonBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ButtonStateView stateButton;

    /**
     * Stores the arguments unchecked. bind always passes non-null views.
     */
    public StateButtonBinding(LinearLayout root, TextView titleView, TextView subtitleView,
            ButtonStateView stateButton) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.stateButton = stateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached and attaches manually when requested. parent must be non-null when
     * attachToParent is true.
     */
    public static StateButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.state_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If several children are absent, the earliest in the order title, subtitle, button is the one
     * named.
     */
    public static StateButtonBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.state_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.state_subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.state_button;
            ButtonStateView stateButton = ViewBindings.findChildViewById(rootView, id);
            if (stateButton == null) {
                break missingId;
            }

            // The root cast comes last, so missing children are reported before a non-LinearLayout
            // root would throw ClassCastException.
            return new StateButtonBinding((LinearLayout) rootView, titleView, subtitleView,
                    stateButton);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
