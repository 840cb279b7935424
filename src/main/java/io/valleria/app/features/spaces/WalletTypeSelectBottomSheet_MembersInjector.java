/*
 * Fills the walletBridge and session fields of a WalletTypeSelectBottomSheet from two providers.
 * injectMembers asks each provider for a value on every call, setting the wallet bridge before the
 * session. The static inject methods write a single field directly, so callers can set one value
 * without building an injector.
 */
package io.valleria.app.features.spaces;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.auth.api.session.Session;

public final class WalletTypeSelectBottomSheet_MembersInjector implements MembersInjector<WalletTypeSelectBottomSheet> {
  /**
   * Whether get returns a shared or a new instance is decided by the provider, not by this class.
   */
  private final Provider<WalletBridge> walletBridgeProvider;

  private final Provider<Session> sessionProvider;

  public WalletTypeSelectBottomSheet_MembersInjector(Provider<WalletBridge> walletBridgeProvider,
      Provider<Session> sessionProvider) {
    this.walletBridgeProvider = walletBridgeProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Takes the Dagger providers as they are, with no wrapping.
   */
  public static MembersInjector<WalletTypeSelectBottomSheet> create(
      Provider<WalletBridge> walletBridgeProvider, Provider<Session> sessionProvider) {
    return new WalletTypeSelectBottomSheet_MembersInjector(walletBridgeProvider, sessionProvider);
  }

  /**
   * Overload for javax.inject providers. Each is converted through Providers before reaching
   * the constructor.
   */
  public static MembersInjector<WalletTypeSelectBottomSheet> create(
      javax.inject.Provider<WalletBridge> walletBridgeProvider, javax.inject.Provider<Session> sessionProvider) {
    return new WalletTypeSelectBottomSheet_MembersInjector(Providers.asDaggerProvider(walletBridgeProvider), Providers.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(WalletTypeSelectBottomSheet instance) {
    // The fields must be visible to this package because they are assigned directly rather than
    // through setters.
    injectWalletBridge(instance, walletBridgeProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(WalletTypeSelectBottomSheet instance, Session session) {
    instance.session = session;
  }

  public static void injectWalletBridge(WalletTypeSelectBottomSheet instance,
      WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }
}
