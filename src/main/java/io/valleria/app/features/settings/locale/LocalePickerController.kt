/*
 * Builds the language picker's rows from LocalePickerViewState. A "current" header and the current
 * locale's row come first. Under the "others" header come a spinner, an error row or every other
 * supported locale as a tappable row. vectorLocale gives each row its title and subtitle. A tap
 * reaches listener, which the fragment sets and clears.
 */
package io.valleria.app.features.settings.locale

import app.fontscale.ErrorWithRetryItemModel
import app.fontscale.LoadingItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorLocale
import io.valleria.core.settings.VectorPreferences
import java.util.Locale

/** The language in use, then the other languages the app can show, each row named in its own language. */
class LocalePickerController(
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val vectorLocale: VectorLocale,
) : TypedEpoxyController<LocalePickerViewState>() {

    var listener: Listener? = null

    override fun buildModels(data: LocalePickerViewState?) {
        // Nothing is built until the view model has set currentLocale.
        val currentLocale = data?.currentLocale ?: return
        sectionHeader(stringProvider.getString(R.string.s7_locale_current))
        localeItem {
            // Ids come from Locale.toString(), such as "en_GB", so they stay unique as long as the
            // supported locales differ.
            id(currentLocale.toString())
            title(vectorLocale.displayName(currentLocale))
            subtitle(vectorLocale.subtitle(currentLocale))
        }
        sectionHeader(stringProvider.getString(R.string.s7_locale_others))
        when (val list = data.locales) {
            // The list is loaded once in the view model's init, so Uninitialized only lasts until
            // then and shares the spinner.
            Uninitialized, is Loading -> add(LoadingItem().apply {
                id("loading")
                loadingText(stringProvider.getString(ResourceIds.loading))
            })
            is Fail -> add(ErrorWithRetryItemModel().apply {
                id("error")
                text(errorFormatter.toHumanReadable(list.error))
            })
            is Success -> list()
                .filter { it.language != currentLocale.language || it.country != currentLocale.country }
                .forEach { locale ->
                    localeItem {
                        id(locale.toString())
                        title(vectorLocale.displayName(locale))
                        subtitle(vectorLocale.subtitle(locale))
                        clickListener { listener?.onLocaleClicked(locale) }
                    }
                }
        }
    }

    interface Listener {
        fun onLocaleClicked(locale: Locale)
    }
}
