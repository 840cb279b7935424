/*
 * Renders the view model's pin location on the layout's map view on each state change, with the
 * error view hidden from the start.
 */
package io.valleria.app.features.location.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.MapViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.location.UrlMapProvider

/** The map of a shared location, opened from its item in the timeline. */
@AndroidEntryPoint
class LocationPreviewFragment : Hilt_LocationPreviewFragment<MapViewBinding>() {

    lateinit var urlMapProvider: UrlMapProvider

    /**
     * Scoped to this fragment, so its state is built from this fragment's arguments.
     */
    private val viewModel: LocationPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = MapViewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.errorView.isVisible = false
    }

    /**
     * LocationPreviewViewModel sets no state beyond its initial one, so each render draws the
     * location from the arguments.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.mapView.render(state.pinLocationData)
    }
}
