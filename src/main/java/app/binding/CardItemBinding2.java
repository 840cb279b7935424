/*
 * Binds an already-inflated card view to its title text, icon and subtitle children, and throws a
 * NullPointerException naming the first child it cannot find. No inflate method exists here, so
 * the caller inflates the layout itself and passes its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class CardItemBinding2 implements ViewBinding {
    public final View root;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public CardItemBinding2(View root, TextView title, ImageView icon, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Children are searched beneath the given view in the order title, icon, subtitle, so when
     * several are missing only the first is reported. The root keeps its plain View type and is
     * never cast, so any view type is accepted as root.
     */
    public static CardItemBinding2 bind(View view) {
        int id;
        id = ViewIds.cardTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.cardIcon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.cardSubtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        return new CardItemBinding2(view, title, icon, subtitle);
    }
}
