package io.valleria.chat.api.rendezvous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key agreement and cipher of a secure rendezvous channel: X25519 ECDH, then AES-GCM with a
 * SHA-256 derived key.
 */
@JsonClass(generateAdapter = false)
enum class SecureRendezvousChannelAlgorithm(val value: String) {
    @Json(name = "org.gallarel.msc3903.rendezvous.v2.curve25519-aes-sha256")
    ECDH_V2("org.gallarel.msc3903.rendezvous.v2.curve25519-aes-sha256")
}
