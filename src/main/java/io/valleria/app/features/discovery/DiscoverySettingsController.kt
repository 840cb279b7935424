/*
 * Builds the discovery settings list from DiscoverySettingsState each time setData runs. The
 * identity server entry is Async: a failure shows the formatted error in the error colour, loading
 * shows a progress row, and a loaded null server shows the not-used row. Only with a server does
 * it add the change and disconnect buttons, the policies and the two 3PID sections, and each row
 * wires its taps to the Listener. Rows carry fixed or value-derived ids so Epoxy can match them
 * across rebuilds.
 */
package io.valleria.app.features.discovery

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.common.event.SolsaFen
import io.valleria.app.R
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.core.epoxy.attributes.ButtonStyle
import io.valleria.core.epoxy.attributes.ButtonType
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/**
 * The discovery page: the identity server in use with the rows that change or drop it, its
 * policies, and whether it shares each of the account's e-mail addresses and phone numbers.
 */
class DiscoverySettingsController(
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<DiscoverySettingsState>() {

    /**
     * The callbacks the host implements for every tap in the list; the 3PID ones get the PidInfo
     * of the row that was tapped.
     */
    interface Listener {
        fun onTapChangeIdentityServer()
        fun onTapDisconnectIdentityServer()
        fun onPolicyTapped(policy: ServerPolicy)
        fun onTapReviewTerms()
        fun onTapShare(pidInfo: PidInfo)
        fun onTapContinue(pidInfo: PidInfo)
        fun onTapCancel(pidInfo: PidInfo)
        fun onTapRevoke(pidInfo: PidInfo)
        fun onCodeChanged(pidInfo: PidInfo, code: String)
    }

    /**
     * Read when a tap happens, not when rows are built, so taps after it is cleared to null do
     * nothing.
     */
    var listener: Listener? = null

    /**
     * A getter, so the theme attribute is resolved again on each use.
     */
    private val errorColor get() = colorProvider.getColorFromAttribute(com.google.android.material.R.attr.colorError)

    override fun buildModels(data: DiscoverySettingsState?) {
        // Without data nothing is added, and the list stays empty.
        data ?: return
        settingsSectionTitleItem {
            id("identity_server_title")
            titleResId(R.string.s2_identity_server_label)
        }
        when (val identityServer = data.identityServer) {
            is Fail -> settingsInformationItem {
                id("identity_server_error")
                message(errorFormatter.toHumanReadable(identityServer.error))
                textColor(errorColor)
            }
            is Success -> identityServer()?.let { buildIdentityServer(it, data) } ?: settingsIdentityNotUsedItem {
                id("identity_server_not_used")
                buttonClickListener { listener?.onTapChangeIdentityServer() }
            }
            else -> settingsProgressItem { id("identity_server_loading") }
        }
    }

    /**
     * This is also the only place the e-mail and phone sections are built, so they stay hidden
     * while the server fails, loads or is absent.
     */
    private fun buildIdentityServer(server: ServerAndPolicies, data: DiscoverySettingsState) {
        settingsTextButtonSingleLineItem {
            id("identity_server")
            title(server.serverUrl)
            buttonType(ButtonType.NO_BUTTON)
        }
        settingsButtonItem {
            id("change")
            colorProvider(this@DiscoverySettingsController.colorProvider)
            buttonTitleId(R.string.s2_identity_server_change)
            buttonClickListener { listener?.onTapChangeIdentityServer() }
        }
        settingsButtonItem {
            id("disconnect")
            colorProvider(this@DiscoverySettingsController.colorProvider)
            buttonTitleId(R.string.s2_identity_server_disconnect)
            buttonStyle(ButtonStyle.DESTRUCTIVE)
            buttonClickListener { listener?.onTapDisconnectIdentityServer() }
        }
        // With no policies, neither their title nor the review-terms button appears.
        if (server.policies.isNotEmpty()) {
            settingsSectionTitleItem {
                id("policies_title")
                titleResId(R.string.s7_legals_identity_server)
            }
            server.policies.forEach { policy ->
                discoveryPolicyItem {
                    // Keyed on the url, so each policy keeps its row across rebuilds.
                    id("policy_${policy.url}")
                    name(policy.name)
                    url(policy.url)
                    clickListener { listener?.onPolicyTapped(policy) }
                }
            }
            settingsButtonItem {
                id("review_terms")
                colorProvider(this@DiscoverySettingsController.colorProvider)
                buttonTitleId(R.string.terms_review)
                buttonClickListener { listener?.onTapReviewTerms() }
            }
        }
        // The two prefixes keep the section ids apart, e.g. "emails_title" and "phones_loading".
        buildThreePids("emails", R.string.s3_threepid_emails, data.emailList)
        buildThreePids("phones", R.string.s3_threepid_phone_numbers, data.phoneNumbersList)
    }

    /** One row per 3PID with the button that shares or revokes it; one being shared waits for its link or code. */
    private fun buildThreePids(id: String, titleRes: Int, pidInfos: Async<List<PidInfo>>) {
        settingsSectionTitleItem {
            id("${id}_title")
            titleResId(titleRes)
        }
        when (pidInfos) {
            is Fail -> settingsInformationItem {
                id("${id}_error")
                message(errorFormatter.toHumanReadable(pidInfos.error))
                textColor(errorColor)
            }
            is Success -> pidInfos().forEach { buildThreePid(it) }
            else -> settingsProgressItem { id("${id}_loading") }
        }
    }

    /**
     * Adds the row for one 3PID. While that 3PID is being shared, it also adds the input row and
     * the continue and cancel row under it.
     */
    private fun buildThreePid(pidInfo: PidInfo) {
        val threePid = pidInfo.threePid
        // Phone numbers gain a leading plus, so "123" shows as "+123"; e-mail addresses show their
        // value as is.
        val address = if (threePid is SolsaFen.Msisdn) "+${threePid.msisdn}" else threePid.value
        // Null while the Async is not yet a Success, and null falls to the share branch below.
        val state = pidInfo.isShared()
        settingsTextButtonSingleLineItem {
            id("pid_${threePid.value}")
            colorProvider(this@DiscoverySettingsController.colorProvider)
            title(address)
            when (state) {
                SharedState.SHARED -> {
                    buttonTitleId(R.string.s6_discovery_revoke)
                    buttonStyle(ButtonStyle.DESTRUCTIVE)
                    buttonClickListener { listener?.onTapRevoke(pidInfo) }
                }
                // While sharing is in progress the row shows no button; the rows added below
                // handle that state.
                SharedState.BINDING_IN_PROGRESS -> buttonType(ButtonType.NO_BUTTON)
                else -> {
                    buttonTitleId(R.string.s6_discovery_share)
                    buttonClickListener { listener?.onTapShare(pidInfo) }
                }
            }
        }
        // Only a 3PID being shared gets the extra rows.
        if (state != SharedState.BINDING_IN_PROGRESS) return
        // A phone number waits for a typed code. Done on the keyboard and each change in the text
        // both go to the listener.
        if (threePid is SolsaFen.Msisdn) {
            settingsEditTextItem {
                id("code_${threePid.value}")
                descriptionText(stringProvider.getString(R.string.s3_threepid_code_sent, address))
                hint(stringProvider.getString(R.string.s3_threepid_code_title))
                inputType(android.text.InputType.TYPE_CLASS_NUMBER)
                interactionListener(object : SettingsEditTextItem.Listener {
                    override fun onValidate() { listener?.onTapContinue(pidInfo) }
                    override fun onTextChange(text: String) { listener?.onCodeChanged(pidInfo, text) }
                })
            }
        } else {
            // An e-mail address waits for its link, so this row only says where the mail went.
            settingsInformationItem {
                id("mail_${threePid.value}")
                message(stringProvider.getString(R.string.s3_threepid_email_sent, address))
                textColor(colorProvider.getColor(R.color.text_prompt))
            }
        }
        // Continue and cancel serve both kinds of 3PID.
        settingsContinueCancelItem {
            id("continue_${threePid.value}")
            continueOnClick { listener?.onTapContinue(pidInfo) }
            cancelOnClick { listener?.onTapCancel(pidInfo) }
        }
    }
}
