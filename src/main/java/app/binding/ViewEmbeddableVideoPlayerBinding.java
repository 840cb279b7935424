/*
 * Wraps a root view that already holds the video player's views. bind hands the root to the
 * private constructor, which looks up each of the eight child views once with find and keeps them
 * in final fields. getRoot returns that same root. When any id is missing, find throws and no
 * binding is created, so a binding that exists has all of its fields set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** The views of view_embeddable_video_player, merged into the embeddable video player's card. */
public final class ViewEmbeddableVideoPlayerBinding implements ViewBinding {
    private final View rootView;
    public final VideoView embeddableVideoView;
    public final ImageView embeddableVideoThumbnail;
    public final View embeddableVideoFullscreenOverlay;
    public final ProgressBar embeddableVideoLoading;
    public final TextView embeddableVideoError;
    public final TextView embeddableVideoTime;
    public final ImageView embeddableVideoPlayPause;
    public final ImageView embeddableVideoMute;

    private ViewEmbeddableVideoPlayerBinding(View rootView) {
        this.rootView = rootView;
        // The lookups run only here, so the fields never change for the life of the binding.
        embeddableVideoView = find(rootView, R.id.embeddableVideoView);
        embeddableVideoThumbnail = find(rootView, R.id.embeddableVideoThumbnail);
        embeddableVideoFullscreenOverlay = find(rootView, R.id.embeddableVideoFullscreenOverlay);
        embeddableVideoLoading = find(rootView, R.id.embeddableVideoLoading);
        embeddableVideoError = find(rootView, R.id.embeddableVideoError);
        embeddableVideoTime = find(rootView, R.id.embeddableVideoTime);
        embeddableVideoPlayPause = find(rootView, R.id.embeddableVideoPlayPause);
        embeddableVideoMute = find(rootView, R.id.embeddableVideoMute);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated here. The caller must pass a root that already contains all eight ids.
     */
    public static ViewEmbeddableVideoPlayerBinding bind(View rootView) {
        return new ViewEmbeddableVideoPlayerBinding(rootView);
    }

    /**
     * The generic cast is erased at runtime, so it checks nothing here. A view of the wrong class
     * fails later, with a ClassCastException where the constructor assigns the typed field.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName returns the package:type/entry form of the id, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (V) view;
    }
}
