/*
 * Typed view holder for the layout R.layout.bottom_sheet2, whose root is a NestedScrollView
 * holding eight BottomSheetActionButton children and one SwitchCompat. inflate builds the view
 * tree and hands the root to bind. bind resolves each child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. All fields
 * are final and set once in the constructor, so a binding never changes which views it points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetBinding2 implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BottomSheetActionButton actionOne;

    @NonNull
    public final BottomSheetActionButton actionTwo;

    @NonNull
    public final BottomSheetActionButton actionThree;

    @NonNull
    public final BottomSheetActionButton actionFour;

    @NonNull
    public final BottomSheetActionButton actionFive;

    @NonNull
    public final BottomSheetActionButton actionSix;

    @NonNull
    public final BottomSheetActionButton actionSeven;

    /**
     * This is the only child that is not an action button. bind looks it up between the seventh
     * and eighth actions, so a missing toggle is reported before a missing eighth action.
     */
    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final BottomSheetActionButton actionEight;

    /**
     * Stores the given views without checking them. Going through bind is what ensures every
     * argument was found under the same root.
     */
    public BottomSheetBinding2(@NonNull NestedScrollView scrollView,
            @NonNull BottomSheetActionButton actionOne, @NonNull BottomSheetActionButton actionTwo,
            @NonNull BottomSheetActionButton actionThree, @NonNull BottomSheetActionButton actionFour,
            @NonNull BottomSheetActionButton actionFive, @NonNull BottomSheetActionButton actionSix,
            @NonNull BottomSheetActionButton actionSeven, @NonNull SwitchCompat toggle,
            @NonNull BottomSheetActionButton actionEight) {
        this.scrollView = scrollView;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.actionFive = actionFive;
        this.actionSix = actionSix;
        this.actionSeven = actionSeven;
        this.toggle = toggle;
        this.actionEight = actionEight;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The root is the scroll view itself, the same object bind received as rootView.
        return scrollView;
    }

    @NonNull
    public static BottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters, and
        // then adds the view by hand when asked. With attachToParent true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, the nested ifs fall
        // through and this variable still names the view that was missing.
        int id;

        id = R.id.bottom_sheet_action_one;
        // findChildViewById searches the root's descendants and returns null when none has the id;
        // that null result is what drives the nested checks.
        BottomSheetActionButton actionOne = ViewBindings.findChildViewById(rootView, id);
        if (actionOne != null) {
            id = R.id.bottom_sheet_action_two;
            BottomSheetActionButton actionTwo = ViewBindings.findChildViewById(rootView, id);
            if (actionTwo != null) {
                id = R.id.bottom_sheet_action_three;
                BottomSheetActionButton actionThree = ViewBindings.findChildViewById(rootView, id);
                if (actionThree != null) {
                    id = R.id.bottom_sheet_action_four;
                    BottomSheetActionButton actionFour = ViewBindings.findChildViewById(rootView, id);
                    if (actionFour != null) {
                        id = R.id.bottom_sheet_action_five;
                        BottomSheetActionButton actionFive = ViewBindings.findChildViewById(rootView, id);
                        if (actionFive != null) {
                            id = R.id.bottom_sheet_action_six;
                            BottomSheetActionButton actionSix = ViewBindings.findChildViewById(rootView, id);
                            if (actionSix != null) {
                                id = R.id.bottom_sheet_action_seven;
                                BottomSheetActionButton actionSeven = ViewBindings.findChildViewById(rootView, id);
                                if (actionSeven != null) {
                                    id = R.id.bottom_sheet_toggle;
                                    SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
                                    if (toggle != null) {
                                        id = R.id.bottom_sheet_action_eight;
                                        BottomSheetActionButton actionEight = ViewBindings.findChildViewById(rootView, id);
                                        if (actionEight != null) {
                                            // The cast assumes the layout's root is a
                                            // NestedScrollView. Any other root type throws
                                            // ClassCastException here, after all nine children
                                            // were found.
                                            return new BottomSheetBinding2((NestedScrollView) rootView, actionOne,
                                                    actionTwo, actionThree, actionFour, actionFive, actionSix,
                                                    actionSeven, toggle, actionEight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first six actions are found but bottom_sheet_action_seven is absent, id
        // still holds that id. getResourceName turns it into its full name for the message, and
        // later views such as the toggle are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
