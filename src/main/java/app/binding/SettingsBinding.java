/*
 * Binds a settings layout with a LinearLayout root: a header text, a footer text, four
 * SettingActionButton views and a RoundLinearLayout container. bind finds all seven children in a
 * fixed order and throws naming the first absent one. inflate builds the layout, optionally adds
 * it to a parent, and returns bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.core.ui.views.SettingActionButton;
import io.valleria.core.views.RoundLinearLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView headerText;
    /**
     * The footer is looked up under info_text, the same ID that WizardButtonsBinding binds as its
     * title text.
     */
    public final TextView footerText;
    public final SettingActionButton firstSettingButton;
    public final SettingActionButton secondSettingButton;
    public final SettingActionButton thirdSettingButton;
    public final SettingActionButton fourthSettingButton;
    /**
     * The container is the last lookup, so a missing container is reported only after all four
     * buttons were found.
     */
    public final RoundLinearLayout settingsContainer;

    public SettingsBinding(LinearLayout rootLayout, TextView headerText,
                            TextView footerText, SettingActionButton firstSettingButton,
                            SettingActionButton secondSettingButton,
                            SettingActionButton thirdSettingButton,
                            SettingActionButton fourthSettingButton,
                            RoundLinearLayout settingsContainer) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.footerText = footerText;
        this.firstSettingButton = firstSettingButton;
        this.secondSettingButton = secondSettingButton;
        this.thirdSettingButton = thirdSettingButton;
        this.fourthSettingButton = fourthSettingButton;
        this.settingsContainer = settingsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the header, footer, first to fourth buttons, and container, in that order. Each step
     * runs only if the previous view was non-null, and id always holds the ID of the step that ran
     * last.
     */
    public static SettingsBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.settings_header;
            TextView header = ViewBindings.findChildViewById(root, id);
            if (header != null) {
                id = ViewIds.info_text;
                TextView footer = ViewBindings.findChildViewById(root, id);
                if (footer != null) {
                    id = ViewIds.settings_first_button;
                    SettingActionButton setting1 = ViewBindings.findChildViewById(root, id);
                    if (setting1 != null) {
                        id = ViewIds.settings_second_button;
                        SettingActionButton setting2 = ViewBindings.findChildViewById(root, id);
                        if (setting2 != null) {
                            id = ViewIds.settings_third_button;
                            SettingActionButton setting3 = ViewBindings.findChildViewById(root, id);
                            if (setting3 != null) {
                                id = ViewIds.settings_fourth_button;
                                SettingActionButton setting4 = ViewBindings.findChildViewById(root, id);
                                if (setting4 != null) {
                                    id = ViewIds.settings_container;
                                    RoundLinearLayout container = ViewBindings.findChildViewById(root, id);
                                    if (container != null) {
                                        // The root must be a LinearLayout. The cast runs after all
                                        // seven children were found, and any other type throws
                                        // ClassCastException.
                                        return new SettingsBinding((LinearLayout) root, header, footer,
                                                setting1, setting2,
                                                setting3, setting4, container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the third button is missing, id is settings_third_button, and neither
        // the fourth button nor the container was searched.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates detached so parent only supplies layout params, then attaches on request. This
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResourceIds.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
