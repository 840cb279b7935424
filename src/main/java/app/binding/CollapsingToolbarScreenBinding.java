/*
 * Gives typed access to a screen built on a CoordinatorLayout with a collapsing app bar, a header
 * image, a toolbar and a container for a fragment. inflate loads the layout, attaches it when
 * asked and delegates to bind. bind resolves the five child views in a fixed order and returns the
 * binding only if all five are found. The first one missing stops the search, and its resource
 * name goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class CollapsingToolbarScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * The header image is found under ViewIds.headerImage, not under an id matching the field
     * name.
     */
    @NonNull
    public final ImageView collapsingHeader;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final MaterialToolbar lightsInfoToolbar;

    public CollapsingToolbarScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull ImageView collapsingHeader,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull MaterialToolbar lightsInfoToolbar
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingHeader = collapsingHeader;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.lightsInfoToolbar = lightsInfoToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here; pass a null parent and false to inflate detached.
     */
    @NonNull
    public static CollapsingToolbarScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params suited to it, while false keeps it
        // from adding the view, which the step below does only on request. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(AppResourceIds.collapsingToolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapsingToolbarScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and only goes deeper when the view was found, so on
        // leaving the block id holds the first missing view. For example, with the app bar and
        // header found but no collapsing toolbar, id is ViewIds.collapsingToolbar and the last two
        // ids are never checked.
        missingId:
        {
            id = ViewIds.appBar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar != null) {
                id = ViewIds.headerImage;
                ImageView collapsingHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (collapsingHeader != null) {
                    id = ViewIds.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (collapsingToolbar != null) {
                        id = ViewIds.fragmentContainer;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                        if (fragmentContainer != null) {
                            id = ViewIds.lightsInfoToolbar;
                            MaterialToolbar lightsInfoToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (lightsInfoToolbar != null) {
                                return new CollapsingToolbarScreenBinding((CoordinatorLayout) rootView,
                                        appbar, collapsingHeader, collapsingToolbar, fragmentContainer, lightsInfoToolbar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and itself throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
