/*
 * Inflates or binds a toolbar page whose root is a CoordinatorLayout with a title, a subtitle, an
 * app bar, a button and a toolbar. bind casts the root first, then finds each child and throws a
 * NullPointerException naming the first missing ID. The root is exposed both as root and as
 * rootAlias.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ToolbarPageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * The same object as root; bind passes the single cast view for both.
     */
    public final CoordinatorLayout rootAlias;
    public final TextView title;
    public final TextView subtitle;
    public final AppBarLayout appBar;
    public final Button button;
    public final MaterialToolbar toolbar;
    public ToolbarPageBinding(CoordinatorLayout root, CoordinatorLayout rootAlias, TextView title, TextView subtitle, AppBarLayout appBar, Button button, MaterialToolbar toolbar) {
        this.root = root;
        this.rootAlias = rootAlias;
        this.title = title;
        this.subtitle = subtitle;
        this.appBar = appBar;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Because parent.addView runs only when attachToParent is true, parent may be null only when
     * it is false. bind runs after attaching.
     */
    public static ToolbarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.toolbarPage, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ToolbarPageBinding bind(View view) {
        int id;
        // Casting before any lookup means a non-CoordinatorLayout root fails with
        // ClassCastException even if every child exists.
        CoordinatorLayout root = (CoordinatorLayout) view;
        id = ViewIds.toolbarPageTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.toolbarPageSubtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The appBar, actionButton and toolbar IDs are the same ones FormScreenBinding binds. Only
        // the title and subtitle use IDs specific to this page.
        id = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.actionButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // root fills the first two parameters. title and subtitle are both TextViews, so swapping
        // them here would compile and bind each to the other's view.
        return new ToolbarPageBinding(root, root, title, subtitle, appBar, button, toolbar);
    }
}
