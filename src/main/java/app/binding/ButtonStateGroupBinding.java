/*
 * Wraps an already inflated view that holds a Flow helper, two ButtonStateView widgets, an icon
 * and three text views. There is no inflate method, so callers must pass bind a view they created
 * themselves. bind checks the seven children in order and keeps the root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.core.base.ButtonStateView;

public final class ButtonStateGroupBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final Flow flow;

    @NonNull
    public final ButtonStateView primaryState;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ButtonStateView secondaryState;

    /**
     * Parameter order matches field order. bind calls it positionally with the same sequence.
     */
    public ButtonStateGroupBinding(@NonNull View root,
            @NonNull Flow flow,
            @NonNull ButtonStateView primaryState,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull ButtonStateView secondaryState) {
        this.root = root;
        this.flow = flow;
        this.primaryState = primaryState;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.secondaryState = secondaryState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ButtonStateGroupBinding bind(@NonNull View rootView) {
        // Lookup order is flow, primary state, icon, title, subtitle, detail, secondary state. The
        // first null ends the chain with id still set to that child's id.
        int id = R.id.buttonStateFlow;
        Flow flow = ViewBindings.findChildViewById(rootView, id);
        if (flow != null) {
            id = R.id.buttonStatePrimary;
            ButtonStateView primaryState =
                    ViewBindings.findChildViewById(rootView, id);
            if (primaryState != null) {
                id = R.id.buttonStateIcon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.buttonStateTitle;
                    TextView titleText =
                            ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.buttonStateSubtitle;
                        TextView subtitleText =
                                ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.buttonStateDetail;
                            TextView detailText =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (detailText != null) {
                                id = R.id.buttonStateSecondary;
                                ButtonStateView secondaryState =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (secondaryState != null) {
                                    // rootView is stored without a cast, so any View type can act
                                    // as root. Only the seven children must exist with the
                                    // expected types.
                                    return new ButtonStateGroupBinding(rootView, flow, primaryState, icon,
                                            titleText, subtitleText, detailText, secondaryState);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the seven lookups returns null. The message names the resource
        // of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
