package org.gallarel.android.sdk.internal.session.openid

import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OpenIdAPI {
    @POST("_matrix/client/v3/user/{userId}/openid/request_token")
    suspend fun openIdToken(@Path("userId") userId: String, @Body body: Map<String, @JvmSuppressWildcards Any?> = emptyMap()): OpenIdToken
}

/** A token a third party checks with the homeserver to learn who the user is. */
data class OpenIdToken(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "matrix_server_name") val matrixServerName: String,
        @Json(name = "expires_in") val expiresIn: Int
)
