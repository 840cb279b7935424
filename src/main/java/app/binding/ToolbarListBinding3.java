/*
 * Binds a screen with an app bar holding a MaterialToolbar above a RecyclerView, all under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind. bind finds the app
 * bar, the list and the toolbar in that order and returns the binding only when all three exist;
 * otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ToolbarListBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarListBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull RecyclerView dataRecyclerView,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.dataRecyclerView = dataRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params here. When attachToParent is true, the addView
        // below does the attaching, and it then needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.toolbarList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding3 bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so leaving this block means id holds the missing view. For
        // example, with the app bar found and no list, the toolbar is never searched and the
        // message names ViewIds.dataRecyclerView.
        missingId:
        {
            id = ViewIds.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds.dataRecyclerView;
                RecyclerView dataRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (dataRecyclerView != null) {
                    id = ViewIds.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root cast runs last, so a wrong root type is reported only once all
                        // three children are found.
                        return new ToolbarListBinding3((ConstraintLayout) rootView,
                                appBar, dataRecyclerView, toolbar);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
