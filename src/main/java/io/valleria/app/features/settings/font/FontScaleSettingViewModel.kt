/*
 * Holds the font scale screen's state, read from the SettingsProvider at start and reread after
 * each action. Every action writes one preference field, then applies the configuration to the
 * application context, rereads the state and posts RestartActivity, in that order.
 */
package io.valleria.app.features.settings.font

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.configuration.VectorConfiguration
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.settings.SettingsConfig
import io.valleria.core.settings.SettingsProvider

/**
 * These defaults hold only until init reads the provider.
 */
data class FontScaleSettingViewState(
    val availableScaleOptions: List<SettingsConfig> = emptyList(),
    val persistedSettingOption: SettingsConfig? = null,
    val useSystemSettings: Boolean = true,
) : MavericksState

/**
 * Both actions come from the list's callbacks through the fragment.
 */
sealed interface FontScaleSettingAction : ViewMarker {
    data class UseSystemSettingChangedAction(val useSystemSettings: Boolean) : FontScaleSettingAction
    data class FontScaleChangedAction(val fontScale: SettingsConfig) : FontScaleSettingAction
}

sealed interface FontScaleSettingViewEvents : BaseMarker {
    /**
     * The only event, posted after each handled action.
     */
    data object RestartActivity : FontScaleSettingViewEvents
}

/** The font size of the app: the system's, or the one the user picks; a change applies at once. */
class FontScaleSettingViewModel(
    initialState: FontScaleSettingViewState,
    private val vectorConfiguration: VectorConfiguration,
    private val fontScalePreferences: SettingsProvider,
) : EventViewModel<FontScaleSettingViewState, FontScaleSettingAction, FontScaleSettingViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<FontScaleSettingViewModel, FontScaleSettingViewState> {
        override fun create(initialState: FontScaleSettingViewState): FontScaleSettingViewModel
    }

    companion object : MavericksViewModelFactory<FontScaleSettingViewModel, FontScaleSettingViewState> by HiltMavericksViewModelFactory(
        FontScaleSettingViewModel::class.java
    )

    init {
        readSettings()
    }

    /**
     * The state mirrors the provider, not the action, so the screen shows what was stored. items
     * is cast unchecked to a list of SettingsConfig.
     */
    private fun readSettings() = setState {
        @Suppress("UNCHECKED_CAST")
        copy(
            availableScaleOptions = fontScalePreferences.items as List<SettingsConfig>,
            persistedSettingOption = fontScalePreferences.config,
            useSystemSettings = fontScalePreferences.isEnabled,
        )
    }

    /**
     * Example: FontScaleChangedAction(large) sets config to large and the configuration is
     * applied. readSettings then makes persistedSettingOption large, and RestartActivity is
     * posted. Repeating the stored choice takes the same steps.
     */
    override fun handle(action: FontScaleSettingAction) {
        when (action) {
            is FontScaleSettingAction.UseSystemSettingChangedAction -> fontScalePreferences.isEnabled = action.useSystemSettings
            is FontScaleSettingAction.FontScaleChangedAction -> fontScalePreferences.config = action.fontScale
        }
        vectorConfiguration.applyToApplicationContext()
        readSettings()
        _viewEvents.post(FontScaleSettingViewEvents.RestartActivity)
    }
}
