/*
 * Binds a FrameLayout whose only required child is a QrCodeImageView. bind finds that child,
 * throws a NullPointerException naming its id when it is missing, and otherwise casts the root to
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.valleria.app.core.ui.views.QrCodeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class QrCodeBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final QrCodeImageView qrCodeView;

    public QrCodeBinding2(@NonNull FrameLayout rootView, @NonNull QrCodeImageView qrCodeView) {
        this.rootView = rootView;
        this.qrCodeView = qrCodeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrCodeBinding2 bind(@NonNull View rootView) {
        int id = ViewIds.qrCodeView;
        QrCodeImageView qrCodeView = (QrCodeImageView) ViewBindings.findChildViewById(rootView, id);
        if (qrCodeView == null) {
            // getResourceName turns the int id into its readable resource name for the message; it
            // throws Resources.NotFoundException for an id that has none.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new QrCodeBinding2((FrameLayout) rootView, qrCodeView);
    }
}
