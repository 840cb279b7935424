/*
 * Binds a scrollable card layout built around a QR code view into final typed fields. inflate
 * creates the layout unattached, optionally adds it to a parent, and passes the new root to bind,
 * which resolves ten required children in order and then calls the constructor. One further
 * button, savePicture, is outside that chain: the constructor looks it up itself from the root, so
 * its absence does not stop binding and leaves that field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.valleria.app.core.ui.views.QrCodeImageView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class QrCardBinding implements ViewBinding {
    /**
     * The root, cast from the view given to bind; getRoot returns it, and the constructor searches
     * it for savePicture.
     */
    public final NestedScrollView rootView;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final FrameLayout frameContainer;
    public final ConstraintLayout constraintContainer;
    public final TextView labelText;
    public final Button actionButton;
    public final QrCodeImageView qrCodeView;
    public final TextView captionText;
    public final ImageView iconImage;
    public final TextView footerText;
    /**
     * Unlike the other fields, this is not a constructor argument; it comes from a lookup on
     * rootView that bind does not require, so it is null when the layout holds no view with
     * io.valleria.app.R.id.qrSavePicture.
     */
    public final Button savePicture;

    /**
     * Takes eleven views; the twelfth field is filled at the end of the body.
     */
    public QrCardBinding(
            NestedScrollView rootView,
            MaterialCardView cardView,
            TextView titleText,
            FrameLayout frameContainer,
            ConstraintLayout constraintContainer,
            TextView labelText,
            Button actionButton,
            QrCodeImageView qrCodeView,
            TextView captionText,
            ImageView iconImage,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.qrCodeView = qrCodeView;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        // Must run after rootView is assigned, because the lookup searches that root.
        this.savePicture = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.qrSavePicture);
    }

    /**
     * Runs ten nested lookups through ViewBindings.findChildViewById, which searches the root's
     * children and not the root itself. The constructor is called only when all of them succeed,
     * and the root must be a NestedScrollView for its cast to succeed.
     */
    public static QrCardBinding bind(View view) {
        // Tracks the id being tried; if the card, title, frame and container are found but the
        // label is not, id is ViewIds.qrLabel and the exception names it.
        int id = ViewIds.qrCard;
        MaterialCardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = ViewIds.qrTitle;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ViewIds.qrFrame;
                FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
                if (frameContainer != null) {
                    id = ViewIds.qrContainer;
                    ConstraintLayout constraintContainer = ViewBindings.findChildViewById(view, id);
                    if (constraintContainer != null) {
                        id = ViewIds.qrLabel;
                        TextView labelText = ViewBindings.findChildViewById(view, id);
                        if (labelText != null) {
                            id = ViewIds.qrActionButton;
                            Button actionButton = ViewBindings.findChildViewById(view, id);
                            if (actionButton != null) {
                                id = ViewIds.qrCode;
                                QrCodeImageView qrCodeView = ViewBindings.findChildViewById(view, id);
                                if (qrCodeView != null) {
                                    id = ViewIds.qrCaption;
                                    TextView captionText = ViewBindings.findChildViewById(view, id);
                                    if (captionText != null) {
                                        id = ViewIds.qrIcon;
                                        ImageView iconImage = ViewBindings.findChildViewById(view, id);
                                        if (iconImage != null) {
                                            id = ViewIds.qrFooter;
                                            TextView footerText = ViewBindings.findChildViewById(view, id);
                                            if (footerText != null) {
                                                return new QrCardBinding(
                                                        (NestedScrollView) view,
                                                        cardView,
                                                        titleText,
                                                        frameContainer,
                                                        constraintContainer,
                                                        labelText,
                                                        actionButton,
                                                        qrCodeView,
                                                        captionText,
                                                        iconImage,
                                                        footerText
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates unattached so the inflater returns the layout root rather than the parent, then
     * attaches the view by hand when asked; parent must be non-null in that case.
     */
    public static QrCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.qrCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
