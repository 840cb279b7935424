/*
 * Supplies a BotApi on demand by returning OpenServiceRepository.getInstance() on every
 * invocation.
 */
package io.miniapp.core.openplatform.miniapp

import app.display.BotApi
import io.miniapp.core.openplatform.common.data.OpenServiceRepository

internal object BotApiProvider : () -> BotApi {
    override fun invoke(): BotApi = OpenServiceRepository.getInstance()
}
