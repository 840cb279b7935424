package io.valleria.wallet.openweb3

import io.valleria.wallet.api.BalanceDto
import io.valleria.wallet.api.CurrencyResponse
import io.valleria.wallet.api.ListBalanceHistoryDto
import wallet.WalletClient

/** Reads the wallet's current balance through a client; null without a client. */
interface BalanceTask {
    suspend fun execute(client: WalletClient?): BalanceDto?
}

/** Reads the wallet's recent balance history through a client. */
interface PagedBalanceHistoryTask {
    suspend fun execute(client: WalletClient?): ListBalanceHistoryDto?
}

/** Reads the currencies the wallet can show amounts in. */
interface PagedCurrencyTask {
    suspend fun execute(client: WalletClient?): CurrencyResponse?
}
