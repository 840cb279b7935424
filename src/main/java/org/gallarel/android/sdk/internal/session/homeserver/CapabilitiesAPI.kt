/*
 * Declares homeserver endpoints that are read as raw JSON maps: its capabilities, the versions it
 * supports and its media configuration.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import retrofit2.http.GET

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

internal interface CapabilitiesAPI {
    @GET("_matrix/client/v3/capabilities")
    suspend fun getCapabilities(): JsonDict

    @GET("_matrix/client/versions")
    suspend fun getVersions(): JsonDict

    @GET("_matrix/media/v3/config")
    suspend fun getMediaConfig(): JsonDict
}
