/*
 * Binds an already inflated icon grid whose root is a ConstraintLayout with five ImageView
 * children. The class offers only bind, so callers inflate the view and pass its root in. bind
 * finds the five icons in order and throws, naming the first one that is absent. The root is
 * stored twice, as rootView and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

public final class IconGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    /**
     * Not looked up by id: bind assigns the cast root here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public IconGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
            @NonNull ImageView iconFive, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw after the nested checks can name it.
        int id;

        id = R.id.icon_grid_one;
        ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
        if (iconOne != null) {
            id = R.id.icon_grid_two;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo != null) {
                id = R.id.icon_grid_three;
                ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
                if (iconThree != null) {
                    id = R.id.icon_grid_four;
                    ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                    if (iconFour != null) {
                        id = R.id.icon_grid_five;
                        ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
                        if (iconFive != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here, and only after all five icons were found.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            return new IconGridBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree,
                                    iconFour, iconFive, contentLayout);
                        }
                    }
                }
            }
        }
        // Example: with icon_grid_one to icon_grid_three present and icon_grid_four absent, the
        // message names icon_grid_four and icon_grid_five is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
