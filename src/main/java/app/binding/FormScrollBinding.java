/*
 * Exposes the views of the layout named by AppResourceIds.layoutFormScroll, whose root must be a
 * ScrollView. The layout provides a title, an input field with its TextInputLayout, a submit
 * button and a status text, each as a final field. inflate builds the tree and passes its root to
 * bind. bind checks each required child in order and throws on the first one missing.
 */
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

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FormScrollBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView statusView;

    public FormScrollBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView titleView,
            @NonNull TextInputEditText inputEditText,
            @NonNull TextInputLayout inputLayout,
            @NonNull Button submitButton,
            @NonNull TextView statusView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent, if given, only shapes the root's layout parameters during inflation. Attaching
     * is done afterward with addView, so attachToParent true with a null parent fails at that
     * call.
     */
    @NonNull
    public static FormScrollBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResourceIds.layoutFormScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five children are required, checked in the order below. If the root is not a ScrollView, the
     * cast in the final constructor call throws ClassCastException, but only after all five
     * lookups succeed.
     */
    @NonNull
    public static FormScrollBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so a failure reports the exact missing view.
        int id = ViewIds.formTitleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.inputEditText;
        TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputEditText == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.inputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.formSubmitButton;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.formStatusView;
        TextView statusView = ViewBindings.findChildViewById(rootView, id);
        if (statusView == null) {
            throw missingId(rootView, id);
        }
        // The constructor gets the root cast to ScrollView plus the five views found below it.
        return new FormScrollBinding(
                (ScrollView) rootView, titleView, inputEditText, inputLayout, submitButton, statusView);
    }

    /**
     * Creates, but does not throw, the exception. The message carries the id's resource name as
     * looked up through the root's resources.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
