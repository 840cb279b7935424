/*
 * Binds an existing view hierarchy of seven image views and two constraint layouts, a panel and an
 * overlay. The class offers only bind, no inflate, so the caller supplies a view it created or
 * found elsewhere. bind looks up the nine children by id in a fixed order and either builds the
 * binding or throws naming the first missing id. The root is stored as a plain View with no cast,
 * so bind accepts a root of any view class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ImageGridBinding implements ViewBinding {
    /**
     * Kept as View, so getRoot returns View and no cast on the root can fail.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView firstIcon;

    /**
     * Both constraint layouts are looked up from the root, not from each other, so bind succeeds
     * wherever the icons sit below the root.
     */
    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView sixthIcon;

    @NonNull
    public final ConstraintLayout overlay;

    @NonNull
    public final ImageView seventhIcon;

    public ImageGridBinding(@NonNull View rootView, @NonNull ImageView firstIcon,
            @NonNull ConstraintLayout panel, @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
            @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
            @NonNull ConstraintLayout overlay, @NonNull ImageView seventhIcon) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.panel = panel;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.overlay = overlay;
        this.seventhIcon = seventhIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw after this block, with id holding the view not
        // found, for example imageGridOverlay if the first seven were found.
        missingId: {
            id = ViewIds.imageGridFirstIcon;
            // The cast to ImageView happens on assignment; a view with this id of another class
            // throws ClassCastException instead of the missing-view error.
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ViewIds.imageGridPanel;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = ViewIds.imageGridSecondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ViewIds.imageGridThirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ViewIds.imageGridFourthIcon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = ViewIds.imageGridFifthIcon;
            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = ViewIds.imageGridSixthIcon;
            ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
            if (sixthIcon == null) {
                break missingId;
            }

            id = ViewIds.imageGridOverlay;
            ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = ViewIds.imageGridSeventhIcon;
            ImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
            if (seventhIcon == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; rootView is passed on exactly as
            // given.
            return new ImageGridBinding(rootView, firstIcon, panel, secondIcon, thirdIcon, fourthIcon,
                    fifthIcon, sixthIcon, overlay, seventhIcon);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
