/*
 * Wraps the checkable image layout, a ConstraintLayout holding a plain image and a
 * CheckableImageView, in typed fields. inflate loads the layout and hands its root to bind. bind
 * looks up the icon first and the logo second, and builds the binding only when both exist;
 * otherwise it throws, naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.valleria.core.base.CheckableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class CheckableImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CheckableImageView logoView;

    public CheckableImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView,
            @NonNull CheckableImageView logoView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.logoView = logoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckableImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckableImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResourceIds.checkableImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit. id is set before each lookup, so
        // after a miss it names exactly the view not found: if the icon is present but the logo is
        // absent, id is ViewIds.logoView.
        missingId:
        {
            id = ViewIds.iconImage;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ViewIds.logoView;
                CheckableImageView logoView = (CheckableImageView) ViewBindings.findChildViewById(rootView, id);
                if (logoView != null) {
                    // The root cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout; it runs only after both children are found.
                    return new CheckableImageBinding((ConstraintLayout) rootView, iconView, logoView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
