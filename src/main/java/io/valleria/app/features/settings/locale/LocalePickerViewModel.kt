/*
 * Supplies the language picker's data and applies a choice. At creation it sets the current
 * locale, then loads the supported locales off the main thread. SelectLocale saves the chosen
 * locale, applies the configuration to the application context, updates the state and asks the
 * screen to restart. Those steps run in that order, so the restart sees the saved and applied
 * locale.
 */
package io.valleria.app.features.settings.locale

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.configuration.VectorConfiguration
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorLocale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lists the languages the app can show; choosing one saves it, applies it and restarts the screen. */
class LocalePickerViewModel(
    initialState: LocalePickerViewState,
    private val vectorConfiguration: VectorConfiguration,
    private val vectorLocale: VectorLocale,
) : EventViewModel<LocalePickerViewState, LocalePickerAction, LocalePickerViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<LocalePickerViewModel, LocalePickerViewState> {
        override fun create(initialState: LocalePickerViewState): LocalePickerViewModel
    }

    /**
     * Mavericks builds the view model through this companion, and the delegate receives the class
     * to create.
     */
    companion object : MavericksViewModelFactory<LocalePickerViewModel, LocalePickerViewState> by HiltMavericksViewModelFactory(LocalePickerViewModel::class.java)

    init {
        /**
         * Set synchronously so the controller can draw the current row while the list is still
         * loading.
         */
        setState { copy(currentLocale = vectorLocale.applicationLocale) }
        viewModelScope.launch {
            // getSupportedLocales runs on the IO dispatcher, and the result comes back to the view
            // model's scope before it is stored.
            val locales = withContext(Dispatchers.IO) { vectorLocale.getSupportedLocales() }
            setState { copy(locales = com.airbnb.mvrx.Success(locales)) }
        }
    }

    override fun handle(action: LocalePickerAction) {
        when (action) {
            is LocalePickerAction.SelectLocale -> {
                // The locale is saved before applyToApplicationContext runs, so the configuration
                // picks up the new choice.
                vectorLocale.saveApplicationLocale(action.locale)
                vectorConfiguration.applyToApplicationContext()
                setState { copy(currentLocale = action.locale) }
                _viewEvents.post(LocalePickerViewEvents.RestartActivity)
            }
        }
    }
}
