/*
 * Mutable settings whose setters return this, so calls chain. WalletClient reads baseUrl and
 * debugMode once, when it is built.
 */
package wallet;

import lombok.Getter;

/**
 * Wallet configuration.
 */
public final class WalletConfig {
    @Getter
    public boolean debugMode = false;
    /**
     * callbackUrl and appId start as null; only debugMode and baseUrl have defaults.
     */
    @Getter
    public String callbackUrl;
    /**
     * Base URL of the wallet API.
     */
    @Getter
    public String baseUrl = "https://app.wallet.example";
    @Getter
    public String appId;

    public WalletConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public WalletConfig setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    /**
     * Changing this after a WalletClient is built does not update that client.
     */
    public WalletConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public WalletConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}
