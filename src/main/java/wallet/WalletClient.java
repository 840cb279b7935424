package wallet;

import io.openweb3.wallet.internal.api.ApiClientHolder;

public final class WalletClient {
    /**
     * Each WalletClient builds its own ApiClientHolder when created.
     */
    public final ApiClientHolder apiClient = new ApiClientHolder();
}
