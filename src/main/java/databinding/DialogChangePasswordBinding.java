/*
 * Holds direct references to the views of the change-password dialog, looked up once from a root
 * view the caller has already inflated. bind wraps that root, and the constructor finds each child
 * by its id with findViewById, which searches the root and its descendants, so every field stays
 * fixed for the binding's life. getRoot hands back the same root the binding was made from.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.R;

/** View binding of layout/dialog_change_password: the old and new password, a spinner and the two buttons. */
public final class DialogChangePasswordBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText changePasswordOldPwdText;
    @NonNull
    public final TextInputEditText changePasswordNewPwdText;
    @NonNull
    public final ProgressBar changePasswordLoader;
    @NonNull
    public final Button buttonPositive;
    @NonNull
    public final Button buttonNegative;

    /**
     * Private, so bind is the only way in; the six lookups run here once rather than on each
     * access.
     */
    private DialogChangePasswordBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.changePasswordOldPwdText = rootView.findViewById(R.id.changePasswordOldPwdText);
        this.changePasswordNewPwdText = rootView.findViewById(R.id.changePasswordNewPwdText);
        this.changePasswordLoader = rootView.findViewById(R.id.changePasswordLoader);
        this.buttonPositive = rootView.findViewById(R.id.buttonPositive);
        this.buttonNegative = rootView.findViewById(R.id.buttonNegative);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangePasswordBinding bind(@NonNull View rootView) {
        return new DialogChangePasswordBinding(rootView);
    }
}
