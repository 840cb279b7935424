/*
 * Binds a wizard step layout with a ScrollView root. bind resolves eight child views by id, namely
 * three texts, a plain divider view, and a back and a next button each with a rounded container,
 * and then builds the holder. Lookups stop at the first missing view, whose id the exception
 * names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.spaces.create.WizardButtonView;
import io.valleria.core.views.RoundCornerFrameLayout;

public final class WizardStepBinding implements ViewBinding {
    public final ScrollView rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    /**
     * Typed as plain View, so any view class with the divider id satisfies bind.
     */
    public final View dividerView;

    public final WizardButtonView backButton;

    public final RoundCornerFrameLayout backContainer;

    public final WizardButtonView nextButton;

    public final RoundCornerFrameLayout nextContainer;

    /**
     * Assigns references only, with no null checks. bind is the path that ensures each child was
     * found first.
     */
    public WizardStepBinding(ScrollView rootView, TextView titleText, TextView subtitleText,
            TextView descriptionText, View dividerView, WizardButtonView backButton,
            RoundCornerFrameLayout backContainer, WizardButtonView nextButton,
            RoundCornerFrameLayout nextContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.backButton = backButton;
        this.backContainer = backContainer;
        this.nextButton = nextButton;
        this.nextContainer = nextContainer;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static WizardStepBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false lets the parent supply layout params without attaching. A true attachToParent then
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(AppResourceIds.wizardStepLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already inside the
        // parent.
        return bind(root);
    }

    public static WizardStepBinding bind(View rootView) {
        // id tracks the most recent lookup and is not reset on success, so the final throw names
        // the first absent view.
        int id;
        id = ViewIds.wizardStepTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.wizardStepSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ViewIds.wizardStepDescriptionText;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = ViewIds.wizardStepDivider;
                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                    if (dividerView != null) {
                        id = ViewIds.wizardStepBackButton;
                        // The generic lookup is cast to WizardButtonView on assignment. A view
                        // with this id but another class throws ClassCastException here.
                        WizardButtonView backButton = ViewBindings.findChildViewById(rootView, id);
                        if (backButton != null) {
                            // Each button and its container are looked up by separate ids. bind
                            // checks only that both exist under the root, not how they are nested.
                            id = ViewIds.wizardStepBackContainer;
                            RoundCornerFrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
                            if (backContainer != null) {
                                id = ViewIds.wizardStepNextButton;
                                WizardButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
                                if (nextButton != null) {
                                    id = ViewIds.wizardStepNextContainer;
                                    RoundCornerFrameLayout nextContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (nextContainer != null) {
                                        // Reached only after all eight lookups succeed. The cast
                                        // throws ClassCastException if the root is not a
                                        // ScrollView.
                                        return new WizardStepBinding((ScrollView) rootView, titleText, subtitleText, descriptionText, dividerView, backButton, backContainer, nextButton, nextContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the next container is absent, id holds
        // ViewIds.wizardStepNextContainer and its package:type/entry resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
