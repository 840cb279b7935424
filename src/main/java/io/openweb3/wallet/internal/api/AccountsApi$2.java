/*
 * A second Gson type token that captures the same PageAccount type.
 */
package io.openweb3.wallet.internal.api;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.models.PageAccount;

class AccountsApi$2 extends TypeToken<PageAccount> {
}
