/*
 * Gives typed access to the views of the layout named by AppResourceIds.layoutFilterSearch, either
 * by inflating that layout first or by wrapping an existing tree. inflate always hands the new
 * root to bind. bind looks up each child by id in order, throws on the first one absent, and
 * finally casts the root to ConstraintLayout for the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.base.MaxHeightScrollView;

public final class FilterSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    public FilterSearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull ChipGroup chipGroup,
            @NonNull MaxHeightScrollView scrollView,
            @NonNull View dividerView,
            @NonNull TextView emptyText,
            @NonNull RecyclerView recyclerView,
            @NonNull SearchView searchView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * parameters for the new root. When attachToParent is true, the root is then added by hand
     * with addView, which requires parent to be non-null.
     */
    @NonNull
    public static FilterSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResourceIds.layoutFilterSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. That cast happens only in the final constructor call,
     * so a missing child id is always reported before a wrong root type.
     */
    @NonNull
    public static FilterSearchBinding bind(@NonNull View rootView) {
        // Each lookup searches the descendants of rootView, not rootView itself. id is set first
        // so the thrown message names the view that failed.
        int id = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterChipGroup;
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
        if (chipGroup == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterScrollView;
        MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterDividerView;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterEmptyText;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterSearchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.filterToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }
        // The cast root becomes rootView; every other field comes from the checked lookups above,
        // so none can be null here.
        return new FilterSearchBinding(
                (ConstraintLayout) rootView, appBar, chipGroup, scrollView, dividerView, emptyText,
                recyclerView, searchView, toolbar);
    }

    /**
     * Builds the exception for the caller to throw, resolving the id to its full resource name
     * through the root's Resources.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
