/*
 * Builds PermalinkHandler objects from six dependencies, each held behind its own provider field.
 * The constructor and both create overloads only store providers, and nothing is resolved until
 * get(). get() asks every provider for a value once and hands the six results to newInstance in
 * the handler constructor's parameter order. The javax.inject form of create wraps each argument
 * with Providers.asDaggerProvider first, so both paths end up with the same field types.
 */
package io.valleria.app.features.permalink;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.SpaceManager;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.core.settings.UserPreferences;

import io.valleria.app.features.navigation.Navigator;

public final class PermalinkHandler_Factory implements Factory<PermalinkHandler> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Provides the SpaceManager that newInstance passes on under the name spaceStateHandler.
   */
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<WalletBridge> walletBridgeProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  public PermalinkHandler_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Navigator> navigatorProvider, Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<WalletBridge> walletBridgeProvider,
      Provider<DiscoverBridge> discoverBridgeProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.walletBridgeProvider = walletBridgeProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
  }

  @Override
  public PermalinkHandler get() {
    // Each call resolves all six providers again, so a provider that returns new objects gives
    // each handler its own dependencies. The argument order must match newInstance's signature.
    return newInstance(activeSessionHolderProvider.get(), userPreferencesProvider.get(), navigatorProvider.get(), spaceStateHandlerProvider.get(), walletBridgeProvider.get(), discoverBridgeProvider.get());
  }

  public static PermalinkHandler_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Navigator> navigatorProvider, Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<WalletBridge> walletBridgeProvider,
      Provider<DiscoverBridge> discoverBridgeProvider) {
    return new PermalinkHandler_Factory(activeSessionHolderProvider, userPreferencesProvider, navigatorProvider, spaceStateHandlerProvider, walletBridgeProvider, discoverBridgeProvider);
  }

  public static PermalinkHandler_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<WalletBridge> walletBridgeProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider) {
    // Wraps each javax.inject provider one by one so every stored field has Dagger's Provider
    // type.
    return new PermalinkHandler_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(walletBridgeProvider), Providers.asDaggerProvider(discoverBridgeProvider));
  }

  /**
   * Builds the handler from values that are already resolved and bypasses the providers. get()
   * also goes through here, so both paths call the same constructor.
   */
  public static PermalinkHandler newInstance(ActiveSessionHolder activeSessionHolder,
      UserPreferences userPreferences, Navigator navigator, SpaceManager spaceStateHandler,
      WalletBridge walletBridge, DiscoverBridge discoverBridge) {
    return new PermalinkHandler(activeSessionHolder, userPreferences, navigator, spaceStateHandler, walletBridge, discoverBridge);
  }
}
