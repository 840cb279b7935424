/*
 * Gives typed access to the icon and label of an image-text item. inflate builds a fresh view tree
 * and hands its root to bind, so both entry points find the two children the same way. bind alone
 * serves a root that already exists, such as a recycled item view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** View binding of layout/item_image_text: an icon over its label. */
public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    private ImageTextItemBinding(@NonNull View rootView, @NonNull ImageView iconImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        // Both children are looked up by id under rootView once, here; the constructor only stores
        // what it is given.
        return new ImageTextItemBinding(rootView, rootView.findViewById(R.id.iconImage), rootView.findViewById(R.id.titleText));
    }
}
