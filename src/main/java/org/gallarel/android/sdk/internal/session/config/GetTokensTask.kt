package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.common.task.Task

/**
 * Task to fetch tokens from the server for the given addresses and chains.
 */
internal interface GetTokensTask : Task<GetTokensTask.Params, TokenPriceInfo> {
    /**
     * Addresses and chains are single strings, not lists.
     */
    data class Params(
        /**
         * The server base url.
         */
        val url: String,
        val addresses: String,
        val chains: String
    )
}
