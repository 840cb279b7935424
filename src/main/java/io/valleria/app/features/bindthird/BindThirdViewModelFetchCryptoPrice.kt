/*
 * Polls the crypto price for the given contract address and chain until the calling coroutine is
 * cancelled.
 */
package io.valleria.app.features.bindthird

import io.valleria.chat.api.session.room.model.CaContent
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun BindThirdViewModel.fetchCryptoPrice(caContent: CaContent?) {
    // Polls the price: waits 10 s after a success, 3 s after a failure.
    while (coroutineContext.isActive) {
        // A null content or config ends the function before any request.
        val config = caContent?.config ?: return
        val result = runCatching {
            session.appConfigService.getCryptoPrice(
                apiUrl = waasApiUrl,
                ids = config.contractAddress,
                network = config.chain.id,
            )
        }
        // Both delays can be cancelled, so cancellation also stops polling during a wait.
        if (result.isSuccess) delay(10000) else delay(3000)
    }
}
