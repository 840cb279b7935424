package org.gallarel.android.sdk.internal.session.pushers

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

internal interface PushersAPI {
    @GET("_matrix/client/v3/pushers")
    suspend fun getPushers(): JsonDict

    /** Adds or replaces a pusher; a body whose kind is null removes it. */
    @POST("_matrix/client/v3/pushers/set")
    suspend fun setPusher(@Body pusher: RequestBody)
}
