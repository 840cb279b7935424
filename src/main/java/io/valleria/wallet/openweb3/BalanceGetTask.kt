/*
 * Reads the balance from the client's balance repository as a BalanceDto, or null when the client,
 * repository or balance is null.
 */
package io.valleria.wallet.openweb3

import io.valleria.wallet.api.BalanceDto
import wallet.WalletClient

class BalanceGetTask : BalanceTask {

    override suspend fun execute(client: WalletClient?): BalanceDto? {
        val balance = client?.balanceRepository?.getBalance() ?: return null
        return BalanceDto(
            timestamp = balance.timestamp,
            usdtBalance = balance.usdtBalance,
        )
    }
}
