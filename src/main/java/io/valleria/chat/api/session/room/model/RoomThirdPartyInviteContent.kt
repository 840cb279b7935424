package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Third party invite room state content.
 *
 * @property displayName the display name of the invite.
 * @property keyValidityUrl the URL used to check the validity of the key.
 * @property publicKey the public key of the invite.
 * @property publicKeys the public keys of the invite.
 */
@Keep
@JsonClass(generateAdapter = true)
data class RoomThirdPartyInviteContent(
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "key_validity_url")
    val keyValidityUrl: String?,
    @Json(name = "public_key")
    val publicKey: String?,
    @Json(name = "public_keys")
    val publicKeys: List<PublicKeys>?
)
