/*
 * Draws the homeserver screen as three headed sections: address, software and capabilities. The
 * software section follows the federationVersion request: a loading row while none has finished,
 * an error row with a retry on failure, and the name and version on success. All rows are
 * read-only; only the retry reaches outside, through callback.
 */
package io.valleria.app.features.settings.homeserver

import app.fontscale.ErrorWithRetryItemModel
import app.fontscale.LoadingItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.R
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.menuItem
import io.valleria.app.features.form.sectionHeader
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/** The homeserver's address, its software's name and version (or the error and a retry), and what it allows. */
class HomeserverSettingsController(
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<HomeServerSettingsViewState>() {

    interface Callback {
        fun retry()
    }

    var callback: Callback? = null

    override fun buildModels(data: HomeServerSettingsViewState?) {
        data ?: return
        sectionHeader(stringProvider.getString(R.string.s7_homeserver_section))
        buildMenuGroupsForm("group_homeserver") {
            menuItem("url", stringProvider.getString(R.string.s7_homeserver_url), data.homeserverUrl, showArrow = false) {}
        }
        sectionHeader(stringProvider.getString(R.string.s7_homeserver_software))
        // The when covers each Async state. Uninitialized shows as loading too, since the view
        // model starts the request in init.
        when (val version = data.federationVersion) {
            Uninitialized, is Loading -> add(LoadingItem().apply {
                id("loading")
                loadingText(stringProvider.getString(ResourceIds.loading))
            })
            is Fail -> add(ErrorWithRetryItemModel().apply {
                id("error")
                text(errorFormatter.toHumanReadable(version.error))
                // callback is read at click time, so after the fragment clears it the tap does
                // nothing. A retry sets the state to Loading, and the loading row replaces this
                // one.
                listener { callback?.retry() }
            })
            is Success -> buildMenuGroupsForm("group_software") {
                // version() reads the Success value.
                menuItem("name", stringProvider.getString(R.string.s7_homeserver_software_name), version().name, showArrow = false) {}
                menuItem("version", stringProvider.getString(R.string.s7_homeserver_software_version), version().version, showArrow = false) {}
            }
        }
        sectionHeader(stringProvider.getString(R.string.s7_homeserver_capabilities))
        buildMenuGroupsForm("group_capabilities") {
            // Capabilities come from the session's server info, read once in the view model's init
            // and not refreshed by a retry.
            val capabilities = data.homeServerCapabilities
            menuItem("room_version", stringProvider.getString(R.string.s7_homeserver_room_version), capabilities.defaultRoomVersion, showArrow = false) {}
            // The flag shows as the yes or no string, not as the raw boolean.
            menuItem("change_password", stringProvider.getString(R.string.s7_homeserver_change_password),
                stringProvider.getString(if (capabilities.canChangePassword) R.string.s7_yes else R.string.s7_no), showArrow = false) {}
        }
    }
}
