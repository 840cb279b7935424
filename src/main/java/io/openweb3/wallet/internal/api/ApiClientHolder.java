/*
 * Holds one public, replaceable ApiConfig; the no-argument constructor uses the factory's default
 * configuration.
 */
package io.openweb3.wallet.internal.api;

import io.openweb3.wallet.internal.ApiConfig;
import io.openweb3.wallet.internal.ApiConfigFactory;

public class ApiClientHolder {
    public ApiConfig apiClient;

    public ApiClientHolder() {
        this(ApiConfigFactory.defaultConfig());
    }

    public ApiClientHolder(ApiConfig apiClient) {
        this.apiClient = apiClient;
    }
}
