package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.room.model.DexSwapResponse
import io.valleria.common.task.Task

/**
 * Task to fetch transactions for the given addresses and chain.
 */
internal interface GetTransactionsTask : Task<GetTransactionsTask.Params, DexSwapResponse> {
    /**
     * Unlike the other task params, this carries no server base url.
     */
    data class Params(
        val addresses: String,
        val chain: String
    )
}
