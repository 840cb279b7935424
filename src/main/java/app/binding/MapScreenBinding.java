/*
 * Binds the map_screen layout: a CoordinatorLayout root with eight required children, among them a
 * RecyclerView, a map image, two plain Views, a live location ended banner and a map loading error
 * view. inflate builds the tree detached, attaches it when asked and passes it to bind. bind
 * checks the children in a fixed order and either returns a binding holding all of them or throws,
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.app.features.location.MapLoadingErrorView;
import io.valleria.app.features.location.live.LiveLocationEndedBannerView;

public final class MapScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as a plain View, so a view of any class with this id is accepted; the same holds
     * for overlayView.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LiveLocationEndedBannerView liveLocationEndedBanner;

    @NonNull
    public final ImageView mapImage;

    @NonNull
    public final View overlayView;

    @NonNull
    public final MapLoadingErrorView mapLoadingError;

    /**
     * dividerView and overlayView are both plain Views, so exchanging those two arguments compiles
     * but swaps them. bind passes them in lookup order.
     */
    public MapScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull View dividerView, @NonNull FrameLayout frameLayout,
            @NonNull LiveLocationEndedBannerView liveLocationEndedBanner, @NonNull ImageView mapImage,
            @NonNull View overlayView, @NonNull MapLoadingErrorView mapLoadingError) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
        this.liveLocationEndedBanner = liveLocationEndedBanner;
        this.mapImage = mapImage;
        this.overlayView = overlayView;
        this.mapLoadingError = mapLoadingError;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static MapScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because the view is inflated detached
        // and then added with addView.
        View root = inflater.inflate(R.layout.map_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapScreenBinding bind(@NonNull View rootView) {
        // Set to each child's id before its lookup, so after a null result it still names that
        // child for the message below.
        int id;

        id = R.id.map_content_layout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.map_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.map_divider_view;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = R.id.map_frame_layout;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.map_live_location_ended_banner;
                        // If a view with this id exists but is of another class, the generic
                        // result is cast on assignment. That throws ClassCastException rather than
                        // reaching the missing-view message.
                        LiveLocationEndedBannerView liveLocationEndedBanner = ViewBindings.findChildViewById(rootView, id);
                        if (liveLocationEndedBanner != null) {
                            id = R.id.map_image;
                            ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
                            if (mapImage != null) {
                                id = R.id.map_overlay_view;
                                View overlayView = ViewBindings.findChildViewById(rootView, id);
                                if (overlayView != null) {
                                    id = R.id.map_loading_error;
                                    MapLoadingErrorView mapLoadingError = ViewBindings.findChildViewById(rootView, id);
                                    if (mapLoadingError != null) {
                                        // The root must be a CoordinatorLayout; otherwise this
                                        // cast throws ClassCastException after all eight children
                                        // were found.
                                        return new MapScreenBinding((CoordinatorLayout) rootView, contentLayout,
                                                recyclerView, dividerView, frameLayout, liveLocationEndedBanner,
                                                mapImage, overlayView, mapLoadingError);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name in
        // the form "package:id/entry", e.g. "io.valleria.app:id/map_image".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with map_content_layout, map_recycler_view and map_divider_view found but
        // map_frame_layout absent, the message names map_frame_layout. The banner, image, overlay
        // and error view are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
