/*
 * Binds a ConstraintLayout root that holds a map view and a map-loading error view. inflate builds
 * the layout and passes the root to bind, which finds the error view first, then the map view, and
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.location.MapLoadingErrorView;
import io.valleria.app.features.location.MapTilerMapView;

public final class MapViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MapLoadingErrorView errorView;

    @NonNull
    public final MapTilerMapView mapView;

    public MapViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapLoadingErrorView errorView, @NonNull MapTilerMapView mapView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root rather than parent; a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(AppResourceIds.mapViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id naming the view not found; if both are
        // missing, the error view is reported because it is checked first.
        missingId: {
            id = ViewIds.mapViewErrorView;
            MapLoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ViewIds.mapView;
            MapTilerMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after both lookups, so a missing child is
            // reported before a wrong root class.
            return new MapViewBinding((ConstraintLayout) rootView, errorView, mapView);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
