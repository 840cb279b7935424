/*
 * Binds a LinearLayout root to three SettingActionButton views and a RoundLinearLayout, both
 * custom classes from io.valleria packages. inflate inflates the layout, adds it to the parent
 * only if asked, and passes it to bind. bind finds the four views in order and either builds the
 * binding or throws naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.core.ui.views.SettingActionButton;
import io.valleria.core.views.RoundLinearLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SettingActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The three action fields share one type. Only the ID chosen for each one in bind decides
     * which button lands in which field, and swapped IDs would still compile and bind.
     */
    @NonNull
    public final SettingActionButton firstAction;

    @NonNull
    public final SettingActionButton secondAction;

    @NonNull
    public final SettingActionButton thirdAction;

    /**
     * Found by its own ID anywhere below the root. This class does not connect it to the three
     * action buttons.
     */
    @NonNull
    public final RoundLinearLayout roundContainer;

    public SettingActionsBinding(@NonNull LinearLayout root,
            @NonNull SettingActionButton firstAction,
            @NonNull SettingActionButton secondAction,
            @NonNull SettingActionButton thirdAction,
            @NonNull RoundLinearLayout roundContainer) {
        this.root = root;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.roundContainer = roundContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that bind always gets the new layout's root
        // and not the parent.
        View view = inflater.inflate(AppResourceIds.settingActions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Example: if firstAction and secondAction are found but thirdAction is not, the third break
     * leaves id as ViewIds.thirdAction. roundContainer is never searched.
     */
    @NonNull
    public static SettingActionsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = ViewIds.firstAction;
            SettingActionButton firstAction = ViewBindings.findChildViewById(rootView, id);
            if (firstAction == null) {
                break missingId;
            }

            id = ViewIds.secondAction;
            SettingActionButton secondAction = ViewBindings.findChildViewById(rootView, id);
            if (secondAction == null) {
                break missingId;
            }

            id = ViewIds.thirdAction;
            SettingActionButton thirdAction = ViewBindings.findChildViewById(rootView, id);
            if (thirdAction == null) {
                break missingId;
            }

            id = ViewIds.roundContainer;
            RoundLinearLayout roundContainer = ViewBindings.findChildViewById(rootView, id);
            if (roundContainer == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four lookups succeed.
            return new SettingActionsBinding((LinearLayout) rootView, firstAction, secondAction,
                    thirdAction, roundContainer);
        }
        // The message holds the resource name of the one missing ID, not the numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
