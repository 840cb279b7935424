package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of the wallet API.
 */
public class ErrorResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
}
