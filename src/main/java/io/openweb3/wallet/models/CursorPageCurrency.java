/*
 * Gson fills items from the reply's "items" array, and getItems returns that list, or null when
 * the key is absent.
 */
package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of GET /api/v1/currencies.
 */
public class CursorPageCurrency {
    @SerializedName("items")
    private List<Currency> items;

    public List<Currency> getItems() {
        return items;
    }
}
