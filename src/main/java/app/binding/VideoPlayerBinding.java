/*
 * Binds a video screen: a frame and a constraint layout holding a header, an overlay, a progress
 * bar, three images, a caption and a VideoView. bind looks up each child beneath the given root in
 * that order and builds the object only if every lookup succeeds. Otherwise it throws, naming the
 * first absent ID. The root is kept as a plain View, so any root class is accepted.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class VideoPlayerBinding implements ViewBinding {
    /**
     * Stored without a cast, so bind places no requirement on the root's class.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView headerText;

    /**
     * Looked up as a plain View, so any view class with the video_overlay ID satisfies bind.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView caption;

    @NonNull
    public final VideoView videoView;

    public VideoPlayerBinding(@NonNull View rootView, @NonNull FrameLayout frame, @NonNull ConstraintLayout layout, @NonNull TextView headerText, @NonNull View overlay, @NonNull ProgressBar progress, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView caption, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.frame = frame;
        this.layout = layout;
        this.headerText = headerText;
        this.overlay = overlay;
        this.progress = progress;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.caption = caption;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View root) {
        int id;
        missingId: {
        id = ViewIds.video_frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (frame == null) break missingId;
            id = ViewIds.video_layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (layout == null) break missingId;
            id = ViewIds.video_header;
            TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
                if (headerText == null) break missingId;
            id = ViewIds.video_overlay;
            View overlay = ViewBindings.findChildViewById(root, id);
                if (overlay == null) break missingId;
            id = ViewIds.video_progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                if (progress == null) break missingId;
            id = ViewIds.video_first_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (firstImage == null) break missingId;
            id = ViewIds.video_second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (secondImage == null) break missingId;
            id = ViewIds.video_third_image;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (thirdImage == null) break missingId;
            id = ViewIds.video_caption;
            TextView caption = (TextView) ViewBindings.findChildViewById(root, id);
                if (caption == null) break missingId;
            id = ViewIds.video_view;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(root, id);
                if (videoView == null) break missingId;
              // Every reference is non-null at this point, matching the @NonNull annotations on
              // the constructor.
              return new VideoPlayerBinding(root, frame, layout, headerText, overlay, progress, firstImage, secondImage, thirdImage, caption, videoView);
        }
            // The message prefix is fixed; only the resource-name part varies with id.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
