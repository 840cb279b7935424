/*
 * Immutable value describing a message-signing request from an origin for one account on a named
 * network.
 */
package app.connect

import com.callezo.walletsdk.dapp.dialogs.MessageType
import com.callezo.walletsdk.dapp.dialogs.SecurityLevel

/**
 * Holds both a preview string and the raw message, plus a security level and a separate
 * risky-signing flag.
 */
data class SignMessageRequest(
    val requestId: String,
    val origin: String,
    val faviconUrl: String?,
    val networkName: String,
    val accountAddress: String,
    val messageType: MessageType,
    val messagePreview: String,
    val messageRaw: String,
    val securityLevel: SecurityLevel,
    val isRiskySigning: Boolean
)
