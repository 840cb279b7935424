package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.config.DidHandleContent
import io.valleria.common.task.Task

/**
 * Task to fetch a feed from the server.
 */
internal interface GetFeedTask : Task<GetFeedTask.Params, DidHandleContent> {
    /**
     * Handle is passed alongside the base url to pick the feed.
     */
    data class Params(
        /**
         * The server base url.
         */
        val url: String,
        val handle: String
    )
}
