/*
 * Function object that returns the shared repository instance typed as BotApi, fetching it again
 * on each call.
 */
package io.miniapp.core.openplatform.miniapp.ui

import app.display.BotApi
import io.miniapp.core.openplatform.common.data.OpenServiceRepository

internal object MiniAppRepositoryProvider : () -> BotApi {
    override fun invoke(): BotApi {
        return OpenServiceRepository.getInstance()
    }
}
