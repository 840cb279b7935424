/*
 * Holds typed references to the views of a card item whose root is a FrameLayout, so callers look
 * up each child only once. There is no inflate method: the caller passes an already inflated root
 * to bind. bind resolves five children by id in a fixed order and then either builds the holder or
 * throws with the resource name of the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class CardItemBinding4 implements ViewBinding {
    /**
     * Root of the item, filled by casting the view that bind receives, so getRoot returns that
     * same view.
     */
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;

    public CardItemBinding4(FrameLayout rootLayout, TextView titleText, ImageView iconImage,
            ImageView arrowImage, TextView subtitleText, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup reassigns id before searching, so when a search returns null the throw below
     * reports exactly that id. For example, if the title and icon are found but the arrow is not,
     * id holds cardItemArrow and the message names it. A root that is not a FrameLayout fails with
     * ClassCastException at the constructor call, which is reached only after all five children
     * are found.
     */
    public static CardItemBinding4 bind(View view) {
        int id = ViewIds.cardItemTitle;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ViewIds.cardItemIcon;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = ViewIds.cardItemArrow;
                ImageView arrowImage = ViewBindings.findChildViewById(view, id);
                if (arrowImage != null) {
                    id = ViewIds.cardItemSubtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = ViewIds.cardItemContent;
                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                        if (contentLayout != null) {
                            return new CardItemBinding4((FrameLayout) view, titleText, iconImage, arrowImage,
                                    subtitleText, contentLayout);
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName turns the numeric id into its
        // symbolic resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
