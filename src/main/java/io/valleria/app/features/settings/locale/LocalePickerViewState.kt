package io.valleria.app.features.settings.locale

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Locale

/** The language in use and the languages the app can show. */
data class LocalePickerViewState(
    val currentLocale: Locale? = null,
    val locales: Async<List<Locale>> = Uninitialized,
) : MavericksState
