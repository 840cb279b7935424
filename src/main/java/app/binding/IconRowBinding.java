/*
 * Binds a row of three icons and a label from an existing view into final fields; there is no
 * inflate method here, so callers must supply an already inflated root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class IconRowBinding implements ViewBinding {
    /**
     * Typed as plain View and stored without a cast, so bind accepts a root of any view type.
     */
    public final View rootView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView labelText;

    public IconRowBinding(View rootView, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView labelText) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelText = labelText;
    }

    /**
     * Looks up the four children in order, nesting each check inside the last one; when a lookup
     * returns null, the id left in id is the one named in the exception.
     */
    public static IconRowBinding bind(View view) {
        int id = ViewIds.iconRowFirstIcon;
        ImageView iconOne = ViewBindings.findChildViewById(view, id);
        if (iconOne != null) {
            id = ViewIds.iconRowSecondIcon;
            ImageView iconTwo = ViewBindings.findChildViewById(view, id);
            if (iconTwo != null) {
                id = ViewIds.iconRowThirdIcon;
                ImageView iconThree = ViewBindings.findChildViewById(view, id);
                if (iconThree != null) {
                    id = ViewIds.iconRowLabel;
                    TextView labelText = ViewBindings.findChildViewById(view, id);
                    if (labelText != null) {
                        return new IconRowBinding(view, iconOne, iconTwo, iconThree, labelText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
