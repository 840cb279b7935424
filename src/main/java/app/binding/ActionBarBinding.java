/*
 * Holds typed references to the title, subtitle and action-menu views of an action-bar layout.
 * inflate adds the layout's views straight into a parent the caller supplies, then binds against
 * that parent. bind can also be called directly on any view that already contains the three
 * children. If any of the three is missing, it throws an exception naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ActionBarBinding implements ViewBinding {
    /**
     * The view the lookups searched; after inflate this is the caller's parent, not a view created
     * from the layout.
     */
    public final View rootView;

    public final TextView titleView;

    public final ActionMenuView menuView;

    public final TextView subtitleView;

    public ActionBarBinding(
            View rootView,
            TextView titleView,
            ActionMenuView menuView,
            TextView subtitleView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.menuView = menuView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActionBarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // The parent is required because the layout's views are added into it and the parent then
        // serves as the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so they are already children when bind searches it.
        inflater.inflate(AppResourceIds.actionBar, parent);
        return bind(parent);
    }

    public static ActionBarBinding bind(View rootView) {
        TextView titleView;
        ActionMenuView menuView;
        TextView subtitleView;
        int id;

        // Lookups run in a fixed order and id is overwritten before each one, so on failure it
        // names the first view not found; for example, title and menu present but subtitle absent
        // leaves id at actionBarSubtitle.
        id = ViewIds.actionBarTitle;
        titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.actionBarMenu;
            menuView = (ActionMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuView != null) {
                id = ViewIds.actionBarSubtitle;
                subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    return new ActionBarBinding(rootView, titleView, menuView, subtitleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
