/*
 * Holds the inflated activity_user_code layout: inflate builds the view tree and passes it to
 * bind, which finds the code text and the scanner's container by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** Binding of activity_user_code: the user's code and the place of the code reader. */
public final class ActivityUserCodeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView userCodeMine;

    public final FragmentContainerView userCodeScanner;

    public ActivityUserCodeBinding(LinearLayout rootView, TextView userCodeMine, FragmentContainerView userCodeScanner) {
        this.rootView = rootView;
        this.userCodeMine = userCodeMine;
        this.userCodeScanner = userCodeScanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserCodeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must put getRoot on screen
        // itself.
        return bind(inflater.inflate(R.layout.activity_user_code, null, false));
    }

    /**
     * Casts the root to LinearLayout and looks up both children with findViewById, which searches
     * the root and all its descendants.
     */
    public static ActivityUserCodeBinding bind(View rootView) {
        return new ActivityUserCodeBinding((LinearLayout) rootView, rootView.findViewById(R.id.userCodeMine),
                rootView.findViewById(R.id.userCodeScanner));
    }
}
