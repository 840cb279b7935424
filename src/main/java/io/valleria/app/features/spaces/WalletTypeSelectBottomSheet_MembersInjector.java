package io.valleria.app.features.spaces;

import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import ui.b_2;

/**
 * Fills in walletBridge and session on a WalletTypeSelectBottomSheet. It writes the fields
 * directly, so they must stay visible from this package.
 */
public final class WalletTypeSelectBottomSheet_MembersInjector implements b_2<WalletTypeSelectBottomSheet> {
  private final Provider2<WalletBridge> walletBridgeProvider;

  private final Provider2<Session> sessionProvider;

  public WalletTypeSelectBottomSheet_MembersInjector(Provider2<WalletBridge> walletBridgeProvider,
      Provider2<Session> sessionProvider) {
    this.walletBridgeProvider = walletBridgeProvider;
    this.sessionProvider = sessionProvider;
  }

  public static b_2<WalletTypeSelectBottomSheet> create(
      Provider2<WalletBridge> walletBridgeProvider, Provider2<Session> sessionProvider) {
    return new WalletTypeSelectBottomSheet_MembersInjector(walletBridgeProvider, sessionProvider);
  }

  /**
   * Overload for javax.inject providers. Each is converted through ProviderAdapter before reaching
   * the constructor.
   */
  public static b_2<WalletTypeSelectBottomSheet> create(
      Provider<WalletBridge> walletBridgeProvider, Provider<Session> sessionProvider) {
    return new WalletTypeSelectBottomSheet_MembersInjector(ProviderAdapter.asDaggerProvider(walletBridgeProvider), ProviderAdapter.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(WalletTypeSelectBottomSheet instance) {
    // Both providers are queried on every call, walletBridge first and then session. Whether get()
    // returns a shared or new instance is up to each provider.
    injectWalletBridge(instance, walletBridgeProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so one field can be set from an existing value without any provider.
   */
  public static void injectSession(WalletTypeSelectBottomSheet instance, Session session) {
    instance.session = session;
  }

  public static void injectWalletBridge(WalletTypeSelectBottomSheet instance,
      WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }
}
