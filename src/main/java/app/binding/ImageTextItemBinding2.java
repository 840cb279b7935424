/*
 * Binds a list item that shows a left image, a right image, a title and a trailing text inside a
 * ConstraintLayout. Only bind is provided. It checks the left image, casts the root, then checks
 * the right image, the title and the trailing text, and returns the binding or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ImageTextItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftImageView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView rightImageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView trailingText;

    public ImageTextItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView leftImageView,
            @NonNull ConstraintLayout root,
            @NonNull ImageView rightImageView,
            @NonNull TextView titleView,
            @NonNull TextView trailingText
    ) {
        this.rootView = rootView;
        this.leftImageView = leftImageView;
        this.root = root;
        this.rightImageView = rightImageView;
        this.titleView = titleView;
        this.trailingText = trailingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.leftImage;
            ImageView leftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftImageView != null) {
                // The cast follows the left image check, so when the left image is missing the
                // error names that id even if the root has the wrong type.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = ViewIds.rightImage;
                ImageView rightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightImageView != null) {
                    id = ViewIds.titleText;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // The trailing text is looked up under ViewIds.hintText, not an id named
                        // after the field.
                        id = ViewIds.hintText;
                        TextView trailingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (trailingText != null) {
                            return new ImageTextItemBinding2(root,
                                    leftImageView, root, rightImageView, titleView, trailingText);
                        }
                    }
                }
            }
            // Reached only after a null lookup; id is the leftImage, rightImage, titleText or
            // hintText id, whichever failed first.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
