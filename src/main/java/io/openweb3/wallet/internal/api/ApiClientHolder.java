package io.openweb3.wallet.internal.api;

import client.ApiConfig;
import client.ApiConfigFactory;

/**
 * Holds one ApiConfig. The no-argument constructor takes the factory default.
 */
public class ApiClientHolder {
    public ApiConfig apiClient;

    public ApiClientHolder() {
        this(ApiConfigFactory.defaultConfig());
    }

    public ApiClientHolder(ApiConfig apiClient) {
        this.apiClient = apiClient;
    }
}
