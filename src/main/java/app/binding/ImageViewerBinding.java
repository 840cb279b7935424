/*
 * Binds the image viewer layout: an app bar, a large image view, a toolbar, and a toolbar content
 * view that is wrapped in its own SingleViewBinding. bind finds these children one after another
 * and throws naming the first absent ID. The two inflate overloads both end in bind, and the
 * one-argument form inflates without any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ImageViewerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final BigImageView bigImageView;
    public final MaterialToolbar toolbar;
    /**
     * This is the nested binding created by SingleViewBinding.bind on the toolbar content view. It
     * is built only after every other lookup has succeeded.
     */
    public final SingleViewBinding toolbarBinding;

    public ImageViewerBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout,
                               BigImageView bigImageView, MaterialToolbar toolbar,
                               SingleViewBinding toolbarBinding) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.bigImageView = bigImageView;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the app bar, image, toolbar and toolbar content, in that order. id tracks the current
     * lookup, so if the chain breaks, the name of the absent resource is reported below.
     */
    public static ImageViewerBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
            if (appBar != null) {
                id = ViewIds.image_viewer_image;
                BigImageView image = ViewBindings.findChildViewById(root, id);
                if (image != null) {
                    id = ViewIds.image_viewer_toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                    if (toolbar != null) {
                        id = ViewIds.image_viewer_toolbar_content;
                        View toolbarView = ViewBindings.findChildViewById(root, id);
                        if (toolbarView != null) {
                            // This runs only once the content view was found. Any exception from
                            // SingleViewBinding.bind propagates unchanged and does not go through
                            // the missing-ID message below.
                            SingleViewBinding toolbarBinding = SingleViewBinding.bind(
                                    toolbarView);
                            return new ImageViewerBinding((ConstraintLayout) root, appBar,
                                    image, toolbar, toolbarBinding);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Without a parent, the inflated root gets no layout params from a parent and is never
     * attached. The call then follows the same bind path.
     */
    public static ImageViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates detached and attaches manually only on request. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(AppResourceIds.image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
