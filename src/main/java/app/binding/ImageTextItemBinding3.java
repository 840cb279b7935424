/*
 * Binds a small item layout whose LinearLayout root holds an image and a title text. inflate
 * inflates the layout resource without attaching it, adds it to the parent when asked, and passes
 * the new root to bind. bind looks up both views and either returns the binding or throws naming
 * the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ImageTextItemBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    public ImageTextItemBinding3(@NonNull LinearLayout root, @NonNull ImageView iconImage,
            @NonNull TextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false. When it is true, addView is called on
     * parent.
     */
    @NonNull
    public static ImageTextItemBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImageTextItemBinding3 bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            // iconImage and titleText are read from ViewIds.itemIconImage and
            // ViewIds.itemTitleText. Fields with these same names in the flow screen binding come
            // from different IDs.
            id = ViewIds.itemIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.itemTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed. A wrong root type
            // therefore surfaces as ClassCastException, not as the missing-view message.
            return new ImageTextItemBinding3((LinearLayout) rootView, iconImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
