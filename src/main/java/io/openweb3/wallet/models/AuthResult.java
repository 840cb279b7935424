package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST /api/v1/users/auth: the token for the "Credentials" scheme.
 */
public class AuthResult {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
