package io.openweb3.wallet.internal.api;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.models.ListBalanceHistoryResponse;

/**
 * Gson type token that keeps the ListBalanceHistoryResponse type at runtime.
 */
class WalletsApi$4 extends TypeToken<ListBalanceHistoryResponse> {
}
