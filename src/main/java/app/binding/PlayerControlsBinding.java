/*
 * Holds the player control views: artwork and cover images, a separator and an overlay view, title
 * and time text, previous and next image buttons, a SeekBar and a ConstraintLayout Group. bind
 * checks all ten children in a nested chain and throws a NullPointerException naming the first id
 * not found. There is no inflate method, so the caller supplies an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class PlayerControlsBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind accepts a root of any view class without a cast.
     */
    public final View root;

    public final ImageView artwork;

    /**
     * A ConstraintLayout Group found by id like the other children; bind requires it to be
     * present.
     */
    public final Group controlsGroup;

    public final ImageView coverImage;

    public final View separator;

    public final ImageView nextButton;

    public final View overlay;

    public final SeekBar progressBar;

    public final ImageView previousButton;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order rather than field order, so arguments go artwork,
     * separator, title, previous, time, next, progress, cover, overlay, group.
     */
    public PlayerControlsBinding(View root, ImageView artwork, View separator, TextView titleText,
            ImageView previousButton, TextView timeText, ImageView nextButton,
            SeekBar progressBar, ImageView coverImage, View overlay, Group controlsGroup) {
        this.root = root;
        this.artwork = artwork;
        this.separator = separator;
        this.titleText = titleText;
        this.previousButton = previousButton;
        this.timeText = timeText;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.coverImage = coverImage;
        this.overlay = overlay;
        this.controlsGroup = controlsGroup;
    }

    /**
     * Because the root needs no cast, no ClassCastException can come from the root in this method.
     */
    public static PlayerControlsBinding bind(View rootView) {
        int id;
        id = ViewIds.playerArtwork;
        ImageView artwork = ViewBindings.findChildViewById(rootView, id);
        if (artwork != null) {
            id = ViewIds.playerSeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator != null) {
                id = ViewIds.playerTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.playerPrevious;
                    ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
                    if (previousButton != null) {
                        id = ViewIds.playerTime;
                        TextView timeText = ViewBindings.findChildViewById(rootView, id);
                        if (timeText != null) {
                            id = ViewIds.playerNext;
                            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
                            if (nextButton != null) {
                                id = ViewIds.playerProgress;
                                SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = ViewIds.playerCover;
                                    ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                    if (coverImage != null) {
                                        id = ViewIds.playerOverlay;
                                        View overlay = ViewBindings.findChildViewById(rootView, id);
                                        if (overlay != null) {
                                            id = ViewIds.playerControls;
                                            // The Group is the last lookup, so a layout lacking
                                            // only it still fails after nine successful searches.
                                            Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
                                            if (controlsGroup != null) {
                                                // rootView is stored as given, so getRoot returns
                                                // exactly the view passed to bind.
                                                return new PlayerControlsBinding(rootView, artwork, separator, titleText, previousButton, timeText, nextButton, progressBar, coverImage, overlay, controlsGroup);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if playerProgress is absent, id is playerProgress at this point; the cover,
        // overlay and group lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
