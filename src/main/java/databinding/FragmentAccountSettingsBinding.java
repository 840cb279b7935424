/*
 * Inflates the account settings layout and keeps its list and its waiting panel. The panel is
 * wrapped in its own ProgressPairBinding, so callers reach that panel's children through it.
 * inflate is the only entry: it builds the view tree, finds both children under the new root and
 * passes them to the constructor, which only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding2.ProgressPairBinding;
import io.valleria.app.R;

/** View binding of layout/fragment_account_settings: the account page's list and its waiting panel. */
public final class FragmentAccountSettingsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView matrixProfileRecyclerView;
    @NonNull
    public final ProgressPairBinding waitingView;

    private FragmentAccountSettingsBinding(@NonNull View rootView, @NonNull RecyclerView matrixProfileRecyclerView,
            @NonNull ProgressPairBinding waitingView) {
        this.rootView = rootView;
        this.matrixProfileRecyclerView = matrixProfileRecyclerView;
        this.waitingView = waitingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // parameters. The view is then added once, below, and inflate returns the new root's
        // binding rather than the parent.
        View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAccountSettingsBinding(root, root.findViewById(R.id.matrixProfileRecyclerView),
                ProgressPairBinding.bind(root.findViewById(R.id.waitingView)));
    }
}
