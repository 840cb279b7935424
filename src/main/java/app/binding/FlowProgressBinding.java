/*
 * Binds a ConstraintLayout with two buttons, a title, a count label, a progress bar and a Flow
 * helper that positions the views it references. bind requests the six views in sequence and stops
 * with a NullPointerException naming the first one not present. inflate builds the layout,
 * optionally attaches it, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FlowProgressBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button firstButton;

    public final TextView titleView;

    public final Button secondButton;

    public final Flow flow;

    public final TextView countView;

    public final ProgressBar progressBar;

    public FlowProgressBinding(ConstraintLayout root, Button firstButton,
            TextView titleView, Button secondButton, Flow flow,
            TextView countView, ProgressBar progressBar) {
        this.root = root;
        this.firstButton = firstButton;
        this.titleView = titleView;
        this.secondButton = secondButton;
        this.flow = flow;
        this.countView = countView;
        this.progressBar = progressBar;
    }

    public static FlowProgressBinding bind(View rootView) {
        int viewId;
        // The first button uses an id specific to this layout. The title and second button reuse
        // titleText and actionButton, the same ids that ConstraintTextButtonBinding reads.
        viewId = ViewIds.flowFirstButton;
        Button firstButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (firstButton != null) {
            viewId = ViewIds.titleText;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleView != null) {
                viewId = ViewIds.actionButton;
                Button secondButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                if (secondButton != null) {
                    viewId = ViewIds.flow;
                    // Flow is a ConstraintLayout helper, but it is still a View in the tree, so it
                    // is found by id like any other child.
                    Flow flow = (Flow) ViewBindings.findChildViewById(rootView, viewId);
                    if (flow != null) {
                        viewId = ViewIds.countText;
                        TextView countView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (countView != null) {
                            viewId = ViewIds.flowProgress;
                            // For example, if every view except the progress bar exists, viewId
                            // ends as flowProgress and the exception message carries that
                            // resource's name.
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                            if (progressBar != null) {
                                return new FlowProgressBinding((ConstraintLayout) rootView, firstButton, titleView, secondButton, flow, countView, progressBar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static FlowProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params suited to that container, while
        // attachToRoot false leaves the adding to the branch below.
        View rootView = inflater.inflate(AppResourceIds.flowProgress, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
