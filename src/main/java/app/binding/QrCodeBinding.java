/*
 * Binds a ConstraintLayout screen that holds a QR code image, a button, a header view and an
 * instructions view, each kept in a final field. inflate builds the tree from
 * AppResourceIds.qr_code and passes it to bind. bind resolves the four children in order and
 * throws an exception naming the first missing id; only when all four are found does it cast the
 * root and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.QrCodeImageView;
import io.valleria.app.features.login.qr.QrCodeLoginHeaderView;
import io.valleria.app.features.login.qr.QrCodeLoginInstructionsView;

public final class QrCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final QrCodeImageView qrImage;

    @NonNull
    public final Button button;

    @NonNull
    public final QrCodeLoginHeaderView qrHeaderView;

    @NonNull
    public final QrCodeLoginInstructionsView qrInstructionsView;

    public QrCodeBinding(@NonNull ConstraintLayout root, @NonNull QrCodeImageView qrImage,
            @NonNull Button button, @NonNull QrCodeLoginHeaderView qrHeaderView,
            @NonNull QrCodeLoginInstructionsView qrInstructionsView) {
        this.root = root;
        this.qrImage = qrImage;
        this.button = button;
        this.qrHeaderView = qrHeaderView;
        this.qrInstructionsView = qrInstructionsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent only supplies layout parameters during inflation. When attachToParent is true the
     * root is added by hand, so the parent must be non-null in that case.
     */
    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrCodeBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            viewId = ViewIds.qr_code_image;
            QrCodeImageView qrImage;
            // findChildViewById is generic, and its return type is inferred from the variable, so
            // no explicit cast is written. A view of another class under this id still fails with
            // ClassCastException at this assignment.
            qrImage = ViewBindings.findChildViewById(rootView, viewId);
            if (qrImage == null) {
                break missingId;
            }

            viewId = ViewIds.qr_code_button;
            // The same inference applies to the lookups below. Each assignment checks the found
            // view against the declared type.
            Button button = ViewBindings.findChildViewById(rootView, viewId);
            if (button == null) {
                break missingId;
            }

            viewId = ViewIds.qr_code_header;
            QrCodeLoginHeaderView qrHeaderView = ViewBindings.findChildViewById(rootView, viewId);
            if (qrHeaderView == null) {
                break missingId;
            }

            viewId = ViewIds.qr_code_instructions;
            QrCodeLoginInstructionsView qrInstructionsView = ViewBindings.findChildViewById(rootView, viewId);
            if (qrInstructionsView == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so missing ids are reported
            // before a wrong root type.
            return new QrCodeBinding((ConstraintLayout) rootView, qrImage, button, qrHeaderView, qrInstructionsView);
        }
        // Reached only through a break, with viewId set to the id of the child that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
