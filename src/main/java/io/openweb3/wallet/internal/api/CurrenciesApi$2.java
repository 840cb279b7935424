package io.openweb3.wallet.internal.api;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.models.CursorPageCurrency;

/**
 * Gson type token that keeps the generic CursorPageCurrency type at runtime.
 */
class CurrenciesApi$2 extends TypeToken<CursorPageCurrency> {
}
