package org.gallarel.android.sdk.internal.session.account

import retrofit2.http.Body
import retrofit2.http.POST

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

internal interface AccountAPI {
    /** The body carries the new password and the interactive-auth stage that proves the old one. */
    @POST("_matrix/client/v3/account/password")
    suspend fun changePassword(@Body params: JsonDict)

    @POST("_matrix/client/v3/account/deactivate")
    suspend fun deactivate(@Body params: DeactivateAccountParams): JsonDict

    /** A one-time token with which another device signs in to this account (answered with login_token). */
    @POST("_matrix/client/v1/login/get_token")
    suspend fun getLoginToken(@Body params: JsonDict): JsonDict

    @POST("_matrix/client/v3/logout")
    suspend fun logout()
}
