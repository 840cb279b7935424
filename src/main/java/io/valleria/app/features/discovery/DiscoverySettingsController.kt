package io.valleria.app.features.discovery

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.R
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.buildMenuItem
import io.valleria.app.features.form.formRow
import io.valleria.app.features.form.sectionHeader
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The discovery page: the identity server in use, and the rows that change or drop it. */
class DiscoverySettingsController(
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<DiscoverySettingsState>() {

    interface Listener {
        fun onTapChangeIdentityServer()
        fun onTapDisconnectIdentityServer()
    }

    var listener: Listener? = null

    override fun buildModels(data: DiscoverySettingsState?) {
        data ?: return
        val identityServer = data.identityServer
        sectionHeader(stringProvider.getString(R.string.s2_identity_server_label))
        buildMenuGroupsForm("group_identity_server") {
            formRow(
                id = "identity_server",
                label = stringProvider.getString(R.string.s2_identity_server_label),
                stringValue = if (identityServer is Fail) errorFormatter.toHumanReadable(identityServer.error)
                else identityServer()?.serverUrl ?: stringProvider.getString(R.string.s2_identity_server_none),
                showArrow = false,
            )
            buildMenuItem(
                id = "change",
                title = stringProvider.getString(R.string.s2_identity_server_change),
                actionListener = { listener?.onTapChangeIdentityServer() }
            )
            if (identityServer()?.serverUrl != null) {
                buildMenuItem(
                    id = "disconnect",
                    title = stringProvider.getString(R.string.s2_identity_server_disconnect),
                    highlighted = true,
                    actionListener = { listener?.onTapDisconnectIdentityServer() }
                )
            }
        }
    }
}
