package org.gallarel.android.sdk.internal.session.media

import retrofit2.http.GET
import retrofit2.http.Query

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

/** The media endpoints that need the access token. */
internal interface AuthenticatedMediaAPI {
    @GET("_matrix/client/v1/media/config")
    suspend fun getMediaConfig(): JsonDict

    @GET("_matrix/client/v1/media/preview_url")
    suspend fun getPreviewUrlData(@Query("url") url: String, @Query("ts") ts: Long?): JsonDict
}

/** The media endpoints of homeservers that serve media without the token. */
internal interface UnauthenticatedMediaAPI {
    @GET("_matrix/media/v3/config")
    suspend fun getMediaConfig(): JsonDict

    @GET("_matrix/media/v3/preview_url")
    suspend fun getPreviewUrlData(@Query("url") url: String, @Query("ts") ts: Long?): JsonDict
}
