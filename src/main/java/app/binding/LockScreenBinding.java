/*
 * Binds the AppResourceIds.lock_screen layout with a RelativeLayout root: several text views,
 * eight key labels, two icons, a LockScreenCodeView and an optional button. inflate builds the
 * tree and hands it to bind, which looks the children up one by one and throws on the first
 * required one that is absent. After a successful bind every field is non-null except
 * forgotButton, which stays null when the layout lacks it. The root is exposed twice, as rootView
 * and as pinRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.valleria.app.features.pin.lockscreen.ui.LockScreenCodeView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LockScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView backspaceIcon;

    @NonNull
    public final LockScreenCodeView codeView;

    @NonNull
    public final ImageView biometricIcon;

    @NonNull
    public final RelativeLayout pinRoot;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView keyLabelOne;

    @NonNull
    public final TextView keyLabelTwo;

    @NonNull
    public final TextView keyLabelThree;

    @NonNull
    public final TextView keyLabelFour;

    @NonNull
    public final TextView keyLabelFive;

    @NonNull
    public final TextView keyLabelSix;

    @NonNull
    public final TextView keyLabelSeven;

    @NonNull
    public final TextView keyLabelEight;

    /**
     * Nullable because bind never checks it, so code that uses it must test for null first.
     */
    @Nullable
    public final Button forgotButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView errorText;

    /**
     * Arguments follow the lookup order in bind, not the field order above; the root comes first
     * and again as the pinRoot argument near the end.
     */
    public LockScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintText,
            @NonNull TextView errorText, @NonNull TextView timerText,
            @NonNull TextView keyLabelOne, @NonNull TextView keyLabelTwo,
            @NonNull TextView keyLabelThree, @NonNull TextView keyLabelFour,
            @NonNull TextView keyLabelFive, @NonNull TextView keyLabelSix,
            @NonNull TextView keyLabelSeven, @NonNull ImageView biometricIcon,
            @NonNull ImageView backspaceIcon, @NonNull TextView keyLabelEight,
            @Nullable Button forgotButton, @NonNull TextView footerText,
            @NonNull LockScreenCodeView codeView, @NonNull RelativeLayout pinRoot,
            @NonNull TextView actionText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.backspaceIcon = backspaceIcon;
        this.codeView = codeView;
        this.biometricIcon = biometricIcon;
        this.pinRoot = pinRoot;
        this.statusText = statusText;
        this.keyLabelOne = keyLabelOne;
        this.keyLabelTwo = keyLabelTwo;
        this.keyLabelThree = keyLabelThree;
        this.keyLabelFour = keyLabelFour;
        this.keyLabelFive = keyLabelFive;
        this.keyLabelSix = keyLabelSix;
        this.keyLabelSeven = keyLabelSeven;
        this.keyLabelEight = keyLabelEight;
        this.forgotButton = forgotButton;
        this.hintText = hintText;
        this.footerText = footerText;
        this.timerText = timerText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached after inflation, and only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(AppResourceIds.lock_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockScreenBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the constructor's parameters, and id always holds the id
        // tried last; for example, if the hint text exists but the error text does not, the
        // message names the error text's id.
        missingId: {
            id = ViewIds.lockHintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.lockErrorText;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ViewIds.lockTimerText;
            TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelOne;
            TextView keyLabelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelOne == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelTwo;
            TextView keyLabelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelTwo == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelThree;
            TextView keyLabelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelThree == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelFour;
            TextView keyLabelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelFour == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelFive;
            TextView keyLabelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelFive == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelSix;
            TextView keyLabelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelSix == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelSeven;
            TextView keyLabelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelSeven == null) {
                break missingId;
            }

            id = ViewIds.lockBiometricIcon;
            ImageView biometricIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (biometricIcon == null) {
                break missingId;
            }

            id = ViewIds.lockBackspaceIcon;
            ImageView backspaceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backspaceIcon == null) {
                break missingId;
            }

            id = ViewIds.lockKeyLabelEight;
            TextView keyLabelEight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyLabelEight == null) {
                break missingId;
            }

            // Optional view, may be null
            Button forgotButton = (Button) ViewBindings.findChildViewById(rootView, ViewIds.lockForgotButton);

            // The forgot button lookup above passes its id directly and leaves id unchanged, so a
            // missing forgot button never reaches the throw; id is reassigned here before the next
            // required check.
            id = ViewIds.lockFooterText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view under this id is not a
            // LockScreenCodeView.
            id = ViewIds.lockCodeView;
            LockScreenCodeView codeView = (LockScreenCodeView) ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            // The root is cast only after most lookups, so a root that is not a RelativeLayout
            // fails here with ClassCastException even when those children were found.
            RelativeLayout pinRoot = (RelativeLayout) rootView;

            id = ViewIds.lockActionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.lockStatusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // pinRoot is passed twice, filling both the rootView and the pinRoot parameters.
            return new LockScreenBinding(pinRoot, hintText, errorText, timerText,
                    keyLabelOne, keyLabelTwo, keyLabelThree, keyLabelFour, keyLabelFive,
                    keyLabelSix, keyLabelSeven, biometricIcon, backspaceIcon, keyLabelEight,
                    forgotButton, footerText, codeView, pinRoot, actionText, statusText);
        }
        // getResourceName converts the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
