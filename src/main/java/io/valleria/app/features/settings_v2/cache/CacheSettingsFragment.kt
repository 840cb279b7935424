/*
 * Shows the cache settings list in a RecyclerView and drives it from the activity-scoped
 * RootSettingsViewModel. onViewCreated shows the waiting text and attaches the controller with
 * this fragment as its callback. Each invalidate pushes the latest state to the controller, and
 * onDestroyView detaches both again. A tap on the cache row clears the mini-app cache and then
 * restarts the app with its process killed.
 */
package io.valleria.app.features.settings_v2.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.RecyclerLayoutBinding
import io.valleria.app.features.RestartOptions
import app.resources.ResourceIds
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.MainActivity
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.miniapp.MiniAppManager
import javax.inject.Inject

@AndroidEntryPoint
class CacheSettingsFragment : Hilt_CacheSettingsFragment<RecyclerLayoutBinding>(),
    CacheSettingController.Callback {

    @Inject
    lateinit var cacheSettingsController: CacheSettingController
    /**
     * Scoped to the hosting activity, so the state lives longer than this fragment's view.
     */
    private val viewModel: RootSettingsViewModel by activityViewModel()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(inflater, container, false)
    }

    private fun setupRecyclerView() {
        // Set before any data reaches the controller, so the first rendered row already routes
        // taps here.
        cacheSettingsController.callback = this
        val recyclerView = views.matrixProfileRecyclerView
        recyclerView.configureWith(cacheSettingsController, hasFixedSize = true, disableItemAnimation = true)
    }

    private fun setupWaitingView() {
        views.contentPanel.waitingStatusText.apply {
            setText(ResourceIds.waitingStatusMessage)
            isVisible = true
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            super.invalidate()
            // setData makes the controller rebuild its models from this state.
            cacheSettingsController.setData(state)
        }
    }

    override fun onClearCacheClicked() {
        // The cache is cleared before the restart, because the restart is asked to kill the
        // process and nothing after it would run.
        MiniAppManager.instance.clearCache()
        MainActivity.restartApp(requireActivity(), RestartOptions(killProcess = true))
    }

    override fun onDestroyView() {
        // Cleared because the injected controller can outlive this view; otherwise it would keep a
        // reference to a fragment whose view is gone.
        cacheSettingsController.callback = null
        // Done before super, while the view binding is still usable.
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWaitingView()
        setupRecyclerView()
    }
}
