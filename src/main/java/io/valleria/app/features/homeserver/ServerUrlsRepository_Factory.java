package io.valleria.app.features.homeserver;

import internal.DaggerProvider;
import internal.Factory;
import internal.ProviderAdapter;

import android.content.SharedPreferences;

import javax.inject.Provider;

import strings.StringProvider;

import service.ApiHost;

/**
 * Each get() builds a new ServerUrlsRepository. Any reuse has to come from the scope of the
 * binding.
 */
public final class ServerUrlsRepository_Factory implements Factory<ServerUrlsRepository> {
  private final DaggerProvider<SharedPreferences> sharedPreferencesProvider;

  private final DaggerProvider<StringProvider> stringProvider;

  private final DaggerProvider<ApiHost> apiHostProvider;

  public ServerUrlsRepository_Factory(DaggerProvider<SharedPreferences> sharedPreferencesProvider,
      DaggerProvider<StringProvider> stringProvider, DaggerProvider<ApiHost> apiHostProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringProvider = stringProvider;
    this.apiHostProvider = apiHostProvider;
  }

  @Override
  public ServerUrlsRepository get() {
    // The providers are queried in constructor order: preferences, strings, then API host.
    return newInstance(sharedPreferencesProvider.get(), stringProvider.get(), apiHostProvider.get());
  }

  /**
   * This overload takes javax Providers and adapts them. The one below takes DaggerProviders as
   * they are.
   */
  public static ServerUrlsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ApiHost> apiHostProvider) {
    return new ServerUrlsRepository_Factory(ProviderAdapter.asDaggerProvider(sharedPreferencesProvider),
        ProviderAdapter.asDaggerProvider(stringProvider), ProviderAdapter.asDaggerProvider(apiHostProvider));
  }

  public static ServerUrlsRepository_Factory create(
      DaggerProvider<SharedPreferences> sharedPreferencesProvider,
      DaggerProvider<StringProvider> stringProvider, DaggerProvider<ApiHost> apiHostProvider) {
    return new ServerUrlsRepository_Factory(sharedPreferencesProvider, stringProvider, apiHostProvider);
  }

  /**
   * Builds the repository straight from values, without going through any provider.
   */
  public static ServerUrlsRepository newInstance(SharedPreferences sharedPreferences,
      StringProvider stringProvider, ApiHost apiHost) {
    return new ServerUrlsRepository(sharedPreferences, stringProvider, apiHost);
  }
}
