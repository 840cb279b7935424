/*
 * Binds a layout whose root is a RelativeLayout to its ProgressBar and its FragmentContainerView.
 * inflate creates the view from the layout resource and passes it to bind, which checks the two
 * ids in order and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ProgressFragmentBinding implements ViewBinding {

    public final ProgressBar progressBar;
    public final FragmentContainerView fragmentContainer;
    public final RelativeLayout relativeLayout;

    public ProgressFragmentBinding(
            final RelativeLayout relativeLayout,
            final ProgressBar progressBar,
            final FragmentContainerView fragmentContainer) {
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.fragmentContainer = fragmentContainer;
    }

    public static ProgressFragmentBinding bind(final View rootView) {
        // Holds the id in progress. If only the container is missing, the message names
        // progressFragmentContainer, since the progress bar was found first.
        int id;
        id = ViewIds.progressFragmentProgressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ViewIds.progressFragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                // The root cast runs after both children are found; a root that is not a
                // RelativeLayout throws ClassCastException.
                return new ProgressFragmentBinding((RelativeLayout) rootView, progressBar, fragmentContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned and parent is used only for
        // layout parameters. Adding the view to parent happens below and needs parent to be
        // non-null.
        View root = inflater.inflate(AppResourceIds.layoutProgressFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return relativeLayout;
    }
}
