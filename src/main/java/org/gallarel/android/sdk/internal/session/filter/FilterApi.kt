package org.gallarel.android.sdk.internal.session.filter

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Filters are stored per user. getFilterById takes a filterId such as the one returned in
 * FilterResponse by uploadFilter.
 */
internal interface FilterApi {

    /**
     * Upload filter definition
     * @param userId : The id of the user uploading the filter
     * @param body: filter description
     */
    @POST("_matrix/client/r0/user/{userId}/filter")
    suspend fun uploadFilter(@Path("userId") userId: String, @Body body: Filter): FilterResponse

    /**
     * Download filter
     * @param userId : The id of the user owning the filter
     * @param filterId: filter ID
     */
    @GET("_matrix/client/r0/user/{userId}/filter/{filterId}")
    suspend fun getFilterById(@Path("userId") userId: String, @Path("filterId") filterId: String): Filter
}
