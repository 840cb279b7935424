package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.common.task.Task

/**
 * Task to fetch the app version from the server.
 */
internal interface GetVersionTask : Task<GetVersionTask.Params, AppConfigContent> {
    data class Params(
        /**
         * The server base url.
         */
        val url: String
    )
}
