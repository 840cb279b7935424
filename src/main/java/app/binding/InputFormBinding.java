/*
 * Binds a scrollable input form that carries both a confirm and a cancel button into final typed
 * fields. inflate builds the layout without attaching it, optionally adds it to a parent, and
 * passes the new root to bind. bind resolves eleven required children one after another and either
 * returns a complete instance or throws. The spacer lookups use the same ViewIds constants as
 * CompactFormBinding, while the guidelines, icon, texts, input layout and buttons use inputForm
 * ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class InputFormBinding implements ViewBinding {
    /**
     * The cast root from bind; getRoot returns it.
     */
    public final NestedScrollView rootView;
    public final Space topSpacer;
    public final Space bottomSpacer;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputLayout inputLayout;
    public final Button confirmButton;
    public final Button cancelButton;
    public final Space footerSpacer;

    /**
     * Copies each argument into its field without checks; only instances produced by bind are sure
     * to hold non-null views.
     */
    public InputFormBinding(
            NestedScrollView rootView,
            Space topSpacer,
            Space bottomSpacer,
            Guideline startGuideline,
            Guideline endGuideline,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            TextInputLayout inputLayout,
            Button confirmButton,
            Button cancelButton,
            Space footerSpacer
    ) {
        this.rootView = rootView;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputLayout = inputLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.footerSpacer = footerSpacer;
    }

    /**
     * ViewBindings.findChildViewById searches the children of view and never matches view itself,
     * so the root's own id plays no part. Each check guards the next lookup, so the order of ids
     * here is also the order in which a missing view is reported.
     */
    public static InputFormBinding bind(View view) {
        // Updated before every lookup and left untouched after a success; if everything up to the
        // confirm button is found and cancelButton is null, id holds ViewIds.inputFormCancelButton
        // when control falls through to the throw.
        int id = ViewIds.topSpacer;
        Space topSpacer = ViewBindings.findChildViewById(view, id);
        if (topSpacer != null) {
            id = ViewIds.bottomSpacer;
            Space bottomSpacer = ViewBindings.findChildViewById(view, id);
            if (bottomSpacer != null) {
                id = ViewIds.inputFormStartGuideline;
                Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                if (startGuideline != null) {
                    id = ViewIds.inputFormEndGuideline;
                    Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                    if (endGuideline != null) {
                        id = ViewIds.inputFormIcon;
                        ImageView iconImage = ViewBindings.findChildViewById(view, id);
                        if (iconImage != null) {
                            id = ViewIds.inputFormTitle;
                            TextView titleText = ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = ViewIds.inputFormSubtitle;
                                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                    id = ViewIds.inputFormInputLayout;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                                    if (inputLayout != null) {
                                        id = ViewIds.inputFormConfirmButton;
                                        Button confirmButton = ViewBindings.findChildViewById(view, id);
                                        if (confirmButton != null) {
                                            id = ViewIds.inputFormCancelButton;
                                            Button cancelButton = ViewBindings.findChildViewById(view, id);
                                            if (cancelButton != null) {
                                                id = ViewIds.footerSpacer;
                                                Space footerSpacer = ViewBindings.findChildViewById(view, id);
                                                if (footerSpacer != null) {
                                                    // Casting view to NestedScrollView throws
                                                    // ClassCastException if the layout's root is some
                                                    // other type, even when every child was found.
                                                    return new InputFormBinding(
                                                            (NestedScrollView) view,
                                                            topSpacer,
                                                            bottomSpacer,
                                                            startGuideline,
                                                            endGuideline,
                                                            iconImage,
                                                            titleText,
                                                            subtitleText,
                                                            inputLayout,
                                                            confirmButton,
                                                            cancelButton,
                                                            footerSpacer
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reachable only after a failed check; the message carries the resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflation is done unattached because LayoutInflater.inflate returns the parent, not the
     * inflated view, when it attaches; adding the view by hand keeps the new root available for
     * bind. parent may be null only when attachToParent is false.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.inputFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
