/*
 * Holds typed references to a form screen's NestedScrollView root and twenty child views, so
 * callers use fields instead of repeated id lookups. inflate builds the view tree from the
 * AppResourceIds.form layout, attaches it if asked, and hands the root to bind. bind resolves each
 * required child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that id. When every child is found, bind passes them all to the
 * constructor. Every field is final and set once, so a binding always points at the tree it was
 * bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FormBinding2 implements ViewBinding {
    /**
     * The same object that bind received as rootView, cast to NestedScrollView. getRoot returns
     * it.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Each of the six Space fields has its own view id. bind looks them up in the order first,
     * sixth, second, third, fourth, fifth, so a missing spacer is reported in that order and not
     * by its number.
     */
    @NonNull
    public final Space firstSpacer;

    @NonNull
    public final Space secondSpacer;

    @NonNull
    public final Space thirdSpacer;

    @NonNull
    public final Space fourthSpacer;

    @NonNull
    public final Space fifthSpacer;

    @NonNull
    public final Space sixthSpacer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView passwordLabel;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ConstraintLayout emailContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button primaryButton;

    /**
     * Typed as plain View, so bind looks it up without a cast and accepts a view of any class
     * under this id.
     */
    @NonNull
    public final View divider;

    /**
     * The two Guideline fields are ConstraintLayout helpers. bind requires them like any other
     * child, so a layout that drops either one fails to bind.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * The parameter order differs from the field order and follows the lookup order in bind. Many
     * parameters share a type (six Space, three TextView, two ImageView, two Button), so swapping
     * two arguments at a call site still compiles but stores the wrong views.
     */
    public FormBinding2(@NonNull NestedScrollView root, @NonNull Space firstSpacer,
            @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull Button primaryButton,
            @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
            @NonNull ImageView logoImage, @NonNull TextView emailLabel,
            @NonNull TextView passwordLabel, @NonNull TextInputLayout inputLayout,
            @NonNull ConstraintLayout emailContainer, @NonNull Button actionButton,
            @NonNull MaterialToolbar toolbar, @NonNull Space sixthSpacer,
            @NonNull Space secondSpacer, @NonNull Space thirdSpacer, @NonNull Space fourthSpacer,
            @NonNull Space fifthSpacer) {
        this.root = root;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.thirdSpacer = thirdSpacer;
        this.fourthSpacer = fourthSpacer;
        this.fifthSpacer = fifthSpacer;
        this.sixthSpacer = sixthSpacer;
        this.logoImage = logoImage;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.inputLayout = inputLayout;
        this.emailContainer = emailContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * Narrows the interface's View return type to NestedScrollView, so callers get the scroll
     * container without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToRoot false even when a parent is given, so the parent
     * only supplies layout parameters for the root. The root is then added by hand when
     * attachToParent is true, which needs a non-null parent because addView is called on it. With
     * a null parent the root's own layout_ attributes have no parent to interpret them.
     */
    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * viewId always holds the id of the lookup in progress, so a break out of the labelled block
     * lets the throw name exactly the view that is missing. For example, if the spacer is found
     * but the divider is not, viewId is form_divider when break runs, and the message ends with
     * that id's resource name. A view found under the right id but of another class fails on its
     * cast with ClassCastException instead.
     */
    @NonNull
    public static FormBinding2 bind(@NonNull View rootView) {
        int viewId;
        // The labelled block works as a forward jump: each failed lookup breaks to the throw after
        // it, and only a run in which every lookup succeeds reaches the return.
        missingId: {
            viewId = ViewIds.form_first_spacer;
            Space firstSpacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (firstSpacer == null) {
                break missingId;
            }

            viewId = ViewIds.form_divider;
            // No cast is needed here because the divider field is typed View.
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider == null) {
                break missingId;
            }

            viewId = ViewIds.form_icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage == null) {
                break missingId;
            }

            viewId = ViewIds.form_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) {
                break missingId;
            }

            viewId = ViewIds.form_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText == null) {
                break missingId;
            }

            viewId = ViewIds.form_primary_button;
            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (primaryButton == null) {
                break missingId;
            }

            viewId = ViewIds.form_start_guideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
            if (startGuideline == null) {
                break missingId;
            }

            viewId = ViewIds.form_end_guideline;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
            if (endGuideline == null) {
                break missingId;
            }

            viewId = ViewIds.form_logo;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (logoImage == null) {
                break missingId;
            }

            viewId = ViewIds.form_email_label;
            TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (emailLabel == null) {
                break missingId;
            }

            viewId = ViewIds.form_password_label;
            TextView passwordLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (passwordLabel == null) {
                break missingId;
            }

            viewId = ViewIds.form_input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (inputLayout == null) {
                break missingId;
            }

            viewId = ViewIds.form_email_container;
            ConstraintLayout emailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (emailContainer == null) {
                break missingId;
            }

            viewId = ViewIds.form_action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (actionButton == null) {
                break missingId;
            }

            viewId = ViewIds.form_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            viewId = ViewIds.form_sixth_spacer;
            Space sixthSpacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (sixthSpacer == null) {
                break missingId;
            }

            viewId = ViewIds.form_second_spacer;
            Space secondSpacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (secondSpacer == null) {
                break missingId;
            }

            viewId = ViewIds.form_third_spacer;
            Space thirdSpacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (thirdSpacer == null) {
                break missingId;
            }

            viewId = ViewIds.form_fourth_spacer;
            Space fourthSpacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (fourthSpacer == null) {
                break missingId;
            }

            viewId = ViewIds.form_fifth_spacer;
            Space fifthSpacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (fifthSpacer == null) {
                break missingId;
            }

            // rootView is cast to NestedScrollView only after all twenty children are found. A
            // root of another type therefore throws ClassCastException here, after the id checks
            // and not before them.
            return new FormBinding2((NestedScrollView) rootView, firstSpacer, divider, iconImage, titleText, subtitleText, primaryButton, startGuideline, endGuideline, logoImage, emailLabel, passwordLabel, inputLayout, emailContainer, actionButton, toolbar, sixthSpacer, secondSpacer, thirdSpacer, fourthSpacer, fifthSpacer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
