/*
 * Binds a ConstraintLayout login screen with a frame container, a title, a QR header view, two
 * buttons and a QR instructions view, each held in a final field. inflate builds the tree from
 * AppResourceIds.qr_login and passes it to bind. bind resolves the six children in order and
 * throws an exception naming the first missing id. The root is cast only when the constructor is
 * called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.login.qr.QrCodeLoginHeaderView;
import io.valleria.app.features.login.qr.QrCodeLoginInstructionsView;

public final class QrLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A child found by its own id. Unlike the container fields in several other bindings here, it
     * is not the root.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final QrCodeLoginHeaderView qrHeaderView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final QrCodeLoginInstructionsView qrInstructionsView;

    /**
     * The parameter order matches the field order. primaryButton and secondaryButton share a type,
     * so swapping them at a call site compiles but binds each field to the other button.
     */
    public QrLoginBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout container,
            @NonNull TextView titleView, @NonNull QrCodeLoginHeaderView qrHeaderView,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull QrCodeLoginInstructionsView qrInstructionsView) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.qrHeaderView = qrHeaderView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.qrInstructionsView = qrInstructionsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QrLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters. A non-null parent
        // is required when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(AppResourceIds.qr_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrLoginBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            viewId = ViewIds.qr_login_container;
            FrameLayout container;
            // The generic lookup infers FrameLayout from the variable. A view of another class
            // under this id fails with ClassCastException at this assignment rather than returning
            // null.
            container = ViewBindings.findChildViewById(rootView, viewId);
            if (container == null) {
                break missingId;
            }

            viewId = ViewIds.qr_login_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
            if (titleView == null) {
                break missingId;
            }

            viewId = ViewIds.qr_login_header;
            QrCodeLoginHeaderView qrHeaderView = ViewBindings.findChildViewById(rootView, viewId);
            if (qrHeaderView == null) {
                break missingId;
            }

            // The two buttons are looked up by separate ids, primary first. If both are absent,
            // only the primary id is reported.
            viewId = ViewIds.qr_login_primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (primaryButton == null) {
                break missingId;
            }

            viewId = ViewIds.qr_login_secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (secondaryButton == null) {
                break missingId;
            }

            viewId = ViewIds.qr_login_instructions;
            QrCodeLoginInstructionsView qrInstructionsView = ViewBindings.findChildViewById(rootView, viewId);
            if (qrInstructionsView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all six lookups have
            // succeeded.
            return new QrLoginBinding((ConstraintLayout) rootView, container, titleView, qrHeaderView, primaryButton, secondaryButton, qrInstructionsView);
        }
        // Reached only through a break, and viewId names the first child that was missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
