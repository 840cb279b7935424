/*
 * Hosts the language picker screen. On every invalidate the view model's state goes to the
 * injected controller, and the fragment itself acts as the controller's callback. A tapped locale
 * is sent to the view model as a SelectLocale action. When the view model answers with a
 * RestartActivity event, the hosting activity is restarted. The callback is attached before the
 * recycler view is configured and detached when the view is destroyed.
 */
package io.valleria.app.features.settings_v2.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

import dagger.hilt.android.AndroidEntryPoint

import app.binding.RecyclerLayoutBinding

import io.valleria.app.features.settings.locale.LocalePickerAction
import io.valleria.app.features.settings.locale.LocalePickerViewEvents
import io.valleria.app.features.settings.locale.LocalePickerViewModel
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.restartActivity
import io.valleria.core.extensions.configureWith

import app.resources.ResourceIds

import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSettingsFragment : Hilt_LanguageSettingsFragment<RecyclerLayoutBinding>(),
    LanguageSettingController.Callback {

    private val viewModel: LocalePickerViewModel by fragmentViewModel()

    @Inject
    lateinit var languageSettingsController: LanguageSettingController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every state change. setData hands the whole state to the controller, which rebuilds
     * all of its rows.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        super.invalidate()
        languageSettingsController.setData(state)
    }

    override fun onDestroyView() {
        // Clears the callback first, so the injected controller keeps no reference to this
        // fragment once its view is gone.
        languageSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun onLocaleClicked(locale: Locale) {
        viewModel.handle(LocalePickerAction.SelectLocale(locale))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents(viewModel) {
            when (it) {
                LocalePickerViewEvents.RestartActivity -> {
                    // Skips the restart when the fragment is no longer attached to an activity.
                    activity?.let { activity -> restartActivity(activity) }
                }
            }
        }

        setupWaitingView()
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        // Attaches the callback before configureWith, so rows built from the first data can
        // already report taps.
        languageSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(
            epoxyController = languageSettingsController,
            hasFixedSize = true,
            disableItemAnimation = false,
        )
    }

    /**
     * Sets the waiting message and makes its text visible.
     */
    private fun setupWaitingView() {
        views.contentPanel.waitingStatusText.setText(ResourceIds.waitingStatus)
        views.contentPanel.waitingStatusText.isVisible = true
    }


}
