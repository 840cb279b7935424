/*
 * Binds the views of a scrollable detail form into final typed fields, so callers skip their own
 * lookups. inflate builds the layout unattached, optionally adds it to a parent, and passes its
 * root to bind. bind resolves eight required children in order and either returns a complete
 * instance or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class DetailFormBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * Typed as plain View, so whatever view carries the divider id satisfies the lookup; the same
     * holds for secondDivider.
     */
    public final View dividerView;
    public final TextView labelText;
    public final TextView valueText;
    public final Button actionButton;
    public final TextView hintText;
    public final View secondDivider;
    public final Button secondButton;
    public final TextInputLayout inputLayout;

    /**
     * Assigns the arguments unchanged; non-null values are ensured only when the instance comes
     * from bind.
     */
    public DetailFormBinding(
            NestedScrollView rootView,
            View dividerView,
            TextView labelText,
            TextView valueText,
            Button actionButton,
            TextView hintText,
            View secondDivider,
            Button secondButton,
            TextInputLayout inputLayout
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.secondDivider = secondDivider;
        this.secondButton = secondButton;
        this.inputLayout = inputLayout;
    }

    /**
     * The root is searched with ViewBindings.findChildViewById, which skips the root and looks
     * through its children. The root must itself be a NestedScrollView for the final cast to
     * succeed.
     */
    public static DetailFormBinding bind(View view) {
        // Holds the id most recently tried, so if the label and value are found but the action
        // button is missing, id is ViewIds.detailActionButton when the throw below runs.
        int id = ViewIds.detailDivider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            id = ViewIds.detailLabel;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText != null) {
                id = ViewIds.detailValue;
                TextView valueText = ViewBindings.findChildViewById(view, id);
                if (valueText != null) {
                    id = ViewIds.detailActionButton;
                    Button actionButton = ViewBindings.findChildViewById(view, id);
                    if (actionButton != null) {
                        id = ViewIds.detailHint;
                        TextView hintText = ViewBindings.findChildViewById(view, id);
                        if (hintText != null) {
                            id = ViewIds.detailSecondDivider;
                            View secondDivider = ViewBindings.findChildViewById(view, id);
                            if (secondDivider != null) {
                                id = ViewIds.detailSecondButton;
                                Button secondButton = ViewBindings.findChildViewById(view, id);
                                if (secondButton != null) {
                                    id = ViewIds.detailInputLayout;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                                    if (inputLayout != null) {
                                        return new DetailFormBinding(
                                                (NestedScrollView) view,
                                                dividerView,
                                                labelText,
                                                valueText,
                                                actionButton,
                                                hintText,
                                                secondDivider,
                                                secondButton,
                                                inputLayout
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passes false to inflate because attaching there would return the parent instead of the new
     * layout that bind expects. The manual addView then does the attaching, and it requires a
     * non-null parent when attachToParent is true.
     */
    public static DetailFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.detailFormLayout, parent, false);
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
