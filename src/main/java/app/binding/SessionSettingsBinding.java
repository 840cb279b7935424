/*
 * Binds the session_settings layout: a ConstraintLayout root with an app bar, a toolbar, a title,
 * a text input with its layout, a SessionWarningInfoView and a button. inflate creates the tree
 * detached, attaches it when asked and hands it to bind. bind looks up the seven children in a
 * fixed order and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.R;
import io.valleria.app.features.settings.devices.v2.SessionWarningInfoView;

public final class SessionSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final SessionWarningInfoView sessionWarning;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final Button actionButton;

    /**
     * Found by its own id, independently of appBar. bind checks it last, so a missing toolbar is
     * reported only when every other child exists.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * inputEdit and inputLayout are separate arguments found by separate ids; nothing here checks
     * that one sits inside the other.
     */
    public SessionSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull TextView titleText, @NonNull TextInputEditText inputEdit,
            @NonNull SessionWarningInfoView sessionWarning, @NonNull TextInputLayout inputLayout,
            @NonNull Button actionButton, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.sessionWarning = sessionWarning;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it after
        // the detached inflation.
        View root = inflater.inflate(R.layout.session_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionSettingsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a null result, the nested ifs fall through
        // with it still set.
        int id;

        id = R.id.session_app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.session_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.session_input_edit;
                TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
                if (inputEdit != null) {
                    id = R.id.session_warning;
                    // If a view with this id exists but is not a SessionWarningInfoView, the cast
                    // on assignment throws ClassCastException rather than reaching the
                    // missing-view message.
                    SessionWarningInfoView sessionWarning = ViewBindings.findChildViewById(rootView, id);
                    if (sessionWarning != null) {
                        id = R.id.session_input_layout;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (inputLayout != null) {
                            id = R.id.session_action_button;
                            Button actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = R.id.session_toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new SessionSettingsBinding((ConstraintLayout) rootView, appBar, titleText,
                                            inputEdit, sessionWarning, inputLayout, actionButton, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the app bar, title and input edit found but session_warning absent, the
        // message names session_warning. The input layout, button and toolbar are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
