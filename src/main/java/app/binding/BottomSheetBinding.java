/*
 * Maps the bottom_sheet layout onto a title, a message and three action buttons under a
 * LinearLayout root. inflate creates the views without attaching them, adds the root to parent
 * only on request, then calls bind. bind resolves the five children in a fixed order and throws on
 * the first one it cannot find.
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

public final class BottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BottomSheetActionButton negativeAction;

    @NonNull
    public final BottomSheetActionButton neutralAction;

    @NonNull
    public final BottomSheetActionButton positiveAction;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    /**
     * Parameter order (title, message, positive, negative, neutral) differs from field order.
     * Arguments are positional, so swapping two buttons here compiles silently.
     */
    public BottomSheetBinding(@NonNull LinearLayout root,
            @NonNull TextView title,
            @NonNull TextView message,
            @NonNull BottomSheetActionButton positiveAction,
            @NonNull BottomSheetActionButton negativeAction,
            @NonNull BottomSheetActionButton neutralAction) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.neutralAction = neutralAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root instead of parent. The optional
        // addView attaches that root afterwards.
        View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // The ids map in order: bottomSheetActionPrimary feeds positiveAction, Secondary feeds
        // negativeAction and Tertiary feeds neutralAction. Each reassignment of id keeps the id of
        // the lookup that failed.
        int id = R.id.bottomSheetTitle;
        TextView title =
                ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.bottomSheetMessage;
            TextView message =
                    ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = R.id.bottomSheetActionPrimary;
                BottomSheetActionButton positiveAction =
                        ViewBindings.findChildViewById(rootView, id);
                if (positiveAction != null) {
                    id = R.id.bottomSheetActionSecondary;
                    BottomSheetActionButton negativeAction =
                            ViewBindings.findChildViewById(rootView, id);
                    if (negativeAction != null) {
                        id = R.id.bottomSheetActionTertiary;
                        BottomSheetActionButton neutralAction =
                                ViewBindings.findChildViewById(rootView, id);
                        if (neutralAction != null) {
                            return new BottomSheetBinding((LinearLayout) rootView, title, message,
                                    positiveAction, negativeAction, neutralAction);
                        }
                    }
                }
            }
        }
        // The message holds the resource name of the last id tried, which is the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
