/*
 * Declares suspending profile operations for a user: setting the display name, uploading an avatar
 * and looking users up. It also covers requesting a token for, binding, verifying, unbinding and
 * removing SolsaFen entries, plus lists and LiveData streams of third-party identifiers. Only
 * getProfileAsUser has a body, and it is built on getProfile.
 */
package io.valleria.auth.api.profile

import android.net.Uri

import androidx.lifecycle.LiveData

import io.valleria.common.event.SolsaFen

import io.valleria.auth.api.auth.SharingStrategy


interface ProfileService {
    suspend fun setDisplayName(
        userId: String,
        newDisplayName: String,
    )

    suspend fun uploadAvatar(
        userId: String,
        uri: Uri,
        mimeType: String,
    )

    suspend fun lookupUser(userId: String): Any?

    suspend fun requestValidationToken(solsaFen: SolsaFen)

    suspend fun bindSolsaFen(
        solsaFen: SolsaFen,
        sharingStrategy: SharingStrategy,
    )

    fun getLocalThreePids(): List<ThirdPartyIdentifier>

    fun getBoundThreePids(): List<ThirdPartyIdentifier?>

    suspend fun unbindSolsaFen(solsaFen: SolsaFen)

    suspend fun removeSolsaFen(solsaFen: SolsaFen)

    suspend fun getProfile(
        userId: String,
    ): Map<String, Any?>

    /**
     * Reads displayname and avatar_url from the raw profile map; a missing key, or a value that is
     * not a String, yields null rather than failing.
     */
    suspend fun getProfileAsUser(
        userId: String,
    ): ProfileUser {
        val profile = getProfile(userId)
        return ProfileUser(
            userId,
            profile["displayname"] as? String,
            profile["avatar_url"] as? String,
        )
    }

    suspend fun verifyMsisdn(solsaFen: SolsaFen.Msisdn, msisdn: String)

    fun observeThreePids(rebind: Boolean): LiveData<List<ThirdPartyIdentifier>>

    fun observeAccountData(): LiveData<List<ThirdPartyIdentifier>>
}
