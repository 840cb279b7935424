/*
 * Declares the Retrofit suspend calls for the server-side key backup. They create a backup
 * version, read the latest one or a named one, delete one, and store or fetch every room's
 * sessions under a version. Version bodies and results stay untyped JSON maps, while the stored
 * keys travel as the typed KeysBackupData.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.api

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

/** The server-side backup of the room keys: its versions, and the keys stored under each. */
internal interface RoomKeysApi {
    @POST("_matrix/client/v3/room_keys/version")
    suspend fun createKeysBackupVersion(@Body body: JsonDict): JsonDict

    @GET("_matrix/client/v3/room_keys/version")
    suspend fun getKeysBackupLastVersion(): JsonDict

    @GET("_matrix/client/v3/room_keys/version/{version}")
    suspend fun getKeysBackupVersion(@Path("version") version: String): JsonDict

    @DELETE("_matrix/client/v3/room_keys/version/{version}")
    suspend fun deleteBackup(@Path("version") version: String)

    // The version goes as a query parameter, so the keys are stored under that backup version; the
    // server's reply comes back untyped.
    @PUT("_matrix/client/v3/room_keys/keys")
    suspend fun storeSessionsData(@Query("version") version: String, @Body keysBackupData: KeysBackupData): JsonDict

    @GET("_matrix/client/v3/room_keys/keys")
    suspend fun getSessionsData(@Query("version") version: String): KeysBackupData
}
