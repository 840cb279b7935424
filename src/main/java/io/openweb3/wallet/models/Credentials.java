package io.openweb3.wallet.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of POST /api/v1/users/auth: the verifier and its options, such as "id_token".
 */
public class Credentials {
    @SerializedName("verifier")
    private String verifier;
    @SerializedName("options")
    private Map<String, String> options;

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public Credentials putOptionsItem(String key, String value) {
        if (options == null) options = new HashMap<>();
        options.put(key, value);
        return this;
    }
}
