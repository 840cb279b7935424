/*
 * Gson maps the reply's "balances", "begin_at" and "end_at" keys onto these fields, and the
 * getters return them as parsed. A key absent from the reply leaves its field null. Both bounds
 * stay strings as received.
 */
package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET /api/v1/wallets/balance_history: the balances recorded between begin_at and end_at.
 */
public class ListBalanceHistoryResponse {
    @SerializedName("balances")
    private List<Balance> balances;
    @SerializedName("begin_at")
    private String beginAt;
    @SerializedName("end_at")
    private String endAt;

    public List<Balance> getBalances() {
        return balances;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public String getEndAt() {
        return endAt;
    }
}
