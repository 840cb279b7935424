/*
 * Draws the map screen from the activity-scoped LocationSharingViewModel: each state change
 * redraws the map, spinner, marker and share option, and view events close the screen, start the
 * live-sharing foreground service or report that no location provider is on. The current-location
 * option sends its action to the view model; the live option opens the duration sheet instead.
 */
package io.valleria.app.features.location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.MapLocationBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemColorProvider
import io.valleria.app.features.location.live.duration.ChooseLiveDurationBottomSheet
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService

/**
 * The map of the device's location, marked with the user's avatar, and the option that sends it
 * to the room. A spinner shows until the device gives a location.
 */
@AndroidEntryPoint
class LocationSharingFragment : Hilt_LocationSharingFragment<MapLocationBinding>() {

    lateinit var urlMapProvider: UrlMapProvider
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var matrixItemColorProvider: MatrixItemColorProvider

    /**
     * Scoped to the activity, so the view model and its location tracking outlive this fragment's
     * view.
     */
    private val viewModel: LocationSharingViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = MapLocationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.errorView.isVisible = false
        views.pickerView.optionUserCurrent.setOnClickListener { viewModel.handle(LocationSharingAction.CurrentUserLocationSharing) }
        views.pickerView.optionUserLive.setOnClickListener { ChooseLiveDurationBottomSheet.newInstance().show(parentFragmentManager, "DURATION") }
        viewModel.observeViewEvents { event ->
            when (event) {
                LocationSharingViewEvents.Close -> requireActivity().finish()
                is LocationSharingViewEvents.StartLiveLocationService -> {
                    // Started as a foreground service with the room arguments, which on Android 8
                    // and later must call startForeground soon after; the screen then closes and
                    // the service sends the positions.
                    ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), LocationSharingAndroidService::class.java)
                        .putExtra(LocationSharingAndroidService.EXTRA_ROOM_ARGS, event.roomArgs))
                    requireActivity().finish()
                }
                // Not cancelable, so the only way out is OK, which closes the screen.
                LocationSharingViewEvents.LocationNotAvailableError -> AlertDialog.Builder(requireContext())
                    .setTitle(R.string.location_not_available_dialog_title)
                    .setMessage(R.string.location_not_available_dialog_content)
                    .setPositiveButton(R.string.ok) { _, _ -> requireActivity().finish() }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Until a location arrives the spinner shows and the marker and send option are off; the first
     * location hides the spinner, shows the marker and enables sending.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val location = state.lastKnownUserLocation
        views.mapView.render(location)
        views.progressBar.isVisible = location == null
        views.markerView.isVisible = location != null
        // The user id stays empty until the view model's init sets it, so the avatar is drawn only
        // once it is known.
        if (state.userId.isNotEmpty()) avatarRenderer.render(state.userId, null, null, views.markerView)
        views.pickerView.optionUserCurrent.isEnabled = location != null
    }
}
