/*
 * Binds an existing LinearLayout row to its required icon and label children. No inflate method
 * exists here, so callers pass a view they inflated themselves. A missing child raises a
 * NullPointerException naming its resource, and the icon is checked before the label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class IconTextItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public IconTextItemBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static IconTextItemBinding bind(View view) {
        int id;
        id = ViewIds.iconTextIcon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.iconTextLabel;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The LinearLayout cast happens last, so a root of another type throws ClassCastException
        // only after both children have been found.
        return new IconTextItemBinding((LinearLayout) view, icon, label);
    }
}
