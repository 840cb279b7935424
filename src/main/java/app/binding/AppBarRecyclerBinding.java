/*
 * Binds the views of a screen with an app bar, its toolbar and a RecyclerView under a
 * CoordinatorLayout root. inflate creates the layout without attaching it, optionally adds it to
 * the parent, and hands it to bind. bind looks up each required child in turn and throws an
 * exception naming the first one it cannot find. The root CoordinatorLayout is exposed twice, as
 * rootLayout and as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class AppBarRecyclerBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final AppBarLayout appBar;

    /**
     * When built by bind this is the same object as rootLayout, not a separate nested layout.
     */
    public final CoordinatorLayout contentLayout;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public AppBarRecyclerBinding(
            CoordinatorLayout rootLayout,
            AppBarLayout appBar,
            CoordinatorLayout contentLayout,
            RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    public static AppBarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it without
        // adding the view; the addView below does the attaching, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(AppResourceIds.appBarRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarRecyclerBinding bind(View rootView) {
        AppBarLayout appBar;
        CoordinatorLayout contentLayout;
        RecyclerView recyclerView;
        MaterialToolbar toolbar;
        int id;
        
        id = ViewIds.appBar;
        appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The root is cast only after the app bar is found, so a root that is not a
            // CoordinatorLayout fails here with ClassCastException rather than with the
            // missing-view message.
            contentLayout = (CoordinatorLayout) rootView;
            id = ViewIds.appBarRecyclerList;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.appBarRecyclerToolbar;
                toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The single cast root fills both the rootLayout and the contentLayout
                    // parameters.
                    return new AppBarRecyclerBinding(
                            contentLayout,
                            appBar,
                            contentLayout,
                            recyclerView,
                            toolbar
                    );
                }
            }
        }
        // id still holds the lookup that returned null, so the message names that view's resource;
        // for example, app bar and list present but toolbar absent reports appBarRecyclerToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
