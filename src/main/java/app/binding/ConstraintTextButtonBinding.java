/*
 * Binds a small ConstraintLayout with one required text view and one required button. bind fetches
 * the text, then the button, and throws naming the first id that is absent; inflate creates the
 * tree, attaches it when asked, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ConstraintTextButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textView;

    public final Button button;

    public ConstraintTextButtonBinding(ConstraintLayout root, TextView textView,
            Button button) {
        this.root = root;
        this.textView = textView;
        this.button = button;
    }

    public static ConstraintTextButtonBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.titleText;
        // The titleText and actionButton ids are also read by other bindings in this package. That
        // works because a lookup only searches within the one inflated tree passed in.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (textView != null) {
            viewId = ViewIds.actionButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (button != null) {
                return new ConstraintTextButtonBinding((ConstraintLayout) rootView, textView, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ConstraintTextButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(AppResourceIds.constraintTextButton, parent, false);
        // parent.addView is reached only on this branch, so a null parent is acceptable when
        // attachToParent is false.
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
