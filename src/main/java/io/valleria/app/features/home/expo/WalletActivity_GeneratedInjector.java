/*
 * Component-side hook that Hilt_WalletActivity.inject casts to and calls to fill a WalletActivity.
 */
package io.valleria.app.features.home.expo;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity activity);
}
