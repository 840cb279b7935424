package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.R;

/**
 * Holds typed references for R.layout.form, rooted at a plain ScrollView. It has six required
 * children: two TextViews, two Buttons and a text input with its layout.
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button secondButton;

    public FormBinding(@NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull Button firstButton,
            @NonNull TextInputEditText inputEdit, @NonNull TextInputLayout inputLayout,
            @NonNull TextView descriptionText, @NonNull Button secondButton) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.descriptionText = descriptionText;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return scrollView;
    }

    /**
     * Inflates without attaching so layout params come from parent. The view is added manually
     * only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six children in field order. A null result ends the chain and throws, so a
     * returned binding always has every field set.
     */
    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error can name the failing id.
        int id;

        id = R.id.form_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.form_first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = R.id.form_input_edit;
                TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
                if (inputEdit != null) {
                    id = R.id.form_input_layout;
                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        id = R.id.form_description_text;
                        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionText != null) {
                            id = R.id.form_second_button;
                            Button secondButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondButton != null) {
                                // The root cast happens last. A missing child is reported before a
                                // root that is not a ScrollView.
                                return new FormBinding((ScrollView) rootView, titleText, firstButton, inputEdit,
                                        inputLayout, descriptionText, secondButton);
                            }
                        }
                    }
                }
            }
        }
        // The message holds the resource name of the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
