package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

/**
 * The wallet's balance in USDT at a moment (ISO-8601 timestamp).
 */
public class Balance {
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("usdt_balance")
    private String usdtBalance;

    public String getTimestamp() {
        return timestamp;
    }

    public String getUsdtBalance() {
        return usdtBalance;
    }
}
