/*
 * Builds the Epoxy models for the cache settings screen from a RootSettingsViewState: a title
 * header, then one menu group holding a single row that shows the state's cache summary. A tap on
 * that row is passed to whatever Callback is set at that moment.
 */
package io.valleria.app.features.settings_v2.cache

import io.valleria.app.features.form.header
import io.valleria.app.features.form.menuItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.settings_v2.RootSettingsViewState
import io.valleria.core.resources.StringProvider
import javax.inject.Inject

class CacheSettingController @Inject constructor(private val stringProvider: StringProvider) :
    TypedEpoxyController<RootSettingsViewState>() {

    interface Callback {
        fun onClearCacheClicked()
    }

    /**
     * Nullable so the host can detach it; a tap while it is null does nothing.
     */
    var callback: Callback? = null

    override fun buildModels(state: RootSettingsViewState?) {
        // A null state builds no models, so the list stays empty until real state arrives.
        if (state == null) return
        header(stringProvider.getString(ResourceIds.cacheSettingsTitle))
        buildMenuGroupsForm("group_menu_cache") {
            // No arrow is shown, so the row reads as a direct action rather than a link to another
            // screen.
            menuItem(
                id = "cache",
                prefix = stringProvider.getString(ResourceIds.cacheItemTitle),
                content = state.cacheSummary,
                showArrow = false,
                onClickListener = {
                    callback?.onClearCacheClicked()
                }
            )
        }
    }
}
