/*
 * Implements GetTransactionsTask by requesting a mix DEX swap response from AppConfigAPI, wrapping
 * the call in executeRequest with errorReceiver as its network event listener.
 */
package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.room.model.DexSwapResponse
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest

internal class DefaultGetMixDexSwapTask(

    private val api: AppConfigAPI,

    private val errorReceiver: NetworkEventListener,
) : GetTransactionsTask {

    override suspend fun execute(params: GetTransactionsTask.Params): DexSwapResponse {
        return executeRequest<DexSwapResponse>(errorReceiver) {
            // Addresses and chain are passed through unchanged, with no validation here.
            api.getMixDexSwap(params.addresses, params.chain)
        }
    }
}
