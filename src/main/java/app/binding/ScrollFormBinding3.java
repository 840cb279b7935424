/*
 * Binds a scrolling form: a ScrollView root containing a title, a Material text input with its
 * layout, a message text, a submit button and a logo. inflate inflates the form and calls bind,
 * which finds the children in a fixed order and throws a NullPointerException naming the first
 * missing id. The root doubles as contentScroll, so two fields reference one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class ScrollFormBinding3 implements ViewBinding {
    public final ScrollView root;

    /**
     * Same object as root; bind never searches for it by id.
     */
    public final ScrollView contentScroll;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final ImageView logo;

    public final TextView messageText;

    public final Button submitButton;

    public final TextView titleText;

    public ScrollFormBinding3(ScrollView root, TextView titleText, TextInputEditText input,
            TextInputLayout inputLayout, TextView messageText, Button submitButton,
            ScrollView contentScroll, ImageView logo) {
        this.root = root;
        this.titleText = titleText;
        this.input = input;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.contentScroll = contentScroll;
        this.logo = logo;
    }

    /**
     * Order is title, input, input layout, message, submit, then the root cast, then logo.
     */
    public static ScrollFormBinding3 bind(View rootView) {
        int id;
        id = ViewIds.scrollTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.scrollInput;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input != null) {
                id = ViewIds.scrollInputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                    id = ViewIds.scrollMessage;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = ViewIds.scrollSubmit;
                        Button submitButton = ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            // The cast runs before the logo lookup: with a non-ScrollView root and
                            // all five earlier views present, ClassCastException is thrown even if
                            // the logo is missing.
                            ScrollView contentScroll = (ScrollView) rootView;
                            // ViewIds.logo is the same id constant ButtonCardBinding uses for its
                            // icon image.
                            id = ViewIds.logo;
                            ImageView logo = ViewBindings.findChildViewById(rootView, id);
                            if (logo != null) {
                                return new ScrollFormBinding3((ScrollView) rootView, titleText, input, inputLayout, messageText, submitButton, contentScroll, logo);
                            }
                        }
                    }
                }
            }
        }
        // Example: a form missing scrollMessage leaves id at scrollMessage, so that name is
        // reported and neither the cast nor the logo lookup happens.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the form's own root comes back; it is added to parent
        // below only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.scroll_form3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
