/*
 * Inflates or wraps scroll_dialog, whose root is a ScrollView, and exposes its root and the no and
 * yes buttons. inflate creates the tree unattached and passes it to bind. bind looks up both
 * buttons and throws when either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

/** The region question: a scrolling text and its two answers. */
public final class ScrollDialogBinding implements ViewBinding {
    public final ScrollView rootView;

    public final Button buttonNo;

    public final Button buttonYes;

    public ScrollDialogBinding(ScrollView rootView, Button buttonNo, Button buttonYes) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollDialogBinding bind(View rootView) {
        Button buttonNo = ViewBindings.findChildViewById(rootView, R.id.buttonNo);
        Button buttonYes = ViewBindings.findChildViewById(rootView, R.id.buttonYes);
        // One check covers both buttons; when both are absent the message names buttonNo, because
        // the conditional tests it first.
        if (buttonNo == null || buttonYes == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(buttonNo == null ? R.id.buttonNo : R.id.buttonYes));
        }
        // The root is cast to ScrollView only after both buttons were found.
        return new ScrollDialogBinding((ScrollView) rootView, buttonNo, buttonYes);
    }
}
