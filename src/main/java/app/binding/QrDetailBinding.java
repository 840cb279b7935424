/*
 * Exposes the views of the layout named by AppResourceIds.layoutQrDetail through final fields.
 * Those views are an app bar with its toolbar, nested layouts, a card with title, icon, label and
 * value texts, a QrCodeImageView and an action button. inflate creates the tree and passes its
 * root to bind. bind looks up each child by id in order and throws on the first that is absent.
 * Only after every lookup has passed does bind cast the root to ConstraintLayout for the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.QrCodeImageView;

public final class QrDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout cardContentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final QrCodeImageView qrCodeView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    public QrDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout cardContentLayout,
            @NonNull TextView titleView,
            @NonNull ImageView iconView,
            @NonNull TextView labelView,
            @NonNull TextView valueView,
            @NonNull QrCodeImageView qrCodeView,
            @NonNull Button actionButton,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.cardView = cardView;
        this.cardContentLayout = cardContentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.qrCodeView = qrCodeView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout that bind received as its root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only shapes the root's layout parameters during inflation. Attaching happens
     * afterward with addView, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static QrDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResourceIds.layoutQrDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve children are required. Each must also have the declared type, or its assignment
     * throws ClassCastException. For example, a plain ImageView under the QR code id fails the
     * QrCodeImageView local.
     */
    @NonNull
    public static QrDetailBinding bind(@NonNull View rootView) {
        // Ids are searched only under this rootView, so an id such as ViewIds.appBar can appear in
        // other layouts without clashing.
        int id = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrContentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrFrameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrCardView;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw missingId(rootView, id);
        }
        // The card's inner layout is found by searching the whole tree under rootView, not under
        // cardView.
        id = ViewIds.qrCardContentLayout;
        ConstraintLayout cardContentLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardContentLayout == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrTitleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrIconView;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrLabelView;
        TextView labelView = ViewBindings.findChildViewById(rootView, id);
        if (labelView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrValueView;
        TextView valueView = ViewBindings.findChildViewById(rootView, id);
        if (valueView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrCodeView;
        QrCodeImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
        if (qrCodeView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.qrToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }
        // The root cast comes last, so a wrong root type surfaces only when every child lookup has
        // succeeded.
        return new QrDetailBinding(
                (ConstraintLayout) rootView, appBar, contentLayout, frameContainer, cardView,
                cardContentLayout, titleView, iconView, labelView, valueView, qrCodeView,
                actionButton, toolbar);
    }

    /**
     * Resolves the failing id to its resource name for the exception message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
