package io.valleria.app.features.spaces;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import ui.b_2;

/**
 * Assigns walletBridge and session directly from this package, so those fields must not be private
 * on AssetVerificationBottomSheet.
 */
public final class AssetVerificationBottomSheet_MembersInjector implements b_2<AssetVerificationBottomSheet> {
  private final f_2<WalletBridge> walletBridgeProvider;

  private final f_2<Session> sessionProvider;

  public AssetVerificationBottomSheet_MembersInjector(f_2<WalletBridge> walletBridgeProvider,
      f_2<Session> sessionProvider) {
    this.walletBridgeProvider = walletBridgeProvider;
    this.sessionProvider = sessionProvider;
  }

  public static b_2<AssetVerificationBottomSheet> create(
      f_2<WalletBridge> walletBridgeProvider, f_2<Session> sessionProvider) {
    return new AssetVerificationBottomSheet_MembersInjector(walletBridgeProvider, sessionProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is first passed through g_2.a to get
   * the type the constructor takes.
   */
  public static b_2<AssetVerificationBottomSheet> create(
      Provider<WalletBridge> walletBridgeProvider, Provider<Session> sessionProvider) {
    return new AssetVerificationBottomSheet_MembersInjector(g_2.a(walletBridgeProvider), g_2.a(sessionProvider));
  }

  @Override
  public void injectMembers(AssetVerificationBottomSheet instance) {
    // Each call takes a fresh get() from both providers, wallet bridge first and then session.
    // Each injected instance gets whatever the providers yield at that moment.
    injectWalletBridge(instance, walletBridgeProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectWalletBridge(AssetVerificationBottomSheet instance,
      WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }

  public static void injectSession(AssetVerificationBottomSheet instance, Session session) {
    instance.session = session;
  }
}
