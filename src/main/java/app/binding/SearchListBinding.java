/*
 * Binds a search list screen made of app bars, a coordinator, a toolbar with a search field, a
 * recycler, an image and title area, and a nested ProgressPairBinding. inflate creates the layout
 * and passes its root to bind. bind looks up eleven plain children, plus one view that
 * ProgressPairBinding.bind binds, and stops at the first missing ID. rootView and content hold the
 * same ConstraintLayout, while container is a separate child found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ProgressPairBinding;
import io.valleria.app.ViewIds;
import io.valleria.app.AppResourceIds;
import io.valleria.core.views.ShieldImageView;

public final class SearchListBinding implements ViewBinding {
    /**
     * Same object as content, because bind casts the root once and passes it into both slots.
     */
    public final ConstraintLayout rootView;

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;

    public final FrameLayout frame;
    public final ShieldImageView shieldImage;
    public final RecyclerView recycler;

    public final ImageView icon;
    public final MaterialToolbar toolbar;
    public final TextView title;
    public final ConstraintLayout container;

    /**
     * The two AppBarLayouts come from different IDs, searchAppBar and searchSecondAppBar. The
     * constructor keeps them apart only by position.
     */
    public final AppBarLayout secondAppBar;
    public final SearchView searchView;

    /**
     * Filled with the root itself, so this and rootView always hold the same object.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Nested binding for an included part of the layout. It is created from the view found under
     * ViewIds.searchProgressPair, so its references point into this same tree.
     */
    public final ProgressPairBinding innerBinding;


    public SearchListBinding(ConstraintLayout rootView,
                             @NonNull AppBarLayout appBar,
                             @NonNull CoordinatorLayout coordinator,
                             @NonNull FrameLayout frame,
                             @NonNull ShieldImageView shieldImage,
                             @NonNull RecyclerView recycler,
                             @NonNull MaterialToolbar toolbar,
                             @NonNull ImageView icon,
                             @NonNull ConstraintLayout container,
                             @NonNull TextView title,
                             @NonNull ConstraintLayout content,
                             @NonNull SearchView searchView,
                             @NonNull AppBarLayout secondAppBar,
                             @NonNull ProgressPairBinding innerBinding) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.frame = frame;
        this.shieldImage = shieldImage;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.content = content;
        this.searchView = searchView;
        this.secondAppBar = secondAppBar;
        this.innerBinding = innerBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout params and is not attached; the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent shapes layout params only. When attachToParent is true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(AppResourceIds.searchList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View view) {
        // Tracks the current lookup's ID, so the failure message names the first view that is
        // absent.
        int id;
        id = ViewIds.searchAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {

            id = ViewIds.searchCoordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(view, id);
            if (coordinator != null) {

                id = ViewIds.searchFrame;
                FrameLayout frame = ViewBindings.findChildViewById(view, id);
                if (frame != null) {

                    id = ViewIds.searchShieldImage;
                    ShieldImageView shield = ViewBindings.findChildViewById(view, id);
                    if (shield != null) {

                        id = ViewIds.searchRecycler;
                        RecyclerView recycler = ViewBindings.findChildViewById(view, id);
                        if (recycler != null) {

                            id = ViewIds.searchToolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {

                                id = ViewIds.searchIcon;
                                ImageView icon = ViewBindings.findChildViewById(view, id);
                                if (icon != null) {

                                    id = ViewIds.searchContainer;
                                    ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                                    if (container != null) {

                                        id = ViewIds.searchTitle;
                                        TextView title = ViewBindings.findChildViewById(view, id);
                                        if (title != null) {


                                            // This cast sits mid-chain, after nine lookups. If the
                                            // root is not a ConstraintLayout, ClassCastException
                                            // is thrown here instead of the missing-view
                                            // exception, even when later views are absent.
                                            ConstraintLayout content = (ConstraintLayout)view;


                                            id = ViewIds.searchField;
                                            SearchView searchView = ViewBindings.findChildViewById(view, id);
                                            if (searchView != null) {

                                                id = ViewIds.searchSecondAppBar;
                                                AppBarLayout secondAppBar = ViewBindings.findChildViewById(view, id);
                                                if (secondAppBar != null) {

                                                    id = ViewIds.searchProgressPair;
                                                    // Looked up as a plain View because the nested
                                                    // binding, not this method, handles its children. If
                                                    // the included view is missing, it fails through the
                                                    // same message path as the others.
                                                    View innerView = ViewBindings.findChildViewById(view, id);
                                                    if (innerView != null) {
                                                        // Runs before the outer object exists, so if this
                                                        // call throws, no SearchListBinding is created.
                                                        ProgressPairBinding inner =
                                                                ProgressPairBinding.bind(innerView);


                                                        // content is passed twice, once as rootView and once
                                                        // as content; the rest follow the constructor's
                                                        // parameter order.
                                                        return new SearchListBinding(
                                                                content,
                                                                appBar,
                                                                coordinator,
                                                                frame,
                                                                shield,
                                                                recycler,
                                                                toolbar,
                                                                icon,
                                                                container,
                                                                title,
                                                                content,
                                                                searchView,
                                                                secondAppBar,
                                                                inner
                                                        );
                                                    }

                                                }

                                            }

                                        }
                                    }

                                }

                            }

                        }

                    }

                }

            }

        }


        // Reached only when a check fails, and the last assigned id is the missing one. For
        // example, it holds ViewIds.searchField when every view up to the title exists but the
        // search field does not.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
