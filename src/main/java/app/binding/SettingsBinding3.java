/*
 * Binds a settings form whose root is a ScrollView, exposing nineteen views beneath it. They are a
 * Barrier, a submit button, three CheckedTextView options, three ConstraintLayout rows, a
 * GridLayout, an ImageButton, a Material TextInputLayout and TextInputEditText, and seven
 * TextViews. inflate takes the layout ID from R.layout, attaches the result only if asked, and
 * passes the new root to bind. bind searches for every view in a fixed order and either builds the
 * binding or throws naming the first missing ID. Here the root field is named scrollView, and
 * getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class SettingsBinding3 implements ViewBinding {
    /**
     * Serves as the root. getRoot returns it and bind fills it by casting rootView, so it is the
     * one field not found by ID.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * A Barrier is a ConstraintLayout helper, yet bind requires it like every other view. A layout
     * that lacks it cannot be bound.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button submitButton;

    /**
     * optionOne is searched third, while optionTwo and optionThree are searched near the end. A
     * missing optionOne is therefore reported before any missing row or text view.
     */
    @NonNull
    public final CheckedTextView optionOne;

    /**
     * The rows are nested ConstraintLayouts. findChildViewById searches the whole tree below the
     * root, so views inside these rows are still found directly from rootView.
     */
    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final ConstraintLayout rowThree;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView summaryText;

    /**
     * inputLayout and inputField are looked up independently, and bind does not check that the
     * field sits inside the layout.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final CheckedTextView optionTwo;

    @NonNull
    public final CheckedTextView optionThree;

    @NonNull
    public final TextView footerText;

    /**
     * Takes twenty references in field order. Many of them share a type, so passing them in
     * another order would still compile but put the wrong views in the fields.
     */
    public SettingsBinding3(@NonNull ScrollView scrollView, @NonNull Barrier barrier,
            @NonNull Button submitButton, @NonNull CheckedTextView optionOne,
            @NonNull ConstraintLayout rowOne, @NonNull TextView labelOne,
            @NonNull ConstraintLayout rowTwo, @NonNull ConstraintLayout rowThree,
            @NonNull TextView valueText, @NonNull ImageButton closeButton,
            @NonNull TextView hintText, @NonNull TextView infoText,
            @NonNull GridLayout gridLayout, @NonNull TextView summaryText,
            @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputField,
            @NonNull TextView errorText, @NonNull CheckedTextView optionTwo,
            @NonNull CheckedTextView optionThree, @NonNull TextView footerText) {
        this.scrollView = scrollView;
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.optionOne = optionOne;
        this.rowOne = rowOne;
        this.labelOne = labelOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.valueText = valueText;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.infoText = infoText;
        this.gridLayout = gridLayout;
        this.summaryText = summaryText;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.errorText = errorText;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return scrollView;
    }

    @NonNull
    public static SettingsBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout, not the parent, is what reaches bind, because attaching is done
        // separately with addView.
        View view = inflater.inflate(R.layout.settings3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Nineteen lookups run in field order. Example: if everything up to gridLayout is found but
     * summaryText is absent, the block exits with id equal to ViewIds.summaryText, and inputLayout
     * and every view after it are never searched.
     */
    @NonNull
    public static SettingsBinding3 bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = ViewIds.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ViewIds.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds.optionOne;
            CheckedTextView optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = ViewIds.rowOne;
            ConstraintLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ViewIds.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.rowTwo;
            ConstraintLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ViewIds.rowThree;
            ConstraintLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = ViewIds.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.gridLayout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = ViewIds.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // inputField is searched after inputLayout, so when both are absent only inputLayout
            // is named.
            id = ViewIds.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ViewIds.optionTwo;
            CheckedTextView optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = ViewIds.optionThree;
            CheckedTextView optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after all nineteen lookups, so a wrong root type
            // never hides a missing view.
            return new SettingsBinding3((ScrollView) rootView, barrier, submitButton, optionOne,
                    rowOne, labelOne, rowTwo, rowThree, valueText, closeButton, hintText, infoText,
                    gridLayout, summaryText, inputLayout, inputField, errorText, optionTwo,
                    optionThree, footerText);
        }
        // Only the first missing ID is reported. Other absent views show up one at a time on later
        // calls, once each earlier one is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
