/*
 * Fetches the wallet's balance history for the 24 hours ending now, copying each entry's timestamp
 * and USDT balance into a BalanceDto and keeping the response's begin and end times.
 */
package io.valleria.wallet.openweb3

import io.valleria.wallet.api.BalanceDto
import io.valleria.wallet.api.ListBalanceHistoryDto
import java.util.Calendar
import wallet.WalletClient

class BalanceHistoryListTask : PagedBalanceHistoryTask {

    override suspend fun execute(client: WalletClient?): ListBalanceHistoryDto? {
        // Requests the balances of the last 24 hours.
        val calendar = Calendar.getInstance()
        val endTime = calendar.time
        // calendar.time returns a new Date, so moving the calendar back leaves endTime at the
        // current moment.
        calendar.add(Calendar.HOUR_OF_DAY, -24)
        val beginTime = calendar.time

        // Without a client no request is made and null is returned, which the caller treats as
        // nothing to cache.
        val response = client
            ?.balanceRepository
            ?.getBalanceHistory(beginTime, endTime)
            ?: return null
        return ListBalanceHistoryDto(
            response.balances?.map { item ->
                BalanceDto(
                    timestamp = item.timestamp,
                    usdtBalance = item.usdtBalance,
                )
            },
            beginAt = response.beginAt,
            endAt = response.endAt,
        )
    }

}
