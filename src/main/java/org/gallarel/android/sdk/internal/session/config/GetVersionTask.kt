package org.gallarel.android.sdk.internal.session.config

import io.valleria.common.task.Task

/**
 * Task to fetch the app version from the server.
 */
internal interface GetVersionTask : Task {
    data class Params(
        /**
         * The server base url.
         */
        val url: String
    )
}
