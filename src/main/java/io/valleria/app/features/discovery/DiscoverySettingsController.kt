package io.valleria.app.features.discovery

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import io.valleria.common.event.SolsaFen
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
        fun onTapShare(pidInfo: PidInfo)
        fun onTapContinue(pidInfo: PidInfo)
        fun onTapCancel(pidInfo: PidInfo)
        fun onTapRevoke(pidInfo: PidInfo)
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
        if (identityServer()?.serverUrl != null) {
            buildThreePids("emails", R.string.s3_threepid_emails, data.emailList)
            buildThreePids("phones", R.string.s3_threepid_phone_numbers, data.phoneNumbersList)
        }
    }

    /** One row per 3PID with whether it is shared, and the rows that share it, finish sharing it or revoke it. */
    private fun buildThreePids(id: String, titleRes: Int, pidInfos: Async<List<PidInfo>>) {
        sectionHeader(stringProvider.getString(titleRes))
        buildMenuGroupsForm("group_$id") {
            if (pidInfos is Fail) formRow(id = "${id}_error", label = errorFormatter.toHumanReadable(pidInfos.error), showArrow = false)
            pidInfos()?.forEach { pidInfo ->
                val address = pidInfo.threePid.let { if (it is SolsaFen.Msisdn) "+${it.msisdn}" else it.value }
                val state = pidInfo.isShared()
                formRow(
                    id = "pid_${pidInfo.threePid.value}",
                    label = address,
                    stringValue = stringProvider.getString(when (state) {
                        SharedState.SHARED -> R.string.s6_discovery_shared
                        SharedState.BINDING_IN_PROGRESS -> if (pidInfo.threePid is SolsaFen.Email) R.string.s3_threepid_pending_email
                        else R.string.s3_threepid_pending_phone
                        else -> R.string.s6_discovery_not_shared
                    }),
                    showArrow = false,
                )
                when (state) {
                    SharedState.SHARED -> buildMenuItem(id = "revoke_${pidInfo.threePid.value}", title = stringProvider.getString(R.string.s6_discovery_revoke),
                        highlighted = true, actionListener = { listener?.onTapRevoke(pidInfo) })
                    SharedState.BINDING_IN_PROGRESS -> {
                        buildMenuItem(id = "continue_${pidInfo.threePid.value}", title = stringProvider.getString(R.string.s3_threepid_continue),
                            actionListener = { listener?.onTapContinue(pidInfo) })
                        buildMenuItem(id = "cancel_${pidInfo.threePid.value}", title = stringProvider.getString(R.string.cancel),
                            actionListener = { listener?.onTapCancel(pidInfo) })
                    }
                    else -> buildMenuItem(id = "share_${pidInfo.threePid.value}", title = stringProvider.getString(R.string.s6_discovery_share),
                        actionListener = { listener?.onTapShare(pidInfo) })
                }
            }
        }
    }
}
