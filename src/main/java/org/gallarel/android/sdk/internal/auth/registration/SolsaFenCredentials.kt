package org.gallarel.android.sdk.internal.auth.registration

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class to define the three pid credentials.
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class SolsaFenCredentials(
        @Json(name = "client_secret") val clientSecret: String? = null,
        @Json(name = "id_server") val idServer: String? = null,
        @Json(name = "sid") val sid: String? = null
)
