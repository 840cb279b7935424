/*
 * Maps the action_sheet layout onto typed fields. inflate builds the layout and hands its root to
 * bind. bind finds six child views by resource id and packs them, with the root cast to
 * LinearLayout, into one holder whose fields are final. The lookups run in a fixed order and stop
 * at the first missing view, so a binding exists only when all six views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.app.core.ui.views.BottomSheetActionButton;

public final class ActionSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BottomSheetActionButton firstAction;

    @NonNull
    public final BottomSheetActionButton secondAction;

    @NonNull
    public final BottomSheetActionButton thirdAction;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters are not in field order: titleText comes second, ahead of secondAction. Positional
     * callers must follow this signature, as bind does.
     */
    public ActionSheetBinding(@NonNull LinearLayout root,
                               @NonNull BottomSheetActionButton firstAction,
            @NonNull TextView titleText,
                               @NonNull BottomSheetActionButton secondAction,
                               @NonNull BottomSheetActionButton thirdAction,
            @NonNull View divider,
            @NonNull TextView footerText) {
        this.root = root;
        this.firstAction = firstAction;
        this.titleText = titleText;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.divider = divider;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root rather than parent, and
        // that root is what bind must receive. Attaching to parent is then done separately by
        // addView.
        View root = inflater.inflate(R.layout.action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionSheetBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so a failed lookup leaves that view's id in place for
        // the message. For example, if actionSheetPrimary is found but actionSheetTitle is not,
        // control falls to the throw with id equal to R.id.actionSheetTitle.
        int id = R.id.actionSheetPrimary;
        BottomSheetActionButton firstAction =
                ViewBindings.findChildViewById(rootView, id);
        if (firstAction != null) {
            id = R.id.actionSheetTitle;
            TextView titleText =
                    ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.actionSheetSecondary;
                BottomSheetActionButton secondAction =
                        ViewBindings.findChildViewById(rootView, id);
                if (secondAction != null) {
                    id = R.id.actionSheetTertiary;
                    BottomSheetActionButton thirdAction =
                            ViewBindings.findChildViewById(rootView, id);
                    if (thirdAction != null) {
                        id = R.id.actionSheetDivider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = R.id.actionSheetFooter;
                            TextView footerText =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (footerText != null) {
                                // This line runs only after all six lookups succeed. A root that
                                // is not a LinearLayout fails here with ClassCastException instead
                                // of the missing-view message.
                                return new ActionSheetBinding((LinearLayout) rootView, firstAction,
                                        titleText, secondAction, thirdAction, divider, footerText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name, so the message names
        // the absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
