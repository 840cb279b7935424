/*
 * Binds a ConstraintLayout-rooted layout that holds a single ImageView. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind requires the
 * image child and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ImageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public ImageBinding(
            ConstraintLayout rootLayout,
            ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params here; attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(AppResourceIds.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageBinding bind(View rootView) {
        ImageView imageView;
        int id;

        id = ViewIds.image;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // With only one child to find, the check fails early instead of nesting, and the message
        // names the resource of ViewIds.image.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast after the image is found, so a non-ConstraintLayout root holding the
        // image fails with ClassCastException.
        return new ImageBinding((ConstraintLayout) rootView, imageView);
    }
}
