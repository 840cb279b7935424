/*
 * Builds the Epoxy items of the verification sheet from one PendingVerificationRequest: notice
 * lines, the codes to compare, and buttons that send a VerificationAction to listener. Setting
 * request triggers a rebuild. The build reads otherName and canScan, so both should be set before
 * request. Subclasses supply the two cases that differ between flows: no request yet, and an
 * outgoing request waiting for an answer.
 */
package io.valleria.app.features.crypto.verification

import android.text.TextUtils
import app.pill.EventHtmlRenderer
import app.text.FormattedEvent
import com.airbnb.epoxy.EpoxyController
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationBigImageItem_
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationDecimalCodeItem_
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem_
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationQrCodeItem_
import io.valleria.app.features.crypto.verification.epoxy.BottomSheetVerificationWaitingItem_
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.chat.api.session.crypto.verification.PendingVerificationRequest
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The steps of a verification as items: each state shows what to compare or wait for and what can be done. */
abstract class VerificationController(
    protected val stringProvider: StringProvider,
    protected val colorProvider: ColorProvider,
    protected val eventHtmlRenderer: EventHtmlRenderer
) : EpoxyController() {

    /**
     * Every action button calls this on click; when it is null the buttons do nothing.
     */
    var listener: ((VerificationAction) -> Unit)? = null

    /** The request shown, and the name of the other side. */
    var request: PendingVerificationRequest? = null
        set(value) {
            field = value
            // Only setting request rebuilds the items; changing otherName or canScan on its own
            // waits for the next rebuild.
            requestModelBuild()
        }
    var otherName: String = ""
    /**
     * HTML-escaped because notices pass through eventHtmlRenderer, so a name such as <b> shows as
     * text instead of becoming markup.
     */
    protected val noticeName: String get() = TextUtils.htmlEncode(otherName)

    /** Whether this device can scan the other's QR code (it has a rear camera). */
    var canScan: Boolean = false

    /** Before any request: what starts one. */
    abstract fun buildNoRequest()

    /** Waiting for the other side to answer our request. */
    abstract fun buildWaitingForAnswer()


    override fun buildModels() {
        // With no request, the whole build is handed to buildNoRequest.
        val request = request ?: return buildNoRequest()
        when (request.state) {
            // An incoming request gets accept and decline buttons; an outgoing one is left to the
            // subclass's waiting view.
            VerificationState.REQUEST -> if (request.isIncoming) {
                notice(stringProvider.getString(R.string.verification_request_incoming, noticeName))
                action("accept", stringProvider.getString(R.string.verification_accept), VerificationAction.AcceptRequest)
                action("decline", stringProvider.getString(R.string.verification_decline), VerificationAction.Cancel, R.color.verification_danger)
            } else buildWaitingForAnswer()
            VerificationState.READY -> {
                // The code is shown only when the request carries QR text, and the scan button
                // below needs both a camera here and a peer that can show a code.
                request.qrCodeText?.let { code ->
                    notice(stringProvider.getString(R.string.verification_scan_notice, noticeName))
                    BottomSheetVerificationQrCodeItem_().id("qr").data(code).addTo(this)
                }
                if (canScan && VerificationMethod.QR_CODE_SHOW in request.theirMethods) {
                    action("scan", stringProvider.getString(R.string.verification_scan_their_code), VerificationAction.ScanQrCode)
                }
                action("sas", stringProvider.getString(R.string.verification_start_sas), VerificationAction.StartSas)
                action("cancel", stringProvider.getString(R.string.verification_cancel), VerificationAction.Cancel, R.color.verification_danger)
            }
            VerificationState.SHOW_SAS -> {
                notice(stringProvider.getString(R.string.verification_compare_emojis, noticeName))
                // Reads entries 0 to 6 by index, so the emoji list must hold at least seven
                // entries.
                request.emojis?.let { e ->
                    BottomSheetVerificationEmojisItem_().id("emojis").emojiRepresentation0(e[0]).emojiRepresentation1(e[1])
                            .emojiRepresentation2(e[2]).emojiRepresentation3(e[3]).emojiRepresentation4(e[4])
                            .emojiRepresentation5(e[5]).emojiRepresentation6(e[6]).addTo(this)
                }
                // Decimal groups are joined with spaces, so [1234, 5678, 9012] shows as "1234 5678
                // 9012".
                request.decimals?.let { BottomSheetVerificationDecimalCodeItem_().id("decimals").code(it.joinToString(" ")).addTo(this) }
                action("match", stringProvider.getString(R.string.verification_sas_match), VerificationAction.SasMatch)
                action("mismatch", stringProvider.getString(R.string.verification_sas_do_not_match), VerificationAction.SasDoNotMatch, R.color.verification_danger)
            }
            VerificationState.WAITING -> BottomSheetVerificationWaitingItem_().id("waiting")
                    .title(stringProvider.getString(R.string.verification_waiting_other, otherName)).addTo(this)
            VerificationState.DONE -> {
                BottomSheetVerificationBigImageItem_().id("shield").roomEncryptionTrustLevel(RoomEncryptionTrustLevel.Trusted).addTo(this)
                notice(stringProvider.getString(R.string.verification_conclusion_ok, noticeName))
            }
            VerificationState.CANCELED_BY_ME, VerificationState.CANCELED_BY_OTHER -> {
                BottomSheetVerificationBigImageItem_().id("shield").roomEncryptionTrustLevel(RoomEncryptionTrustLevel.Warning).addTo(this)
                // A mismatched-SAS cancel code wins over who cancelled; otherwise the message
                // depends on whether this side cancelled.
                notice(stringProvider.getString(if (request.cancelCode == MISMATCHED_SAS) R.string.verification_conclusion_mismatch
                        else if (request.state == VerificationState.CANCELED_BY_ME) R.string.verification_cancelled_by_me
                        else R.string.verification_cancelled_by_other, noticeName))
            }
        }
    }

    protected fun notice(text: CharSequence) {
        // The id uses the count of models built so far, so notices get distinct ids; in DONE the
        // shield is built first, so the notice becomes notice1.
        BottomSheetVerificationNoticeItem_().id("notice$modelCountBuiltSoFar").notice(FormattedEvent(eventHtmlRenderer.render(text.toString()))).addTo(this)
    }

    /**
     * Each click forwards the action captured here, and the color resource is resolved through
     * colorProvider at build time.
     */
    protected fun action(id: String, title: String, action: VerificationAction, color: Int = R.color.verification_action) {
        BottomSheetVerificationActionItem_().id(id).title(title).titleColor(colorProvider.getColor(color))
                .listener { listener?.invoke(action) }.addTo(this)
    }

    private companion object {
        /**
         * Compared with request.cancelCode to choose the mismatch message.
         */
        const val MISMATCHED_SAS = "m.mismatched_sas"
    }
}
