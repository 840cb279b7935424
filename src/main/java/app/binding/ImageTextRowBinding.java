/*
 * Binds a row made of an image, its title and a LinearLayout, with the root kept as a plain View
 * so any root type is accepted. bind finds the three views in order and returns them, or throws on
 * the first missing id. There is no inflate, so callers supply the inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ImageTextRowBinding implements ViewBinding {
    /**
     * Declared as View, unlike the other bindings here, so bind does no cast on the root and
     * cannot fail with ClassCastException on it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageSrc;

    @NonNull
    public final TextView imageTitle;

    @NonNull
    public final LinearLayout linearRoot;

    public ImageTextRowBinding(
            @NonNull View rootView,
            @NonNull ImageView imageSrc,
            @NonNull TextView imageTitle,
            @NonNull LinearLayout linearRoot
    ) {
        this.rootView = rootView;
        this.imageSrc = imageSrc;
        this.imageTitle = imageTitle;
        this.linearRoot = linearRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.imageSrc;
            ImageView imageSrc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSrc != null) {
                id = ViewIds.imageTitle;
                TextView imageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (imageTitle != null) {
                    id = ViewIds.linearRoot;
                    // linearRoot is looked up as a child, so it is a view inside rootView and not
                    // the root itself.
                    LinearLayout linearRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearRoot != null) {
                        return new ImageTextRowBinding(rootView, imageSrc, imageTitle, linearRoot);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
