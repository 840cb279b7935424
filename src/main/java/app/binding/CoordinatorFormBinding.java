/*
 * Binds a form screen with a CoordinatorLayout root: an app bar, a search field and its wrapping
 * layout, a check box, a list, an action button, a toolbar and a nested bottom panel. inflate
 * builds the layout and hands its root to bind, which looks up each child by id and throws naming
 * the first missing one. The bottom panel is found as a plain view and bound through
 * BottomPanelBinding.bind, so its own children are resolved during this bind. The root is cast
 * once and used as both rootView and contentLayout, so the two fields hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class CoordinatorFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Holds the result of BottomPanelBinding.bind on the view whose id is
     * coordinatorFormBottomPanel, not that view itself.
     */
    @NonNull
    public final BottomPanelBinding bottomPanel;

    public CoordinatorFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout contentLayout,
            @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchLayout,
            @NonNull CheckBox checkBox, @NonNull RecyclerView listView,
            @NonNull Button actionButton, @NonNull MaterialToolbar toolbar,
            @NonNull BottomPanelBinding bottomPanel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.checkBox = checkBox;
        this.listView = listView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.bottomPanel = bottomPanel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root rather than parent; a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(AppResourceIds.coordinatorFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorFormBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw after this block, with id still set to the view
        // that was not found.
        missingId: {
            id = ViewIds.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root view itself is also exposed as the content layout.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            // The root cast above runs right after the app bar lookup, so a root that is not a
            // CoordinatorLayout fails with ClassCastException before the remaining ids are
            // checked.
            id = ViewIds.coordinatorFormSearchInput;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.coordinatorFormSearchLayout;
            TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = ViewIds.coordinatorFormCheckBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.coordinatorFormList;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.coordinatorFormActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.coordinatorFormToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.coordinatorFormBottomPanel;
            // Looked up as a plain View because only its id is needed here; what it must contain
            // is left to BottomPanelBinding.bind.
            View bottomPanel_view = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel_view == null) {
                break missingId;
            }
            // The nested bind runs only after every other child was found, and anything it throws
            // leaves this bind unchanged.
            BottomPanelBinding bottomPanel = BottomPanelBinding.bind(bottomPanel_view);

            // contentLayout is passed for the root parameter too, which is the same object as the
            // cast rootView.
            return new CoordinatorFormBinding(contentLayout, appBar, contentLayout, searchInput, searchLayout, checkBox, listView, actionButton, toolbar, bottomPanel);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
