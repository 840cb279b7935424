/*
 * Binds a ConstraintLayout screen with an app bar, toolbar, subtitle, action button, list and a
 * nested header panel. inflate builds it from AppResourceIds.toolbar_list, and bind resolves each
 * child in turn, stopping with a NullPointerException at the first one absent. The app bar and
 * header panel use the same ViewIds constants as CoordinatorToolbarBinding, so both layouts must
 * define them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Built by SingleViewBinding.bind from the child with ViewIds.headerPanel.
     */
    @NonNull
    public final SingleViewBinding headerPanel;

    public ToolbarListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button actionButton, @NonNull RecyclerView list,
            @NonNull TextView subtitle, @NonNull MaterialToolbar toolbar,
            @NonNull SingleViewBinding headerPanel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.list = list;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.headerPanel = headerPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent needs a non-null parent for the
        // addView call below.
        View root = inflater.inflate(AppResourceIds.toolbar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break carries the failing id to the throw; for
        // example, with the subtitle missing, three lookups pass and the message names the
        // resource of ViewIds.listSubtitle.
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.listActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.listRecycler;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.listSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.listToolbar;
            // A view under this id that is not a MaterialToolbar makes the cast throw
            // ClassCastException instead of the missing-view exception.
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.headerPanel;
            // Only the presence of the panel root is checked; anything beyond that is up to
            // SingleViewBinding.bind, whose exceptions pass through.
            View headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }
            SingleViewBinding binding_headerPanel = SingleViewBinding.bind(headerPanel);

            // Casting the root last means a root that is not a ConstraintLayout is reported as
            // ClassCastException only after every child was found.
            return new ToolbarListBinding((ConstraintLayout) rootView, appBar, actionButton, list,
                    subtitle, toolbar, binding_headerPanel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
