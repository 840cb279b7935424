/*
 * Maps the simple_dialog layout onto a title, a message and one confirm button under a
 * LinearLayout root. inflate creates and optionally attaches the view, then bind finds the three
 * children. confirmButton is also returned by a second accessor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

public final class SimpleDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Parameter order is title, message, button, which differs from field order. bind passes them
     * in this sequence.
     */
    public SimpleDialogBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull Button confirmButton) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /** The button the asset verification sheet reads as its wallet button. */
    @NonNull
    public Button getWeb3Wallet() { return confirmButton; }

    /**
     * parent is marked nullable here. It is only passed to inflate and used for addView when
     * attachToParent is true.
     */
    @NonNull
    public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleDialogBinding bind(@NonNull View rootView) {
        // Order is dialogTitle, dialogMessage, dialogConfirm. id is reassigned before each step so
        // a failure names that view.
        int id = R.id.dialogTitle;
        TextView titleText =
                ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.dialogMessage;
            TextView messageText =
                    ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = R.id.dialogConfirm;
                Button confirmButton = ViewBindings.findChildViewById(rootView, id);
                if (confirmButton != null) {
                    return new SimpleDialogBinding((LinearLayout) rootView, titleText, messageText, confirmButton);
                }
            }
        }
        // Reached when any of the three lookups returns null. The message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
