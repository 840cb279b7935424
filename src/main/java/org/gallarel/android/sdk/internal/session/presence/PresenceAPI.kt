package org.gallarel.android.sdk.internal.session.presence

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

internal interface PresenceAPI {
    @PUT("_matrix/client/v3/presence/{userId}/status")
    suspend fun setPresence(@Path("userId") userId: String, @Body body: JsonDict)

    @GET("_matrix/client/v3/presence/{userId}/status")
    suspend fun getPresence(@Path("userId") userId: String): JsonDict
}
