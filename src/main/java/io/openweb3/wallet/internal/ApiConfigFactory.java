package io.openweb3.wallet.internal;

/**
 * Holds the ApiConfig that the API classes take when none is given.
 */
public final class ApiConfigFactory {
    private static final ApiConfig DEFAULT_CONFIG = new ApiConfig();

    private ApiConfigFactory() {
    }

    public static ApiConfig defaultConfig() {
        return DEFAULT_CONFIG;
    }
}
