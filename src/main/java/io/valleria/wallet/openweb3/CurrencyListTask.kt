/*
 * Requests up to 100 currencies from the client and converts each item into a CurrencyDto; with no
 * client a CurrencyResponse still comes back, holding null data.
 */
package io.valleria.wallet.openweb3

import io.valleria.wallet.api.CurrencyDto
import io.valleria.wallet.api.CurrencyResponse
import wallet.WalletClient

class CurrencyListTask : PagedCurrencyTask {

    override suspend fun execute(client: WalletClient?): CurrencyResponse {
        // An item without a name or a code throws NullPointerException, which fails the whole
        // list.
        val data = client
            ?.currencyRepository
            ?.listCurrencies(100, null, true)
            ?.items
            ?.map { item ->
                CurrencyDto(
                    item.decimals,
                    item.logo,
                    item.name!!,
                    item.symbol,
                    item.code!!
                )
            }
        return CurrencyResponse(data)
    }
}
