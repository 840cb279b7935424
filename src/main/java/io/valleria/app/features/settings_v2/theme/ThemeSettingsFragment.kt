/*
 * Shows the theme list in a recycler view, feeds it the activity-scoped settings state, and acts
 * as the controller's Callback. A click saves the chosen theme name through ThemeManager, then
 * calls MiniAppManager.setThemeStyle2, then restarts the activity. The callback is attached when
 * the view is created and detached when the view is destroyed.
 */
package io.valleria.app.features.settings_v2.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerLayoutBinding
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.core.extensions.restartActivity
import io.valleria.core.extensions.configureWith
import io.valleria.core.extensions.cleanup
import io.valleria.core.utils.ThemeManager
import io.valleria.miniapp.MiniAppManager
import javax.inject.Inject
import app.resources.ResourceIds

@AndroidEntryPoint
class ThemeSettingsFragment :
    Hilt_ThemeSettingsFragment<RecyclerLayoutBinding>(), ThemeSettingController.Callback {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding =
        RecyclerLayoutBinding.inflate(inflater, container, false)

    /**
     * The view model is shared with the host activity, so this fragment reads the same settings
     * state as the other settings screens.
     */
    private val viewModel: RootSettingsViewModel by activityViewModel()

    @Inject
    lateinit var themeSettingsController: ThemeSettingController

    private fun setupRecyclerView() {
        themeSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(themeSettingsController, showDivider = true, hasFixedSize = false)
    }

    private fun setupWaitingView() {
        views.contentPanel.waitingStatusText.setText(ResourceIds.waitingStatus)
        views.contentPanel.waitingStatusText.isVisible = true
    }

    /**
     * The name is saved before the restart, so the recreated activity reads the new value; it is
     * saved through the application context.
     */
    private fun updateTheme(newValue: String) {
        ThemeManager.saveTheme(context = requireContext().applicationContext, newValue)
        MiniAppManager.setThemeStyle2(requireContext())

        activity?.restartActivity()
    }

    /**
     * On each state change, the whole state goes to the controller, which rebuilds its models.
     */
    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        themeSettingsController.setData(state)
    }

    override fun onAutoClick() {
        updateTheme("system")
    }

    override fun onDarkClicked() {
        updateTheme("dark")
    }

    /**
     * The callback is cleared before the list is cleaned up, so the controller no longer calls
     * into a fragment whose view is gone.
     */
    override fun onDestroyView() {
        themeSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun onLightClicked() {
        updateTheme("light")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWaitingView()
        setupRecyclerView()
    }
}
