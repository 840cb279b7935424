/*
 * Binds two required text views under a caller-supplied root. There is no inflate method, so the
 * view tree must already exist. bind looks up the first text, then the second, and throws a
 * NullPointerException naming whichever id is missing first; the root is stored uncast as a View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class TwoTextViewsBinding implements ViewBinding {
    public final View rootView;

    public final TextView firstText;

    public final TextView secondText;

    public TwoTextViewsBinding(View rootView, TextView firstText,
            TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * If rootView is not a ViewGroup, neither lookup can match, and the first text's id is the one
     * reported.
     */
    public static TwoTextViewsBinding bind(View rootView) {
        int viewId;
        viewId = ViewIds.firstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (firstText != null) {
            viewId = ViewIds.secondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (secondText != null) {
                return new TwoTextViewsBinding(rootView, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
