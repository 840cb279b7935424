package org.gallarel.android.sdk.internal.federation

import retrofit2.http.GET

internal interface FederationAPI {
    /** The name and version of the server software: {"server": {"name": ..., "version": ...}}. */
    @GET("_matrix/federation/v1/version")
    suspend fun getVersion(): Map<String, @JvmSuppressWildcards Any?>
}
