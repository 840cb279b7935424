package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How many one-time keys of this device are left on the homeserver.
 */
@JsonClass(generateAdapter = true)
data class DeviceOneTimeKeysCountSyncResponse(
    @Json(name = "signed_curve25519") val signedCurve25519: Int? = null
)
