/*
 * Holds typed references to the views of the layout named by AppResourceIds.layoutMainContainer.
 * It offers two inflate entry points and a bind that does the lookups. inflate(inflater) is a
 * shortcut for inflateAttached with no parent and no attaching, and inflateAttached passes the new
 * root to bind. bind looks up each child in order, throws on the first one missing, and uses the
 * root itself, cast to ConstraintLayout, as both rootView and footerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class MainContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * When built by bind, this is the root, the same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references, so one call can
     * show or hide a whole set of views.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final View overlayView;

    public MainContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull Group contentGroup,
            @NonNull ProgressBar progressBar,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull Group emptyGroup,
            @NonNull View overlayView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.emptyGroup = emptyGroup;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has nothing to build layout parameters from, so the layout_
     * attributes on the layout's root are not turned into layout parameters.
     */
    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static MainContainerBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false even when attaching. The root is added afterward with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.layoutMainContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and its descendants must hold ten views under the ids
     * below. The first missing id throws NullPointerException, and later ids are not checked.
     */
    @NonNull
    public static MainContainerBinding bind(@NonNull View rootView) {
        int id = ViewIds.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.bodyLayout;
        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
        if (bodyLayout == null) {
            throw missingId(rootView, id);
        }
        // Taken from the root by cast, since findChildViewById never matches the root itself. A
        // root of another type fails here, after three lookups have passed.
        ConstraintLayout footerLayout = (ConstraintLayout) rootView;
        id = ViewIds.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.contentGroup;
        Group contentGroup = ViewBindings.findChildViewById(rootView, id);
        if (contentGroup == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.primaryText;
        TextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.secondaryText;
        TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
        if (secondaryText == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.emptyGroup;
        Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
        if (emptyGroup == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.overlayView;
        View overlayView = ViewBindings.findChildViewById(rootView, id);
        if (overlayView == null) {
            throw missingId(rootView, id);
        }
        // footerLayout is passed as both rootView and footerLayout, so getRoot() and footerLayout
        // return one view.
        return new MainContainerBinding(
                footerLayout, imageView, headerLayout, bodyLayout, footerLayout, fragmentContainer,
                contentGroup, progressBar, primaryText, secondaryText, emptyGroup, overlayView);
    }

    /**
     * Builds the exception the caller throws; the id is shown by its resource name from the root's
     * resources.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
