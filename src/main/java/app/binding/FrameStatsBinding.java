/*
 * Binds an existing view to typed references for three FrameLayouts and three TextViews found
 * beneath it. There is no inflate method, so callers must obtain the view themselves and pass it
 * to bind. bind looks up the six views in a fixed order and builds the binding, or throws naming
 * the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class FrameStatsBinding implements ViewBinding {
    /**
     * Typed only as View and stored without a cast, so bind accepts any view type as the root. The
     * bindings that cast their root to a layout class do not allow this.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    public FrameStatsBinding(@NonNull View root, @NonNull FrameLayout frameOne,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree) {
        this.root = root;
        this.frameOne = frameOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The lookup order decides which ID is reported when several are absent. For example, if both
     * textTwo and frameThree are missing, the message names textTwo, because the block is left at
     * that lookup.
     */
    @NonNull
    public static FrameStatsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = ViewIds.frameOne;
            FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
            if (frameOne == null) {
                break missingId;
            }

            id = ViewIds.textOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.textTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.textThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.frameTwo;
            FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            id = ViewIds.frameThree;
            FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
            if (frameThree == null) {
                break missingId;
            }

            // rootView is passed straight through, so this step cannot fail because of the root's
            // type.
            return new FrameStatsBinding(rootView, frameOne, textOne, textTwo, textThree, frameTwo,
                    frameThree);
        }
        // id is always assigned here, because the first statement in the block sets it before any
        // break can run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
