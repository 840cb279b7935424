/*
 * Reads the homeserver's federation version through FederationAPI, with errors sent to the
 * optional global receiver.
 */
package org.gallarel.android.sdk.internal.federation

import io.valleria.chat.api.session.federation.FederationService
import io.valleria.chat.api.session.federation.FederationVersion
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest

internal class DefaultFederationService(
        private val federationAPI: FederationAPI,
        private val globalErrorReceiver: NetworkEventListener?
) : FederationService {

    override suspend fun getFederationVersion(): FederationVersion {
        // The safe casts make a missing or non-map server, name or version come out as null
        // instead of throwing.
        val server = executeRequest(globalErrorReceiver) { federationAPI.getVersion() }["server"] as? Map<*, *>
        return FederationVersion(name = server?.get("name") as? String, version = server?.get("version") as? String)
    }
}
