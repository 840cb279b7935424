/*
 * Binds an already inflated card layout to typed fields for its content layout, title, icon and
 * rounded frame. The class offers only bind, so callers inflate the view themselves and pass its
 * root in. bind looks the four children up by id and throws, naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.core.views.RoundCornerFrameLayout;

public final class CardItemBinding implements ViewBinding {
    public final View rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RoundCornerFrameLayout cornerFrame;

    public CardItemBinding(@NonNull View rootView,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull TextView titleText,
                           @NonNull ImageView iconImage,
                           @NonNull RoundCornerFrameLayout cornerFrame) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cornerFrame = cornerFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw below can report which child was absent.
        int id;

        id = R.id.card_content_layout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.card_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.card_icon_image;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.card_corner_frame;
                    RoundCornerFrameLayout cornerFrame = ViewBindings.findChildViewById(rootView, id);
                    if (cornerFrame != null) {
                        return new CardItemBinding(rootView,
                                contentLayout,
                                titleText,
                                iconImage,
                                cornerFrame);
                    }
                }
            }
        }
        // Example: with card_content_layout and card_title_text present but card_icon_image
        // absent, id still holds the icon's id. The message names the icon, and card_corner_frame
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
