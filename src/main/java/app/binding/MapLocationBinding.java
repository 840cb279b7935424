/*
 * Binds a location map screen with a ConstraintLayout root: a map view, a progress bar, a view
 * stub, a map-loading error view, an option picker and a marker image. inflate builds the layout
 * from its resource and passes the root to bind, which resolves the six children by id in a fixed
 * order and throws naming the first one missing. All six must be present when bind runs, including
 * the stub.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.location.MapLoadingErrorView;
import io.valleria.app.features.location.MapTilerMapView;
import io.valleria.app.features.location.option.LocationSharingOptionPickerView;

public final class MapLocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MapTilerMapView mapView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the ViewStub object found at bind time; ViewStub.inflate removes the stub from the
     * hierarchy, so this field keeps pointing at the stub, not at the view that replaces it.
     */
    @NonNull
    public final ViewStub stub;

    @NonNull
    public final MapLoadingErrorView errorView;

    @NonNull
    public final LocationSharingOptionPickerView pickerView;

    @NonNull
    public final ImageView markerView;

    public MapLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapTilerMapView mapView, @NonNull ProgressBar progressBar,
            @NonNull ViewStub stub, @NonNull MapLoadingErrorView errorView,
            @NonNull LocationSharingOptionPickerView pickerView, @NonNull ImageView markerView) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.stub = stub;
        this.errorView = errorView;
        this.pickerView = pickerView;
        this.markerView = markerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, not parent; attaching is
        // done by hand and needs a non-null parent when the flag is true.
        View root = inflater.inflate(AppResourceIds.mapLocationLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapLocationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, and id then names the missing view, for
        // example mapLocationErrorView if the first three were found.
        missingId: {
            id = ViewIds.mapView;
            MapTilerMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = ViewIds.mapLocationProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.mapLocationStub;
            // The cast to ViewStub happens on assignment, so a view with this id of another class
            // throws ClassCastException.
            ViewStub stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = ViewIds.mapLocationErrorView;
            MapLoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ViewIds.mapLocationOptionPicker;
            LocationSharingOptionPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            id = ViewIds.mapLocationMarker;
            ImageView markerView = ViewBindings.findChildViewById(rootView, id);
            if (markerView == null) {
                break missingId;
            }

            // The root is cast only after all six lookups, so a missing child is reported before a
            // wrong root class.
            return new MapLocationBinding((ConstraintLayout) rootView, mapView, progressBar, stub, errorView, pickerView, markerView);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
