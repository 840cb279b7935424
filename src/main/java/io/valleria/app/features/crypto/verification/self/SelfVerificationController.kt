/*
 * Fills in the two flow-specific cases of VerificationController for verifying this account's own
 * sessions: a prompt to start, and a waiting view that still offers cancel.
 */
package io.valleria.app.features.crypto.verification.self

import app.pill.EventHtmlRenderer
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.VerificationAction
import io.valleria.app.features.crypto.verification.VerificationController
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetSelfWaitItem_
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The steps of verifying this session from another session of the account. */
class SelfVerificationController(
    stringProvider: StringProvider,
    colorProvider: ColorProvider,
    eventHtmlRenderer: EventHtmlRenderer
) : VerificationController(stringProvider, colorProvider, eventHtmlRenderer) {

    override fun buildNoRequest() {
        // The button sends RequestVerification, which the view model turns into a request to this
        // account's own user id.
        notice(stringProvider.getString(R.string.verification_self_notice))
        action("request", stringProvider.getString(R.string.verification_self_request_start), VerificationAction.RequestVerification)
    }

    override fun buildWaitingForAnswer() {
        // Used only while an outgoing request is still in REQUEST state.
        BottomSheetSelfWaitItem_().id("waiting").addTo(this)
        action("cancel", stringProvider.getString(R.string.verification_cancel), VerificationAction.Cancel, R.color.verification_danger)
    }
}
