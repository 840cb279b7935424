package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.config.Feed
import io.valleria.common.task.Task

/**
 * Task to fetch a user's posts from the server.
 */
internal interface GetUserPostsTask : Task<GetUserPostsTask.Params, Feed> {
    /**
     * The handle is sent as the author argument of getAuthorFeed.
     */
    data class Params(
        /**
         * The server base url.
         */
        val url: String,
        /**
         * The handle of the user.
         */
        val handle: String
    )
}
