/*
 * Binds a row of wizard controls: a title text and two WizardButtonView instances, under a
 * LinearLayout root. bind finds the three children in order and throws naming the first absent
 * one. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.features.spaces.create.WizardButtonView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class WizardButtonsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final WizardButtonView backButton;
    public final WizardButtonView nextButton;

    public WizardButtonsBinding(LinearLayout rootLayout, TextView titleText,
                                 WizardButtonView backButton,
                                 WizardButtonView nextButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the title, back button and next button, in that order. The title is read from
     * info_text, the same ID SettingsBinding uses for its footer. id always names the most recent
     * lookup, so a null result reports that ID.
     */
    public static WizardButtonsBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.info_text;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = ViewIds.wizard_back_button;
                WizardButtonView back = ViewBindings.findChildViewById(root, id);
                if (back != null) {
                    id = ViewIds.wizard_next_button;
                    WizardButtonView next = ViewBindings.findChildViewById(root, id);
                    if (next != null) {
                        // The root must be a LinearLayout. The cast runs only after all three
                        // children were found, and any other type throws ClassCastException.
                        return new WizardButtonsBinding((LinearLayout) root, title, back,
                                next);
                    }
                }
            }
        }
        // For example, if the title and back button exist but the next button does not, id is
        // wizard_next_button.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WizardButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. It is attached afterwards only
        // on request, which requires a non-null parent.
        View root = inflater.inflate(AppResourceIds.wizard_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
