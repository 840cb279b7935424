/*
 * A currency as Gson reads it from the wallet API's JSON: each field is filled from the key in its
 * SerializedName and read back through its getter, and a key missing from the reply leaves that
 * field null.
 */
package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

/**
 * A currency that the wallet can show amounts in.
 */
public class Currency {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("symbol")
    private String symbol;
    /**
     * Boxed Integer, so a missing "decimals" key reads as null, not 0.
     */
    @SerializedName("decimals")
    private Integer decimals;
    @SerializedName("logo")
    private String logo;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public Integer getDecimals() {
        return decimals;
    }

    public String getLogo() {
        return logo;
    }
}
