package org.gallarel.android.sdk.internal.session.sync

import io.valleria.chat.api.session.sync.model.SyncResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

internal interface SyncAPI {
    /** The read timeout is set above the long-poll timeout of the request. */
    @GET("_matrix/client/v3/sync")
    suspend fun sync(@QueryMap params: Map<String, @JvmSuppressWildcards String>,
                     @Header("READ_TIMEOUT") readTimeOut: Long): SyncResponse
}
