/*
 * Binds a list item made of a title, an icon and a subtitle. bind accepts any View as the root
 * without casting it. inflateInto inflates the list item layout directly into the given parent and
 * then binds against that parent, so the binding's root is the parent itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ListItemBinding implements ViewBinding {
    /**
     * This holds whatever view was passed to bind. When the binding is created through
     * inflateInto, it is the parent ViewGroup.
     */
    public final View rootView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    public ListItemBinding(View root, TextView title, ImageView image,
                            TextView subtitle) {
        rootView = root;
        titleText = title;
        iconImage = image;
        subtitleText = subtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks the title, icon and subtitle, in that order. A null result leaves the labeled block
     * with id naming the absent view. Since there is no cast, the root's type is never checked.
     */
    public static ListItemBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.list_item_title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = ViewIds.list_item_icon;
                ImageView icon = ViewBindings.findChildViewById(root, id);
                if (icon != null) {
                    id = ViewIds.list_item_subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(root, id);
                    if (subtitle != null) {
                        return new ListItemBinding(root, title, icon, subtitle);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected up front with an exception whose message is "parent". inflate with
     * a root and no flag attaches the layout's views to parent, and bind then searches that parent
     * for them.
     */
    public static ListItemBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResourceIds.list_item, parent);
        return bind(parent);
    }
}
