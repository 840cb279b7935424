package io.openweb3.wallet.internal.api;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.models.AuthResult;

/**
 * Gson type token that keeps the generic AuthResult type at runtime.
 */
class UserApi$2 extends TypeToken<AuthResult> {
}
