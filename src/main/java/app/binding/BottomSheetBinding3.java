/*
 * Holds typed references to a LinearLayout root and six action buttons from one layout, so callers
 * reach those views without repeated lookups. inflate creates the layout from its resource and
 * hands the root to bind. bind finds each button by id in a fixed order, then either builds the
 * binding with all six or throws naming the first id it could not find. All fields are final and
 * set once in the constructor, so a binding keeps pointing at the views it was bound to.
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

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetBinding3 implements ViewBinding {
    /**
     * Same object that getRoot returns; bind casts the given root to LinearLayout, so a root of
     * another class fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomSheetActionButton buttonOne;

    @NonNull
    public final BottomSheetActionButton buttonTwo;

    @NonNull
    public final BottomSheetActionButton buttonThree;

    @NonNull
    public final BottomSheetActionButton buttonFour;

    @NonNull
    public final BottomSheetActionButton buttonFive;

    @NonNull
    public final BottomSheetActionButton buttonSix;

    public BottomSheetBinding3(@NonNull LinearLayout rootView,
            @NonNull BottomSheetActionButton buttonOne, @NonNull BottomSheetActionButton buttonTwo,
            @NonNull BottomSheetActionButton buttonThree, @NonNull BottomSheetActionButton buttonFour,
            @NonNull BottomSheetActionButton buttonFive, @NonNull BottomSheetActionButton buttonSix) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets layout params from it, but with attachToRoot
        // false, because with true inflate returns parent itself and bind would search the wrong
        // view.
        View root = inflater.inflate(AppResourceIds.bottomSheetLayout, parent, false);
        // Attaching is done by hand instead; a true flag with a null parent fails at addView with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding3 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the throw below. id is set
        // before each lookup, so after a break it holds the missing one: if buttons one to three
        // exist and four does not, id is bottomSheetButtonFour.
        missingId: {
            id = ViewIds.bottomSheetButtonOne;
            // findChildViewById is generic, so the cast to BottomSheetActionButton happens on
            // assignment; a view with this id but another class fails with ClassCastException
            // rather than the missing-view error.
            BottomSheetActionButton buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = ViewIds.bottomSheetButtonTwo;
            BottomSheetActionButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = ViewIds.bottomSheetButtonThree;
            BottomSheetActionButton buttonThree = ViewBindings.findChildViewById(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }

            id = ViewIds.bottomSheetButtonFour;
            BottomSheetActionButton buttonFour = ViewBindings.findChildViewById(rootView, id);
            if (buttonFour == null) {
                break missingId;
            }

            id = ViewIds.bottomSheetButtonFive;
            BottomSheetActionButton buttonFive = ViewBindings.findChildViewById(rootView, id);
            if (buttonFive == null) {
                break missingId;
            }

            id = ViewIds.bottomSheetButtonSix;
            BottomSheetActionButton buttonSix = ViewBindings.findChildViewById(rootView, id);
            if (buttonSix == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new BottomSheetBinding3((LinearLayout) rootView, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix);
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id has no name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
