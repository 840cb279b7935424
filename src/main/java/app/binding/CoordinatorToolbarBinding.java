/*
 * Wraps a coordinator layout: inflate creates the view tree from
 * AppResourceIds.coordinator_toolbar, and bind collects the app bar, list, toolbar and two nested
 * panel bindings from it. The root is itself a CoordinatorLayout and is exposed twice, as rootView
 * and as mainContainer. The header and footer panels are found by id and then handed to their own
 * binding classes, so an exception from those nested binds also leaves this bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import app.binding2.ProgressPairBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout mainContainer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Nested binding built from the child with ViewIds.headerPanel; ToolbarListBinding binds the
     * same id the same way.
     */
    @NonNull
    public final SingleViewBinding headerPanel;

    /**
     * Nested binding built from the child with ViewIds.progressPanel, the id RecyclerLayoutBinding
     * and SessionsSettingsBinding also use for their panels.
     */
    @NonNull
    public final ProgressPairBinding footerPanel;

    public CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout mainContainer,
            @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar,
            @NonNull SingleViewBinding headerPanel, @NonNull ProgressPairBinding footerPanel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.mainContainer = mainContainer;
        this.list = list;
        this.toolbar = toolbar;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params while bind still
        // runs on the new root; attaching happens separately below.
        View root = inflater.inflate(AppResourceIds.coordinator_toolbar, parent, false);
        // parent is nullable in the signature but must be non-null when attachToParent is true,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.appBar;
            // A view found under this id but of another class makes the cast throw
            // ClassCastException instead of reaching the missing-view exception.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout; this one
            // object later fills both the rootView and mainContainer parameters.
            CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

            id = ViewIds.coordinatorList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.coordinatorToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.headerPanel;
            // Only the presence of the panel's root is checked here; anything further is left to
            // SingleViewBinding.bind.
            View headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }
            SingleViewBinding binding_headerPanel = SingleViewBinding.bind(headerPanel);

            id = ViewIds.progressPanel;
            View footerPanel = ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }
            ProgressPairBinding binding_footerPanel = ProgressPairBinding.bind(footerPanel);

            return new CoordinatorToolbarBinding(mainContainer, appBar,
                    mainContainer, list, toolbar, binding_headerPanel, binding_footerPanel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
