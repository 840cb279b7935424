/*
 * Forwards currency paging arguments to CurrenciesApi and converts its internal ApiException.
 * @SneakyThrows lets the converted exception leave undeclared.
 */
package wallet;

import io.openweb3.wallet.internal.ApiException;
import io.openweb3.wallet.internal.api.CurrenciesApi;
import io.openweb3.wallet.models.CursorPageCurrency;

import lombok.SneakyThrows;

/**
 * API adapter for currency queries.
 */
public final class CurrencyRepository {
    public final CurrenciesApi currenciesApi = new CurrenciesApi();

    @SneakyThrows
    public CursorPageCurrency listCurrencies(Integer limit, String starting_after, Boolean started_after) {
        try {
            // Arguments pass through unchanged, nulls included.
            return this.currenciesApi.listCurrencies(limit, starting_after, started_after);
        } catch (ApiException e) {
            throw ExceptionConverter.convert(e);
        }
    }
}
