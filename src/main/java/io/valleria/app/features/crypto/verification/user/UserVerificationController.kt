/*
 * Fills in the two steps of the base VerificationController that differ for another user. With no
 * request yet, it shows a notice naming the user and a button bound to
 * VerificationAction.RequestVerification. While the request awaits an answer, it shows a waiting
 * item naming the other user and a Cancel button.
 */
package io.valleria.app.features.crypto.verification.user

import app.pill.EventHtmlRenderer
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.VerificationAction
import io.valleria.app.features.crypto.verification.VerificationController
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationWaitingItem_
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The steps of verifying another user. */
class UserVerificationController(
    stringProvider: StringProvider,
    colorProvider: ColorProvider,
    eventHtmlRenderer: EventHtmlRenderer
) : VerificationController(stringProvider, colorProvider, eventHtmlRenderer) {

    override fun buildNoRequest() {
        notice(stringProvider.getString(R.string.verification_user_notice, noticeName))
        action("request", stringProvider.getString(R.string.verification_request_start), VerificationAction.RequestVerification)
    }

    override fun buildWaitingForAnswer() {
        BottomSheetVerificationWaitingItem_().id("waiting").title(stringProvider.getString(R.string.verification_request_waiting, otherName)).addTo(this)
        // Cancel is drawn in the danger colour; the view model posts Dismiss once the cancel has
        // run.
        action("cancel", stringProvider.getString(R.string.verification_cancel), VerificationAction.Cancel, R.color.verification_danger)
    }
}
