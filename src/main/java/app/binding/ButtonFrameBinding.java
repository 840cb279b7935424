/*
 * Holds typed references to the views of the inflated button frame layout, so callers reach the
 * button without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind casts the root, finds the one required button and throws if the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ButtonFrameBinding implements ViewBinding {
    /**
     * rootView and buttonContainer hold the same FrameLayout, because bind passes the cast root
     * for both.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final Button button;

    public ButtonFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout buttonContainer,
            @NonNull Button button
    ) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFrameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when attaching, and adds the view itself below;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.buttonFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFrameBinding bind(@NonNull View rootView) {
        FrameLayout buttonContainer = (FrameLayout) rootView;
        int id = ViewIds.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ButtonFrameBinding(buttonContainer, buttonContainer, button);
    }
}
