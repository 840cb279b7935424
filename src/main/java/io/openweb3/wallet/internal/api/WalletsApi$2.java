package io.openweb3.wallet.internal.api;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.models.Balance;

/**
 * Gson type token that keeps the generic Balance type at runtime.
 */
class WalletsApi$2 extends TypeToken<Balance> {
}
