/*
 * Binds a layout with a LinearLayout root holding a RadioGroup, three RadioButtons, a caption and
 * a save button. inflate builds it from AppResourceIds.radio_group and passes the new root to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first one missing. The three options are each looked up from the root, so bind does not
 * check that they sit inside optionGroup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView captionText;

    /**
     * Takes the views in the order bind finds them: save button, the three options, the group, the
     * caption.
     */
    public RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull Button saveButton,
            @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
            @NonNull RadioButton optionThree, @NonNull RadioGroup optionGroup,
            @NonNull TextView captionText) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionGroup = optionGroup;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and attached afterwards only on request; passing true
        // with a null parent makes the addView call fail.
        View root = inflater.inflate(AppResourceIds.radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this block leaves the throw with
        // the id that failed; for example, if only the caption is missing, five lookups succeed
        // and the message names the caption's id.
        missingId: {
            id = ViewIds.radioSaveButton;
            Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = ViewIds.radioOptionOne;
            RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = ViewIds.radioOptionTwo;
            RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = ViewIds.radioOptionThree;
            RadioButton optionThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = ViewIds.radioOptionGroup;
            RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = ViewIds.radioCaptionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayout passes every lookup
            // and then fails here with ClassCastException.
            return new RadioGroupBinding((LinearLayout) rootView, saveButton, optionOne, optionTwo,
                    optionThree, optionGroup, captionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
