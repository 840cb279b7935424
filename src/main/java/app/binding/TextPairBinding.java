/*
 * Binds two TextViews found by id under a root that is stored as a plain View with no cast, so a
 * tree of any root type holding both ids can be bound. There is no inflate here, so callers pass a
 * tree they built elsewhere to bind, which throws an exception naming the first text id it cannot
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class TextPairBinding implements ViewBinding {
    /**
     * Typed View and never cast, so this binding places no requirement on the root's class.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TextPairBinding(@NonNull View root, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // viewId is set before each lookup so the throw after the block can name whichever
            // text was missing.
            viewId = ViewIds.text_pair_first;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (firstText == null) {
                break missingId;
            }

            viewId = ViewIds.text_pair_second;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (secondText == null) {
                break missingId;
            }

            // rootView is stored exactly as received. Only the two children are checked.
            return new TextPairBinding(rootView, firstText, secondText);
        }
        // Reached only through a break, with viewId naming the first missing text.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
