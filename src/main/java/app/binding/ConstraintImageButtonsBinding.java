/*
 * Binds a ConstraintLayout-rooted layout holding three text views, two buttons and an image, and
 * checks that all six exist before handing out typed references. bind walks the ids in this order:
 * title, first button, subtitle, image, second button, footer. The first null result ends the walk
 * and becomes a NullPointerException naming that id. inflate creates the tree detached, optionally
 * adds it to the parent, then runs bind, so both entry points share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ConstraintImageButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleView;

    public final Button firstButton;

    public final TextView subtitleView;

    public final ImageView imageView;

    public final Button secondButton;

    public final TextView footerView;

    public ConstraintImageButtonsBinding(ConstraintLayout root,
            TextView titleView, Button firstButton,
            TextView subtitleView, ImageView imageView,
            Button secondButton, TextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.footerView = footerView;
    }

    /**
     * A binding returned from here never carries a null view, because every lookup must succeed
     * before the constructor is called.
     */
    public static ConstraintImageButtonsBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.imageTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleView != null) {
            viewId = ViewIds.imageFirstButton;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (firstButton != null) {
                viewId = ViewIds.imageSubtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleView != null) {
                    viewId = ViewIds.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (imageView != null) {
                        viewId = ViewIds.imageSecondButton;
                        Button secondButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                        if (secondButton != null) {
                            viewId = ViewIds.imageFooter;
                            TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (footerView != null) {
                                return new ConstraintImageButtonsBinding((ConstraintLayout) rootView, titleView, firstButton, subtitleView, imageView, secondButton, footerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. Reaching
        // this line means viewId still holds the id whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ConstraintImageButtonsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build the root's layout params,
        // while the manual addView below decides attachment. parent must be non-null when
        // attachToParent is true.
        View rootView = inflater.inflate(AppResourceIds.constraintImageButtons, parent, false);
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
