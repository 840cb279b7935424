/*
 * Binds a ConstraintLayout that contains five ImageViews and gives each one a final field. There
 * is no inflate here, so the tree is built elsewhere and passed to bind. bind checks the five
 * image ids in order and throws an exception naming the first one it cannot find. The root is also
 * exposed a second time as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ImageGridBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root. bind passes the cast root view for both the first and the last
     * constructor parameter.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView fifthImage;

    /**
     * contentLayout comes last even though it is declared second. The five ImageView parameters
     * share a type, so their order at the call site decides which image lands in which field.
     */
    public ImageGridBinding2(@NonNull ConstraintLayout root, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageGridBinding2 bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // viewId is assigned before each lookup so the throw after the block can name
            // whichever image was missing.
            viewId = ViewIds.image_grid_first;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (firstImage == null) {
                break missingId;
            }

            viewId = ViewIds.image_grid_second;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (secondImage == null) {
                break missingId;
            }

            viewId = ViewIds.image_grid_third;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (thirdImage == null) {
                break missingId;
            }

            viewId = ViewIds.image_grid_fourth;
            ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (fourthImage == null) {
                break missingId;
            }

            viewId = ViewIds.image_grid_fifth;
            ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (fifthImage == null) {
                break missingId;
            }

            // The root is cast only after all five images are found. A missing image is therefore
            // reported by id before a wrong root type would raise ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new ImageGridBinding2(root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, root);
        }
        // Reached only through a break, with viewId still holding the id of the image that was not
        // found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
