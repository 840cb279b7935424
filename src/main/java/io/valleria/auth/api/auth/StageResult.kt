package io.valleria.auth.api.auth

/**
 * The answer to one stage of interactive authentication ([UserPasswordAuth], [TokenBasedAuth]...),
 * sent as "auth" when the request that asked for it is made again.
 */
interface StageResult {
    val session: String?

    /** The same answer, bound to the authentication [session] of the homeserver. */
    fun copyWithSession(session: String): StageResult
}
