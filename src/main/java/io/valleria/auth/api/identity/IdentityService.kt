package io.valleria.auth.api.identity

import io.valleria.common.event.SolsaFen

/**
 * The account's identity server (the one its account data names): which e-mail addresses and phone
 * numbers it shares with people who look them up, sharing one after its validation, and revoking it.
 */
interface IdentityService {
    /** Those of [threePids] that the identity server maps to an account, with that account. */
    suspend fun lookUp(threePids: List<SolsaFen>): Map<SolsaFen, String>

    /** Invites [threePid] to the room: the homeserver asks the identity server whose it is, or leaves it an invitation. */
    suspend fun inviteToRoom(roomId: String, threePid: SolsaFen)

    /** Asks the identity server to validate [threePid] (a mail with a link, or a text with a code). */
    suspend fun startBindThreePid(threePid: SolsaFen)

    /** Shares [threePid] once validated; a phone number is validated by the [code] it was texted. */
    suspend fun finalizeBindThreePid(threePid: SolsaFen, code: String? = null)

    /** Forgets a validation started for [threePid]. */
    fun cancelBindThreePid(threePid: SolsaFen)

    /** Stops sharing [threePid]. */
    suspend fun unbindThreePid(threePid: SolsaFen)

    /** The policies (terms, privacy) that the identity server publishes. */
    suspend fun getPolicies(): List<ServerPolicy>

    /** Tells the identity server that the user accepts its policies at [urls]. */
    suspend fun agreeToTerms(urls: List<String>)
}

/** A policy of a server: its [name] and the page that shows it. */
data class ServerPolicy(val name: String, val url: String)
