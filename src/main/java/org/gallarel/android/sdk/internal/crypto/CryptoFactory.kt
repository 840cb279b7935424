/*
 * Wires a DefaultCryptoService to the APIs that Retrofit creates and to its collaborators. The
 * room service and account data come in as functions, so they are looked up only when a lambda
 * runs. The keys backup and cross-signing services are given as factories. The crypto service
 * calls these factories with itself, which lets them reach its OlmMachine and callbacks.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Moshi
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import retrofit2.Retrofit

/** Builds the crypto of a session over its homeserver API: the session component calls it once. */
internal object CryptoFactory {
    /**
     * Makes create callable from Java as a static method.
     */
    @JvmStatic
    fun create(userId: String, deviceId: String, retrofit: Retrofit, moshi: Moshi, roomService: () -> RoomService,
               accountData: () -> SessionAccountDataService): DefaultCryptoService {
        // The same CryptoApi instance serves the crypto service and the cross-signing service.
        val cryptoApi = retrofit.create(CryptoApi::class.java)
        // RoomKeysApi is used only by the keys backup manager built in the backup factory.
        val roomKeysApi = retrofit.create(RoomKeysApi::class.java)
        // roomMembers returns the user ids of joined and invited members, or an empty list when
        // the room or its summary is unknown. The secret storage reads the backup version through
        // the service's keys backup manager, which it casts to DefaultKeysBackupManager. Signing
        // this device with the new self-signing key ends in markAsVerified for this user and
        // device.
        return DefaultCryptoService(userId, deviceId, cryptoApi, retrofit.create(RoomAPI::class.java), moshi,
                roomMembers = { roomId ->
                    roomService().get(roomId)?.roomSummary?.getRoomMembers(listOf(Membership.JOIN, Membership.INVITE))?.map { it.userId }.orEmpty()
                },
                backup = { crypto -> DefaultKeysBackupManager(crypto.machine, roomKeysApi, crypto.machine::sign, userId, deviceId, crypto::newSessions) },
                crossSigning = { crypto ->
                    DefaultCrossSigningService(userId, deviceId, crypto.machine, cryptoApi,
                            DefaultSecretStorage(accountData) { (crypto.getKeysBackupManager() as DefaultKeysBackupManager).fetchVersion() }, crypto::postCrossSigning,
                            { crypto.markAsVerified(userId, deviceId) })
                })
    }
}
