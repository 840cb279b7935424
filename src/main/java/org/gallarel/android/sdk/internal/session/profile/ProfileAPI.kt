/*
 * Declares the profile and account third-party id endpoints. Every body and response is a raw JSON
 * map, so callers build and read the keys themselves.
 */
package org.gallarel.android.sdk.internal.session.profile

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

/** The profile of users and the 3PIDs of the account. */
internal interface ProfileAPI {

    // Returns the stored profile fields of [userId] as a raw map.
    @GET("_matrix/client/v3/profile/{userId}")
    suspend fun getProfile(@Path("userId") userId: String): JsonDict

    // The user id goes into the path and the new value goes in [body]; the same holds for
    // setAvatarUrl.
    @PUT("_matrix/client/v3/profile/{userId}/displayname")
    suspend fun setDisplayName(@Path("userId") userId: String, @Body body: JsonDict)

    @PUT("_matrix/client/v3/profile/{userId}/avatar_url")
    suspend fun setAvatarUrl(@Path("userId") userId: String, @Body body: JsonDict)

    // Lists the third-party ids of the logged-in account.
    @GET("_matrix/client/v3/account/3pid")
    suspend fun getThreePIDs(): JsonDict

    /** medium is "email" or "msisdn". */
    @POST("_matrix/client/v3/account/3pid/{medium}/requestToken")
    suspend fun requestToken(@Path("medium") medium: String, @Body body: JsonDict): JsonDict

    /** Sends the code a text message gave to validate a phone number. */
    @POST("_matrix/client/unstable/add_threepid/msisdn/submit_token")
    suspend fun submitToken(@Body body: JsonDict): JsonDict

    // Returns nothing. As with the other suspend calls, a non-success status reaches the caller as
    // an exception from Retrofit.
    @POST("_matrix/client/v3/account/3pid/add")
    suspend fun finalizeAddThreePid(@Body body: JsonDict)

    // Unlike the add call, delete and unbind return the server's response map.
    @POST("_matrix/client/v3/account/3pid/delete")
    suspend fun deleteThreePid(@Body body: JsonDict): JsonDict

    @POST("_matrix/client/v3/account/3pid/unbind")
    suspend fun unbindThreePid(@Body body: JsonDict): JsonDict
}
