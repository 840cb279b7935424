/*
 * Turns a locale picker state into Epoxy rows for the language settings screen. The fragment
 * passes each state to setData, which leads to buildModels. The locale list is loaded
 * asynchronously, so the loading, failed, empty and loaded cases each produce different rows. When
 * loaded, each locale becomes a menu row whose tap goes to the Callback, and the row that matches
 * the current locale by language and country gets the selected icon.
 */
package io.valleria.app.features.settings_v2.language

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

import app.ids2.DrawableIds

import io.valleria.core.error.ErrorFormatter

import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.settings.locale.LocalePickerViewState
import io.valleria.core.settings.VectorLocale

import app.fontscale.ErrorWithRetryItemModel
import app.fontscale.LoadingItem
import app.fontscale.NoResultItem

import io.valleria.app.features.form.addHeader
import io.valleria.app.features.form.addMenuItem

import app.resources.ResourceIds

import io.valleria.core.resources.StringProvider

import text.formatForLocale

import java.util.Locale
import javax.inject.Inject

class LanguageSettingController @Inject constructor(
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val vectorLocale: VectorLocale,
) : TypedEpoxyController<LocalePickerViewState>() {

    /**
     * Set by the host while its view exists and cleared when the view is torn down; taps are
     * ignored while it is null.
     */
    var callback: Callback? = null

    override fun buildModels(data: LocalePickerViewState?) {
        // Builds no rows when the state, its locale list or the current locale is null, so even
        // the loading row waits until the current locale is known.
        if (data == null) return
        val localeListAsync = data.locales ?: return
        val currentLocale = data.currentLocale ?: return
        when (localeListAsync) {
            // Uninitialized and Loading show the same loading row.
            Uninitialized,
            is Loading -> {
                add(
                    LoadingItem().apply {
                        id("loading")
                        loadingText(stringProvider.getString(ResourceIds.loading))
                    }
                )
            }

            is Fail -> {
                add(
                    ErrorWithRetryItemModel().apply {
                        id("error")
                        text(errorFormatter.toHumanReadable(localeListAsync.error))
                    }
                )
            }

            is Success -> {

                // An empty list shows only the no-result row and returns early, so neither the
                // header nor the bottom spacer is added.
                if (localeListAsync().isEmpty()) {
                    add(
                        NoResultItem().apply {
                            id("noResult")
                            text(stringProvider.getString(ResourceIds.noResults))
                        }
                    )
                    return
                }

                addHeader(stringProvider.getString(ResourceIds.languageHeader))

                buildMenuGroupsForm(id = "group_menu_lan") {
                    localeListAsync().forEachIndexed { index, locale ->

                        val isSelected = locale.isTheSame(currentLocale)
                        // isEnd is true for every row except the last: with three locales, indices
                        // 0 and 1 give true and index 2 gives false. The locale's toString is the
                        // model id, so locales in the list must not share a string form.
                        addMenuItem(
                            id = locale.toString(),
                            text = vectorLocale.displayName(locale)
                                .formatForLocale(locale),
                            subText = vectorLocale.subtitle(locale),
                            startIconRes = if (isSelected) DrawableIds.icSelected else 0,
                            isEnd = index < localeListAsync().size - 1,
                            action = { callback?.onLocaleClicked(locale) },
                        )
                    }
                }

                add(
                    FormBlankItem_().apply {
                        id("blank_bottom")
                        blankHeight(30F)
                    }
                )
            }
        }
    }


    interface Callback {
        fun onLocaleClicked(locale: Locale)
    }

    companion object {
        /**
         * Compares only language and country, so script and variant are ignored: en_US and en_US
         * with the variant POSIX count as the same.
         */
        fun Locale.isTheSame(value: Locale): Boolean {
            return language == value.language && country == value.country
        }
    }

}
