/*
 * Typed holder for a list item whose ConstraintLayout root contains a LinearLayout header, an
 * avatar, a badge, and name and detail text. There is no inflate method, so callers inflate the
 * item themselves and pass its root to bind, which finds all five children or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ListItemBinding4 implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView avatar;

    public final ImageView badge;

    public final LinearLayout header;

    public final AppCompatTextView nameText;

    public final AppCompatTextView detailText;

    /**
     * Parameter order differs from field declaration order: header comes second, before avatar,
     * and bind passes its arguments to match.
     */
    public ListItemBinding4(ConstraintLayout root, LinearLayout header, AppCompatImageView avatar,
            ImageView badge, AppCompatTextView nameText, AppCompatTextView detailText) {
        this.root = root;
        this.header = header;
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    /**
     * Lookups go header, avatar, badge, name, detail; a missing avatar, for example, leaves id as
     * itemAvatar and skips the remaining three.
     */
    public static ListItemBinding4 bind(View rootView) {
        int id;
        id = ViewIds.itemHeader;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = ViewIds.itemAvatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ViewIds.itemBadge;
                ImageView badge = ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    id = ViewIds.itemName;
                    AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = ViewIds.itemDetail;
                        AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
                        if (detailText != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here, but only after all five children were found.
                            return new ListItemBinding4((ConstraintLayout) rootView, header, avatar, badge, nameText, detailText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
