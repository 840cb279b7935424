/*
 * Retrofit call that writes one account-data entry of the given type for a user, with params sent
 * as the request body.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface AccountDataAPI {
    @PUT("_matrix/client/v3/user/{userId}/account_data/{type}")
    suspend fun setAccountData(@Path("userId") userId: String, @Path("type") type: String, @Body params: Any)
}
