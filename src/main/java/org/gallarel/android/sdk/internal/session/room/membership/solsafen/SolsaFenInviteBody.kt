package org.gallarel.android.sdk.internal.session.room.membership.solsafen

import com.squareup.moshi.Json

/** An invite sent to a 3PID through the identity server. */
internal data class SolsaFenInviteBody(
        @Json(name = "id_server") val idServer: String,
        @Json(name = "id_access_token") val idAccessToken: String,
        @Json(name = "medium") val medium: String,
        @Json(name = "address") val address: String
)
