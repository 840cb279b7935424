/*
 * Wraps a card layout whose ConstraintLayout root holds an action button, an icon image, and title
 * and subtitle text. bind checks the four children in a fixed order and stops at the first one not
 * found. inflate inflates the card and hands its root to bind, adding it to parent first if asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ButtonCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button actionButton;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public ButtonCardBinding(ConstraintLayout root, Button actionButton, ImageView iconImage,
            TextView titleText, TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Lookups run button, logo, title, subtitle; each step assigns id before searching, so id
     * always names the view that failed.
     */
    public static ButtonCardBinding bind(View rootView) {
        int id;
        id = ViewIds.cardAction;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ViewIds.logo;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ViewIds.cardTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.cardSubtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        return new ButtonCardBinding((ConstraintLayout) rootView, actionButton, iconImage, titleText, subtitleText);
                    }
                }
            }
        }
        // Example: if the card has a button and a logo but no cardTitle, id is still cardTitle
        // here, so the message ends with that resource's name and cardSubtitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.buttonCard, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; the view is
        // added before bind runs, so a missing child throws after the card is already inside
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
