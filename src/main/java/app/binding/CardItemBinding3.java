/*
 * Wraps an already inflated card item view and exposes its frame, image, two side panels and label
 * as fields. Only bind exists, so inflating the layout is the caller's job. bind looks up the five
 * children in order and throws on the first one missing. The root is kept as a plain View without
 * any cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class CardItemBinding3 implements ViewBinding {
    /**
     * Typed as View, so unlike the other bindings here bind accepts a root of any type.
     */
    public final View rootView;

    public final FrameLayout frame;
    public final ImageView image;

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView label;

    public CardItemBinding3(@NonNull View root,
                            @NonNull FrameLayout frame,
                            @NonNull ImageView image,
                            @NonNull LinearLayout leftPanel,
                            @NonNull LinearLayout rightPanel,
                            @NonNull TextView label) {
        this.rootView = root;
        this.frame = frame;
        this.image = image;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View view) {
        // Always holds the most recent lookup's ID, which after a null result is the missing one.
        int id;
        id = ViewIds.cardFrame;
        FrameLayout frame = ViewBindings.findChildViewById(view, id);
        if (frame != null) {

            id = ViewIds.cardImage;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {

                id = ViewIds.cardLeftPanel;
                LinearLayout left = ViewBindings.findChildViewById(view, id);
                if (left != null) {

                    id = ViewIds.cardRightPanel;
                    LinearLayout right = ViewBindings.findChildViewById(view, id);
                    if (right != null) {

                        id = ViewIds.cardLabel;
                        TextView label = ViewBindings.findChildViewById(view, id);
                        if (label != null) {


                            // Arguments follow the constructor's own order, with the left panel
                            // before the right. Both are LinearLayouts, so swapping them would
                            // still compile.
                            return new CardItemBinding3(
                                    view, frame, image, left, right, label
                            );
                        }
                    }
                }
            }
        }


        // The ID is resolved to a resource name only on failure, so a successful bind does no
        // string work.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
