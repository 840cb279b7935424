/*
 * Inflates a settings form layout and holds its title, input field, check box, error text and
 * submit button for the caller to fill and wire up. inflate is the only entry: it builds the tree,
 * and the private constructor finds each of the five children by id under the new root, once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** View binding of layout/settings_form: a settings page that asks for one value (and a choice) and submits it. */
public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView settingsFormTitle;
    @NonNull
    public final EditText settingsFormInput;
    @NonNull
    public final CheckBox settingsFormCheck;
    @NonNull
    public final TextView settingsFormError;
    @NonNull
    public final Button settingsFormSubmit;

    private SettingsFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.settingsFormTitle = rootView.findViewById(R.id.settingsFormTitle);
        this.settingsFormInput = rootView.findViewById(R.id.settingsFormInput);
        this.settingsFormCheck = rootView.findViewById(R.id.settingsFormCheck);
        this.settingsFormError = rootView.findViewById(R.id.settingsFormError);
        this.settingsFormSubmit = rootView.findViewById(R.id.settingsFormSubmit);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false. It is passed only so the root gets
        // layout parameters, and attaching happens in the next step rather than inside inflate.
        View root = inflater.inflate(R.layout.settings_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SettingsFormBinding(root);
    }
}
