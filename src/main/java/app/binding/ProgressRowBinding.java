/*
 * Binds a row that shows a progress bar with a title, a hint text and an image on each side, all
 * under a ConstraintLayout root. bind resolves the left and right images, casts the root, then
 * resolves the title, the hint and the ProgressBar. All five must be present, and the first one
 * absent is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ProgressRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView progressImageLeft;

    @NonNull
    public final ImageView progressImageRight;

    /**
     * progressLayout is the root itself, identical to rootView, not a separate container found by
     * id.
     */
    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final TextView progressTitle;

    @NonNull
    public final TextView progressTitleHint;

    @NonNull
    public final ProgressBar progressView;

    public ProgressRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView progressImageLeft,
            @NonNull ImageView progressImageRight,
            @NonNull ConstraintLayout progressLayout,
            @NonNull TextView progressTitle,
            @NonNull TextView progressTitleHint,
            @NonNull ProgressBar progressView
    ) {
        this.rootView = rootView;
        this.progressImageLeft = progressImageLeft;
        this.progressImageRight = progressImageRight;
        this.progressLayout = progressLayout;
        this.progressTitle = progressTitle;
        this.progressTitleHint = progressTitleHint;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.progressImageLeft;
            ImageView progressImageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (progressImageLeft != null) {
                id = ViewIds.progressImageRight;
                ImageView progressImageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (progressImageRight != null) {
                    // The root is cast only after both images are found, so a wrong root type is
                    // reported only when the images exist; a missing image is reported first.
                    ConstraintLayout progressLayout = (ConstraintLayout) rootView;
                    id = ViewIds.progressTitle;
                    TextView progressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (progressTitle != null) {
                        id = ViewIds.progressTitleHint;
                        TextView progressTitleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (progressTitleHint != null) {
                            // The progress bar is looked up last, so its absence is reported only
                            // if every earlier view was found.
                            id = ViewIds.progressView;
                            ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressView != null) {
                                // progressLayout fills both the rootView and the progressLayout
                                // parameter, which is why the two fields hold the same object.
                                return new ProgressRowBinding(progressLayout, progressImageLeft, progressImageRight,
                                        progressLayout, progressTitle, progressTitleHint, progressView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with both images and the title present but no hint text, id here is
        // ViewIds.progressTitleHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
