/*
 * Binds a screen with a CoordinatorLayout root holding an app bar, a toolbar, a title, two
 * buttons, a content LinearLayout, a progress bar, a RecyclerView and an image. bind finds nine
 * children in turn, casts the root once the app bar is found, and throws naming the first absent
 * ID. inflate takes its layout from R.layout instead of AppResourceIds and then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class ToolbarListBinding2 implements ViewBinding {
    /**
     * rootLayout and coordinatorLayout are both given the same cast root in bind, so they refer to
     * one object.
     */
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final Button primaryButton;
    public final LinearLayout contentLayout;
    public final Button secondaryButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    public ToolbarListBinding2(CoordinatorLayout rootLayout, AppBarLayout appBarLayout, CoordinatorLayout layout,
                          MaterialToolbar materialToolbar, TextView msgText,
                          Button button, LinearLayout layoutMessage,
                          Button posButton, ProgressBar progressBar,
                          RecyclerView recyclerView, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = layout;
        this.toolbar = materialToolbar;
        this.titleText = msgText;
        this.primaryButton = button;
        this.contentLayout = layoutMessage;
        this.secondaryButton = posButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the app bar, toolbar, title, primary button, content layout, secondary button,
     * progress bar, list and image, in that order. id is reassigned before each search so the
     * failure path knows which one failed.
     */
    public static ToolbarListBinding2 bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
            if (appBar != null) {
                // The cast happens only after the app bar was found. A missing app bar reports the
                // ID without any cast, while a root that is not a CoordinatorLayout but does hold
                // the app bar throws ClassCastException here.
                CoordinatorLayout inflate = (CoordinatorLayout) root;
                id = ViewIds.toolbar_list_toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                if (toolbar != null) {
                    id = ViewIds.toolbar_list_title;
                    TextView msgText = ViewBindings.findChildViewById(root, id);
                    if (msgText != null) {
                        id = ViewIds.toolbar_list_primary_button;
                        Button button = ViewBindings.findChildViewById(root, id);
                        if (button != null) {
                            id = ViewIds.toolbar_list_content;
                            LinearLayout layoutMessage = ViewBindings.findChildViewById(root, id);
                            if (layoutMessage != null) {
                                id = ViewIds.toolbar_list_secondary_button;
                                Button posButton = ViewBindings.findChildViewById(root, id);
                                if (posButton != null) {
                                    id = ViewIds.toolbar_list_progress;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                                    if (progressBar != null) {
                                        id = ViewIds.toolbar_list_recycler;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                                        if (recyclerView != null) {
                                            id = ViewIds.toolbar_list_image;
                                            ImageView imageView = ViewBindings.findChildViewById(root, id);
                                            if (imageView != null) {
                                                // The single cast root fills both CoordinatorLayout
                                                // parameters.
                                                return new ToolbarListBinding2(inflate, appBar, inflate, toolbar, msgText, button,
                                                        layoutMessage, posButton, progressBar, recyclerView, imageView);
                                            }
                                            // Each explicit break goes to the same exit that plain
                                            // fall-through reaches. When the app bar is missing,
                                            // the block ends with no break, and id still names
                                            // app_bar.
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // For example, if everything up to the progress bar exists but the list does not, id is
        // toolbar_list_recycler, and the image lookup never ran.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent only if attachToParent is true. A null
        // parent in that case fails at addView.
        View root = inflater.inflate(R.layout.toolbar_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
