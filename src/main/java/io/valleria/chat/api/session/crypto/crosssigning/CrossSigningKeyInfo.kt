package io.valleria.chat.api.session.crypto.crosssigning

/**
 * A cross-signing public key of [userId]: its [usages] ("master", "self_signing", "user_signing")
 * and its keys by "ed25519:<public key>".
 */
data class CrossSigningKeyInfo(
    val userId: String,
    val usages: List<String>?,
    val keys: Map<String, String>?
)
