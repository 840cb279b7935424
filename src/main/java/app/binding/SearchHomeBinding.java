/*
 * Gives typed access to a search-capable home layout with a ConstraintLayout root, working on a
 * view tree the caller has already inflated. bind walks a fixed sequence of IDs and stores each
 * view it finds. It reuses the root for the footer reference and passes the two included layouts
 * to their own binding classes. The constructor only records the results, and getRoot returns the
 * root for the caller to display.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import io.valleria.core.views.ShieldImageView;

public final class SearchHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final FrameLayout container;

    public final ShieldImageView shieldImage;

    public final RecyclerView recycler;

    public final MaterialToolbar toolbar;

    public final ImageView image;

    public final ConstraintLayout contentLayout;

    public final TextView title;

    /**
     * Assigned the root in bind, so it is the same object as rootView.
     */
    public final ConstraintLayout footerLayout;

    public final SearchView searchView;

    /**
     * Distinct from appBar: bind fills it from search_app_bar, while appBar comes from app_bar.
     */
    public final AppBarLayout secondAppBar;

    public final SingleViewBinding actionBarBinding;

    public final ProgressPairBinding bottomBarBinding;

    public SearchHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout container, @NonNull ShieldImageView shieldImage, @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar, @NonNull ImageView image, @NonNull ConstraintLayout contentLayout, @NonNull TextView title, @NonNull ConstraintLayout footerLayout, @NonNull SearchView searchView, @NonNull AppBarLayout secondAppBar, @NonNull SingleViewBinding actionBarBinding, @NonNull ProgressPairBinding bottomBarBinding) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.container = container;
        this.shieldImage = shieldImage;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.image = image;
        this.contentLayout = contentLayout;
        this.title = title;
        this.footerLayout = footerLayout;
        this.searchView = searchView;
        this.secondAppBar = secondAppBar;
        this.actionBarBinding = actionBarBinding;
        this.bottomBarBinding = bottomBarBinding;
    }

    /**
     * Each step does three things: set id, look the view up and cast it, then break out on null.
     * Keeping id current before every lookup lets the code after the block report the right name.
     * For example, a tree lacking search_view leaves the block right after that lookup with id
     * equal to ViewIds.search_view, and none of the later lookups run.
     */
    public static SearchHomeBinding bind(View root) {
        int id;
        missingId: {
        id = ViewIds.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appBar == null) break missingId;
            id = ViewIds.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(root, id);
                if (coordinator == null) break missingId;
            id = ViewIds.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (container == null) break missingId;
            id = ViewIds.shield_image;
            ShieldImageView shieldImage = (ShieldImageView) ViewBindings.findChildViewById(root, id);
                if (shieldImage == null) break missingId;
            id = ViewIds.home_recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recycler == null) break missingId;
            id = ViewIds.home_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) break missingId;
            id = ViewIds.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
                if (image == null) break missingId;
            id = ViewIds.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (contentLayout == null) break missingId;
            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title == null) break missingId;
            // Cast of the root, with no lookup or null check. If the root has another class this
            // throws ClassCastException instead of reaching the error message.
            ConstraintLayout footerLayout = (ConstraintLayout) root;
            id = ViewIds.search_view;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, id);
                if (searchView == null) break missingId;
            id = ViewIds.search_app_bar;
            AppBarLayout secondAppBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (secondAppBar == null) break missingId;
            id = ViewIds.action_bar;
            View actionBarView = ViewBindings.findChildViewById(root, id);
                if (actionBarView == null) break missingId;
            // Only the view found under action_bar is handed on, not the whole root.
            SingleViewBinding actionBarBinding = SingleViewBinding.bind(actionBarView);
            id = ViewIds.bottom_bar;
            View bottomBarView2 = ViewBindings.findChildViewById(root, id);
                if (bottomBarView2 == null) break missingId;
            // After this step the constructor call's root cast cannot fail, because the same cast
            // already succeeded for footerLayout.
            ProgressPairBinding bottomBarBinding2 = ProgressPairBinding.bind(bottomBarView2);
              return new SearchHomeBinding((ConstraintLayout) root, appBar, coordinator, container, shieldImage, recycler, toolbar, image, contentLayout, title, footerLayout, searchView, secondAppBar, actionBarBinding, bottomBarBinding2);
        }
            // Runs only after a break, never after the return.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
