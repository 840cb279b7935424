/*
 * Binds the profile scroll layout, either by inflating it or by taking an existing view, and
 * exposes its container, image, text and shield views as final fields. The root NestedScrollView
 * is stored twice, as root and as scrollView. A missing child aborts binding with an exception
 * that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.views.ShieldImageView;

public final class ProfileScrollBinding implements ViewBinding {
    public final NestedScrollView root;

    public final FrameLayout container;

    public final NestedScrollView scrollView;

    public final ImageView imageView;

    public final TextView textView;

    public final ShieldImageView shieldImage;

    public ProfileScrollBinding(NestedScrollView root, FrameLayout container,
            NestedScrollView scrollView, ImageView imageView, TextView textView,
            ShieldImageView shieldImage) {
        this.root = root;
        this.container = container;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.textView = textView;
        this.shieldImage = shieldImage;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the parent only supplies layout parameters, then adds the view
     * manually. parent must be non-null when attachToParent is true.
     */
    public static ProfileScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.item_profile_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the view may already have been added to the
        // parent.
        return bind(root);
    }

    public static ProfileScrollBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The container is checked before the root cast, so a missing container is reported
            // before a root of the wrong type would cause a ClassCastException.
            id = ViewIds.profile_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root doubles as the scroll view, so it is cast rather than searched for.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = ViewIds.profile_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIds.profile_shield_image;
            ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
            if (shieldImage == null) {
                break missingId;
            }

            // scrollView fills both the root and the scrollView slots.
            return new ProfileScrollBinding(scrollView, container, scrollView, imageView, textView,
                    shieldImage);
        }
        // id still holds the id of the lookup that broke out, so the message names the first
        // missing view in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
