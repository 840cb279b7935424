/*
 * Adds a map view built in code to the frame layout and drives the recycler through the bottom
 * sheet controller. On each state change it renders one pin, toggles the ended banner and
 * refreshes the rows. A tap on a row's Stop button goes back to the view model as a StopSharing
 * action.
 */
package io.valleria.app.features.location.live.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.MapScreenBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.location.MapTilerMapView
import io.valleria.app.features.location.UrlMapProvider
import io.valleria.core.extensions.configureWith
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.utils.DimensionConverter

/** The map of the room's live location shares, with the sharers listed below it. */
@AndroidEntryPoint
class LiveLocationMapViewFragment : Hilt_LiveLocationMapViewFragment<MapScreenBinding>(), LiveLocationUserItem.Callback {

    lateinit var urlMapProvider: UrlMapProvider
    lateinit var bottomSheetController: LiveLocationBottomSheetController
    lateinit var dimensionConverter: DimensionConverter
    lateinit var drawableProvider: DrawableProvider

    private val viewModel: LiveLocationMapViewModel by fragmentViewModel()
    private lateinit var mapView: MapTilerMapView

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = MapScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mapView is lateinit and set only here, so invalidate must run after onViewCreated.
        mapView = MapTilerMapView(requireContext()).also { views.frameLayout.addView(it) }
        views.mapLoadingError.isVisible = false
        views.liveLocationEndedBanner.isVisible = false
        bottomSheetController.callback = this
        views.recyclerView.configureWith(bottomSheetController, hasFixedSize = false)
    }

    override fun onDestroyView() {
        // The controller is a field of the fragment and outlives its view, so the adapter and the
        // callback are cleared to stop it holding the recycler and this fragment.
        views.recyclerView.adapter = null
        bottomSheetController.callback = null
        super.onDestroyView()
    }

    override fun onStopSharingClicked() = viewModel.handle(LiveLocationMapAction.StopSharing)

    override fun invalidate() = withState(viewModel) { state ->
        mapView.render(state.userLocations.firstNotNullOfOrNull { it.locationData })
        // The banner shows whenever the list is empty, whether no share ever ran or all of them
        // have ended.
        views.liveLocationEndedBanner.isVisible = state.userLocations.isEmpty()
        bottomSheetController.setData(state.userLocations)
    }
}
