package wallet;

import io.openweb3.wallet.internal.api.ApiClientHolder;

public final class WalletClient {
    /**
     * Each WalletClient builds its own ApiClientHolder when created.
     */
    public final ApiClientHolder apiClient = new ApiClientHolder();
    public final AuthRepository authRepository;
    public final BalanceRepository balanceRepository;
    public final CurrencyRepository currencyRepository;

    /**
     * Points the shared API config at the configured wallet base URL, with no token until
     * authenticate; the repositories all work through it.
     */
    public WalletClient(WalletConfig config) {
        apiClient.apiClient.setBasePath(config.baseUrl).setDebugging(config.debugMode).setAccessToken(null);
        authRepository = new AuthRepository(apiClient.apiClient);
        balanceRepository = new BalanceRepository();
        currencyRepository = new CurrencyRepository();
    }
}
