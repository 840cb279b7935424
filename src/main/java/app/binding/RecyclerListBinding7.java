/*
 * Binds a list screen: a ConstraintLayout root with a title, a RecyclerView, a retry button, two
 * progress bars, an empty-state text and a Guideline. inflate takes its layout ID from R.layout,
 * attaches the result only if asked, and hands the new root to bind. bind resolves all seven views
 * in order and returns the binding, or throws naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class RecyclerListBinding7 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Button retryButton;

    /**
     * loadingBar and progressBar are two separate ProgressBars under separate IDs, and bind
     * requires both to be present.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    /**
     * A Guideline is a ConstraintLayout positioning helper, yet bind treats it as required. A
     * layout without it cannot be bound.
     */
    @NonNull
    public final Guideline guideline;

    public RecyclerListBinding7(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull RecyclerView itemList, @NonNull Button retryButton,
            @NonNull ProgressBar loadingBar, @NonNull ProgressBar progressBar,
            @NonNull TextView emptyText, @NonNull Guideline guideline) {
        this.root = root;
        this.titleText = titleText;
        this.itemList = itemList;
        this.retryButton = retryButton;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding7 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout ID comes from R.layout, unlike most inflate methods here. The
        // inflate-then-addView order is the same, so bind still receives the inflated layout's own
        // root rather than the parent.
        View view = inflater.inflate(R.layout.recycler_list7, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Example: if the RecyclerView is absent, the block is left while id equals ViewIds.itemList.
     * The retry button and every later view are never searched, and the exception names itemList.
     */
    @NonNull
    public static RecyclerListBinding7 bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            // titleText is read from ViewIds.listTitleText, so the field and its ID have different
            // names.
            id = ViewIds.listTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = ViewIds.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = ViewIds.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Guideline extends View, so findChildViewById finds it in the same way as the visible
            // widgets.
            id = ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all seven lookups, so a missing view is
            // always reported before a wrong root type.
            return new RecyclerListBinding7((ConstraintLayout) rootView, titleText, itemList,
                    retryButton, loadingBar, progressBar, emptyText, guideline);
        }
        // Every failure from bind, whichever view is missing, arrives as NullPointerException, so
        // a caller that handles bind failures must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
