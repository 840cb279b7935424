/*
 * Binds a ConstraintLayout-rooted screen that holds a fragment container, a frame container, a
 * toolbar, title and subtitle texts and an EditText input. inflate builds the layout without
 * attaching it, optionally adds it to the given parent, then delegates to bind. bind resolves the
 * six children in a fixed nested order and builds the binding only when every one is found. On
 * failure it throws with the resource name of the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ConstraintToolbarBinding implements ViewBinding {
    /**
     * Comes from the root passed to bind, cast to ConstraintLayout only after all six children
     * have been found.
     */
    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainer;

    public final FrameLayout frameContainer;

    public final MaterialToolbar toolbar;

    public final TextView titleView;

    public final EditText inputField;

    public final TextView subtitleView;

    public ConstraintToolbarBinding(
            ConstraintLayout rootLayout,
            FragmentContainerView fragmentContainer,
            FrameLayout frameContainer,
            MaterialToolbar toolbar,
            TextView titleView,
            EditText inputField,
            TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.inputField = inputField;
        this.subtitleView = subtitleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Callers wanting the view attached must pass a non-null parent, because attachToParent true
     * calls addView on it.
     */
    public static ConstraintToolbarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false lets parent supply layout params while leaving attachment to
        // the explicit addView below.
        View root = inflater.inflate(AppResourceIds.constraintToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintToolbarBinding bind(View rootView) {
        FragmentContainerView fragmentContainer;
        FrameLayout frameContainer;
        MaterialToolbar toolbar;
        TextView titleView;
        EditText inputField;
        TextView subtitleView;
        int id;

        // Each step overwrites id before its lookup, so when a lookup returns null the error path
        // reports exactly that view; for example, a missing inputField leaves id at
        // constraintInput.
        id = ViewIds.constraintFragmentContainer;
        fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.constraintFrameContainer;
            frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer != null) {
                id = ViewIds.constraintToolbar;
                toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = ViewIds.constraintTitle;
                    titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = ViewIds.constraintInput;
                        inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (inputField != null) {
                            id = ViewIds.constraintSubtitle;
                            subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                // The root cast happens here, after every lookup has succeeded; a
                                // non-ConstraintLayout root with all children present therefore
                                // fails with ClassCastException.
                                return new ConstraintToolbarBinding(
                                        (ConstraintLayout) rootView,
                                        fragmentContainer,
                                        frameContainer,
                                        toolbar,
                                        titleView,
                                        inputField,
                                        subtitleView
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup; getResourceName turns the saved id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
