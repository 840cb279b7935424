/*
 * Shows HomeserverSettingsViewModel's state through the injected controller. It also serves as the
 * controller's retry callback, which sends Refresh to the view model.
 */
package io.valleria.app.features.settings.homeserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The homeserver of the session, opened from the advanced settings. */
@AndroidEntryPoint
class HomeserverSettingsFragment : Hilt_HomeserverSettingsFragment<RecyclerLayoutBinding>(), HomeserverSettingsController.Callback {

    @Inject lateinit var homeserverSettingsController: HomeserverSettingsController

    private val viewModel: HomeserverSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the list is attached and cleared in onDestroyView, so a retry tap only
        // reaches a fragment with a live view.
        homeserverSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(homeserverSettingsController)
    }

    override fun onDestroyView() {
        homeserverSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * A state change redraws the whole list from the new state, including each federationVersion
     * step.
     */
    override fun invalidate() = withState(viewModel) { homeserverSettingsController.setData(it) }

    /**
     * Refresh asks again only for the software version; the address and capabilities stay as first
     * read.
     */
    override fun retry() = viewModel.handle(HomeserverSettingsAction.Refresh)
}
