package io.valleria.common.network

/**
 * Gives the current access token of the session, or null when there is none.
 */
fun interface AccessTokenProvider {
    fun accessToken(): String?
}
