/*
 * Declares the Retrofit call for the notifications endpoint as a suspend function returning the
 * parsed response, with 60-second timeout headers on each request. Retrofit leaves null from or to
 * values out of the query string.
 */
package org.gallarel.android.sdk.internal.session.systemnotification

import io.valleria.chat.api.session.systemnotification.SystemNotificationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface SystemNotificationAPI {

    @GET("_matrix/client/v3/notifications")
    @Headers("CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:60000",
            "WRITE_TIMEOUT:60000")
    suspend fun getNotificationEvents(
            @Query("dir") dir: String,
            @Query("from") from: String?,
            @Query("to") to: String?,
            @Query("limit") limit: Int): SystemNotificationResponse
}
