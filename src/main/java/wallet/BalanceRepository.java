/*
 * Forwards balance queries to WalletsApi and turns its internal ApiException into the converted
 * exception. @SneakyThrows lets that exception leave without a throws clause.
 */
package wallet;

import io.openweb3.wallet.internal.ApiException;
import io.openweb3.wallet.internal.api.WalletsApi;
import io.openweb3.wallet.models.Balance;
import io.openweb3.wallet.models.ListBalanceHistoryResponse;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import lombok.SneakyThrows;

/**
 * API adapter for wallet balance queries.
 */
public final class BalanceRepository {
    public final WalletsApi walletsApi = new WalletsApi();

    @SneakyThrows
    public Balance getBalance() {
        try {
            return this.walletsApi.getBalance();
        } catch (ApiException e) {
            throw ExceptionConverter.convert(e);
        }
    }

    @SneakyThrows
    public ListBalanceHistoryResponse getBalanceHistory(Date date, Date date2) {
        try {
            // Both bounds are formatted in UTC with milliseconds and a literal Z; for example,
            // epoch 0 becomes 1970-01-01T00:00:00.000Z. A null date throws NullPointerException,
            // which the ApiException catch does not handle.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
            return this.walletsApi.listBalanceHistory(formatter.format(date.toInstant()), formatter.format(date2.toInstant()));
        } catch (ApiException e) {
            throw ExceptionConverter.convert(e);
        }
    }
}
