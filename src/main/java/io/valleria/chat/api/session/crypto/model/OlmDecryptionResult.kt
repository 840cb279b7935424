package io.valleria.chat.api.session.crypto.model

/**
 * The clear event of an encrypted one: [payload] holds its "type" and "content"; the keys tell
 * which device sent it.
 */
data class OlmDecryptionResult(
    val payload: Map<String, Any>? = null,
    val senderKey: String? = null,
    val keysClaimed: Map<String, String>? = null,
    val forwardingCurve25519KeyChain: List<String>? = null,
    val verificationState: MessageVerificationState? = null
)
