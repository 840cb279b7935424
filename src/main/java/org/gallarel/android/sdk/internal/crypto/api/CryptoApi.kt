/*
 * Declares the Retrofit suspend calls to the Matrix client API that the crypto layer needs. They
 * cover listing, reading, renaming and deleting devices, uploading and querying device keys,
 * claiming one-time keys, uploading signatures and cross-signing keys, and sending device
 * messages. Every body and every result is an untyped JSON map, so the callers build and read the
 * fields themselves.
 */
package org.gallarel.android.sdk.internal.crypto.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

/** Devices, their keys, and the messages sent to devices. */
internal interface CryptoApi {
    @GET("_matrix/client/v3/devices")
    suspend fun getDevices(): JsonDict

    @GET("_matrix/client/v3/devices/{deviceId}")
    suspend fun getDeviceInfo(@Path("deviceId") deviceId: String): JsonDict

    @PUT("_matrix/client/v3/devices/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body params: JsonDict)

    @POST("_matrix/client/v3/delete_devices")
    suspend fun deleteDevices(@Body params: JsonDict)

    @POST("_matrix/client/v3/keys/upload")
    suspend fun uploadKeys(@Body body: JsonDict): JsonDict

    @POST("_matrix/client/v3/keys/query")
    suspend fun downloadKeysForUsers(@Body params: JsonDict): JsonDict

    @POST("_matrix/client/v3/keys/claim")
    suspend fun claimOneTimeKeysForUsersDevices(@Body params: JsonDict): JsonDict

    @POST("_matrix/client/v3/keys/signatures/upload")
    suspend fun uploadSignatures(@Body params: JsonDict): JsonDict

    @POST("_matrix/client/v3/keys/device_signing/upload")
    suspend fun uploadSigningKeys(@Body params: JsonDict): JsonDict

    // Both path values come from the caller; the event type names the kind of message, and the
    // txnId identifies this one send.
    @PUT("_matrix/client/v3/sendToDevice/{eventType}/{txnId}")
    suspend fun sendToDevice(@Path("eventType") eventType: String, @Path("txnId") transactionId: String, @Body params: JsonDict)
}
