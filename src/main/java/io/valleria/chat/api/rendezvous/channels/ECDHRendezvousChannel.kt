package io.valleria.chat.api.rendezvous.channels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.rendezvous.model.SecureRendezvousChannelAlgorithm

/**
 * The secure channel of a rendezvous; its messages travel as [ECDHPayload]: first the public
 * [ECDHPayload.key] of each side, then [ECDHPayload.ciphertext] with its [ECDHPayload.iv].
 */
class ECDHRendezvousChannel {
    @JsonClass(generateAdapter = true)
    data class ECDHPayload(
        @Json(name = "algorithm") val algorithm: SecureRendezvousChannelAlgorithm? = null,
        @Json(name = "key") val key: String? = null,
        @Json(name = "ciphertext") val ciphertext: String? = null,
        @Json(name = "iv") val iv: String? = null
    )
}
