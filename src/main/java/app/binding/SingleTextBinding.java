/*
 * Binds an existing view that must contain a TextView with ViewIds.label, and throws a
 * NullPointerException naming that id when it does not. No inflate is offered, and the root is
 * kept as a plain View without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView label;

    public SingleTextBinding(@NonNull View rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id = ViewIds.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);

        // With a single required view, no labeled block is needed; the check and the throw sit
        // inline.
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new SingleTextBinding(rootView, label);
    }
}
