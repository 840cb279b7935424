/*
 * Binds a view whose root is a ConstraintLayout to five ImageView children, found one after
 * another by id. Only bind builds an instance here, so the caller must pass a view that was
 * already inflated, and getRoot returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ImageStripBinding implements ViewBinding {

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ConstraintLayout constraintLayout;

    public ImageStripBinding(
            final ConstraintLayout constraintLayout,
            final ImageView imageView1,
            final ImageView imageView2,
            final ImageView imageView3,
            final ImageView imageView4,
            final ImageView imageView5) {
        this.constraintLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    public static ImageStripBinding bind(final View rootView) {
        // Tracks the id being looked up. The nested checks stop at the first absent image, so the
        // error names that one and the later ids are never tried.
        int id;
        id = ViewIds.imageStripImage1;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView1 != null) {
            id = ViewIds.imageStripImage2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = ViewIds.imageStripImage3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = ViewIds.imageStripImage4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView4 != null) {
                        id = ViewIds.imageStripImage5;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView5 != null) {
                            // The cast happens last, after all five images were found. A root of
                            // another type throws ClassCastException here rather than the
                            // missing-view error.
                            return new ImageStripBinding((ConstraintLayout) rootView, imageView1, imageView2, imageView3, imageView4, imageView5);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message. An id
        // with no resource throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
