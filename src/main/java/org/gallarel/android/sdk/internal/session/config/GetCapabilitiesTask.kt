package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.common.task.Task

/**
 * Task to fetch capabilities from the server.
 */
internal interface GetCapabilitiesTask : Task<GetCapabilitiesTask.Params, ChainsResponse> {
    data class Params(
        /**
         * The server base url.
         */
        val url: String
    )
}
