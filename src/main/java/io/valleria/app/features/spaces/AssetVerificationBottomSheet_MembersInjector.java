/*
 * Fills the walletBridge and session fields of an AssetVerificationBottomSheet from two providers.
 * injectMembers takes one value from each provider on every call and passes it to the matching
 * static setter, which assigns the field directly. The setters can also be called on their own
 * with values already in hand. Instances come from either create overload, and the two overloads
 * differ only in the provider type they accept.
 */
package io.valleria.app.features.spaces;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.auth.api.session.Session;

public final class AssetVerificationBottomSheet_MembersInjector implements MembersInjector<AssetVerificationBottomSheet> {
  private final Provider<WalletBridge> walletBridgeProvider;

  private final Provider<Session> sessionProvider;

  public AssetVerificationBottomSheet_MembersInjector(Provider<WalletBridge> walletBridgeProvider,
      Provider<Session> sessionProvider) {
    this.walletBridgeProvider = walletBridgeProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AssetVerificationBottomSheet> create(
      Provider<WalletBridge> walletBridgeProvider, Provider<Session> sessionProvider) {
    return new AssetVerificationBottomSheet_MembersInjector(walletBridgeProvider, sessionProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is first passed through Providers.asDaggerProvider to get
   * the type the constructor takes.
   */
  public static MembersInjector<AssetVerificationBottomSheet> create(
      javax.inject.Provider<WalletBridge> walletBridgeProvider, javax.inject.Provider<Session> sessionProvider) {
    return new AssetVerificationBottomSheet_MembersInjector(Providers.asDaggerProvider(walletBridgeProvider), Providers.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(AssetVerificationBottomSheet instance) {
    // Order is fixed: walletBridge is fetched and set before sessionProvider is asked for a
    // session.
    injectWalletBridge(instance, walletBridgeProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectWalletBridge(AssetVerificationBottomSheet instance,
      WalletBridge walletBridge) {
    // No null check here: whatever value is passed, null included, is stored as is.
    instance.walletBridge = walletBridge;
  }

  public static void injectSession(AssetVerificationBottomSheet instance, Session session) {
    instance.session = session;
  }
}
