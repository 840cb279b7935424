/*
 * Holds typed references to the back button, next button, separator and counter text found under
 * an already inflated view; bind is the only factory offered here. bind looks each child up by its
 * ViewIds constant and throws as soon as one is absent, so a returned binding has all four views
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final View separator;

    /**
     * Parameters run back, next, separator, counter text, which is not the field order above, so
     * arguments must be passed in this order.
     */
    public ButtonPanelBinding(@NonNull View rootView, @NonNull ImageButton backButton,
            @NonNull Button nextButton, @NonNull View separator,
            @NonNull TextView counterText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.separator = separator;
        this.counterText = counterText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this labeled block hands the
        // throw below the id of the view that was missing.
        missingId: {
            id = ViewIds.panelBackButton;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.panelNextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.panelSeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.panelCounterText;
            TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            return new ButtonPanelBinding(rootView, backButton, nextButton, separator, counterText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
