/*
 * Binds the views of a text-entry form whose root is a scrolling view: a Material input layout and
 * its edit text, two icons, a submit button and two text views. inflate creates the tree from a
 * layout resource, and bind resolves each child by ID before the constructor stores them. getRoot
 * returns the scrolling root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final ImageView clearIcon;

    /**
     * Not a looked-up child: bind fills it with the root itself, so it and rootView refer to the
     * same object.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView errorText;

    public EditTextBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText, @NonNull ImageView clearIcon, @NonNull ScrollView scrollView, @NonNull ImageView iconView, @NonNull Button submitButton, @NonNull TextView helperText, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.helperText = helperText;
        this.errorText = errorText;
    }

    /**
     * parent may be null only when attachToParent is false. The inflater is always told not to
     * attach, and the explicit addView below does the attaching when requested.
     */
    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
              View root = inflater.inflate(AppResourceIds.edit_text, parent, false);
              if (attachToParent) {
                  parent.addView(root);
              }
              return bind(root);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View root) {
        int id;
        missingId: {
        id = ViewIds.input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
                if (inputLayout == null) break missingId;
            id = ViewIds.input_text;
            TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                if (inputText == null) break missingId;
            id = ViewIds.clear_icon;
            ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (clearIcon == null) break missingId;
            // Taken from the root with a cast, not a lookup, so there is no null check. A root of
            // another class throws ClassCastException here, before the remaining lookups run.
            ScrollView scrollView = (ScrollView) root;
            id = ViewIds.edit_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (iconView == null) break missingId;
            id = ViewIds.submit_button;
            Button submitButton = (Button) ViewBindings.findChildViewById(root, id);
                if (submitButton == null) break missingId;
            id = ViewIds.helper_text;
            TextView helperText = (TextView) ViewBindings.findChildViewById(root, id);
                if (helperText == null) break missingId;
            id = ViewIds.error_text;
            TextView errorText = (TextView) ViewBindings.findChildViewById(root, id);
                if (errorText == null) break missingId;
              // All seven lookups returned non-null; the root is cast again for rootView, which
              // cannot fail because the same cast already succeeded for scrollView.
              return new EditTextBinding((ScrollView) root, inputLayout, inputText, clearIcon, scrollView, iconView, submitButton, helperText, errorText);
        }
            // Only reached through a break, where id is the ID of the first child that was not
            // found.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
