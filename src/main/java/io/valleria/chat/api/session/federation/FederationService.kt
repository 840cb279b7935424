package io.valleria.chat.api.session.federation

/** The server software of the homeserver: [name] and [version]. */
data class FederationVersion(val name: String?, val version: String?)

/** What the homeserver tells other servers about itself. */
interface FederationService {
    /** Reads the name and version of the homeserver's software. */
    suspend fun getFederationVersion(): FederationVersion
}
