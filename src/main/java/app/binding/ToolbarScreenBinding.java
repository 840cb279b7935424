/*
 * Binds a CoordinatorLayout screen with an app bar, a toolbar, the bottom panel include, a body
 * frame, a progress bar and an overlay frame. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and without attaching. bind casts the root once the
 * app bar is found and binds the panel include partway through the chain. It then checks for the
 * three remaining views and uses the root for both rootLayout and contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ToolbarScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBarLayout;
    /**
     * The same object as rootLayout, because bind passes the root for both.
     */
    public final CoordinatorLayout contentLayout;
    public final MaterialToolbar toolbar;
    public final BottomPanelBinding includedState;
    public final FrameLayout bodyFrame;
    public final ProgressBar progressBar;
    public final FrameLayout overlayFrame;

    public ToolbarScreenBinding(CoordinatorLayout rootLayout, AppBarLayout appBarLayout,
            CoordinatorLayout contentLayout, MaterialToolbar toolbar,
            BottomPanelBinding includedState, FrameLayout bodyFrame, ProgressBar progressBar,
            FrameLayout overlayFrame) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.includedState = includedState;
        this.bodyFrame = bodyFrame;
        this.progressBar = progressBar;
        this.overlayFrame = overlayFrame;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the root is returned detached and no addView call
     * happens. Without a parent, the root's layout attributes are not turned into LayoutParams.
     */
    public static ToolbarScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always off here; when asked, the view is added manually below so that bind
        // still receives the inflated root.
        View root = inflater.inflate(AppResourceIds.toolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The panel is bound before the body, progress bar and overlay are searched, so an exception
     * from BottomPanelBinding.bind surfaces before a missing body frame would be reported.
     */
    public static ToolbarScreenBinding bind(View view) {
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            // The cast comes after the app bar check, so a wrong root type with an app bar present
            // fails here with ClassCastException, not with the missing-view message.
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            id = ViewIds.toolbarScreenToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = ViewIds.bottomPanel;
                View state = ViewBindings.findChildViewById(view, id);
                if (state != null) {
                    BottomPanelBinding includedState = BottomPanelBinding.bind(state);
                    id = ViewIds.toolbarScreenBody;
                    FrameLayout bodyFrame = ViewBindings.findChildViewById(view, id);
                    if (bodyFrame != null) {
                        id = ViewIds.toolbarScreenProgress;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = ViewIds.toolbarScreenOverlay;
                            FrameLayout overlayFrame =
                                    ViewBindings.findChildViewById(view, id);
                            if (overlayFrame != null) {
                                return new ToolbarScreenBinding(rootLayout, appBarLayout, rootLayout,
                                        toolbar, includedState, bodyFrame, progressBar, overlayFrame);
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view; for example, with the toolbar and panel present but no
        // body frame, it is toolbarScreenBody.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
