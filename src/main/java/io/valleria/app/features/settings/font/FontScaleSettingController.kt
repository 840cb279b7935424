/*
 * Draws the font size screen from FontScaleSettingViewState: a system-size switch, a section
 * header, then one radio row per available option. The rows only show state. User input leaves
 * through callback, which the fragment sets while its view exists.
 */
package io.valleria.app.features.settings.font

import app.fontscale.FontScaleItemModel
import app.fontscale.FontScaleSectionItemModel
import app.fontscale.FontScaleSystemSettingsItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.GetBpsTransactionsTask
import io.valleria.core.settings.SettingsConfig

/** The font size choices: the system switch, then one radio row per size (off while the system's size is used). */
class FontScaleSettingController(private val stringProvider: StringProvider) : TypedEpoxyController<FontScaleSettingViewState>() {

    interface Callback {
        fun onUseSystemSettingChanged(useSystemSettings: Boolean)
        fun onFontScaleSelected(option: SettingsConfig)
    }

    var callback: Callback? = null

    override fun buildModels(data: FontScaleSettingViewState?) {
        // A null state draws nothing.
        val state = data ?: return
        // The listeners read host.callback when they fire, so once the fragment has cleared it, a
        // tap does nothing.
        val host = this
        FontScaleSystemSettingsItem()
            .id("useSystem")
            .selected(state.useSystemSettings)
            .checkChangeListener { _, checked -> host.callback?.onUseSystemSettingChanged(checked) }
            .addTo(this)
        FontScaleSectionItemModel()
            .id("section")
            .sectionName(stringProvider.getString(R.string.s6_font_size_section))
            .addTo(this)
        // Only a check reports a choice; the uncheck of the former one does not. The option's
        // nameKey is its row id, so keys must be unique for Epoxy to tell the rows apart. Example:
        // four options with large stored and the system size in use give four disabled rows, with
        // large selected.
        state.availableScaleOptions.forEach { option ->
            FontScaleItemModel()
                .id(option.nameKey)
                .settings(GetBpsTransactionsTask(option.scale, nameResId(option.nameKey)))
                .selected(option == state.persistedSettingOption)
                .enabled(!state.useSystemSettings)
                .checkChangeListener { _, checked -> if (checked) host.callback?.onFontScaleSelected(option) }
                .addTo(this)
        }
    }

    companion object {
        /**
         * nameResId uses getValue, so a nameKey outside these four throws NoSuchElementException
         * while the list is built.
         */
        private val nameResIds = mapOf(
            "font_size_small" to R.string.font_size_small,
            "font_size_normal" to R.string.font_size_normal,
            "font_size_large" to R.string.font_size_large,
            "font_size_larger" to R.string.font_size_larger,
        )

        /** The shown name of a font size choice of the font scale preferences. */
        fun nameResId(nameKey: String): Int = nameResIds.getValue(nameKey)
    }
}
