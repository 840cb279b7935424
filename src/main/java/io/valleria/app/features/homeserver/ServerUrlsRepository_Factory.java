/*
 * Dagger factory for ServerUrlsRepository. get reads SharedPreferences, a StringProvider and an
 * ApiHost from three providers and passes them to the constructor through newInstance. One create
 * overload takes javax providers and adapts each with Providers.asDaggerProvider; the other takes
 * dagger providers unchanged. Nothing is cached here, so each get call builds a new repository.
 */
package io.valleria.app.features.homeserver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.SharedPreferences;

import io.valleria.core.resources.StringProvider;

import api.ApiHost;

public final class ServerUrlsRepository_Factory implements Factory<ServerUrlsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ApiHost> apiHostProvider;

  public ServerUrlsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ApiHost> apiHostProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringProvider = stringProvider;
    this.apiHostProvider = apiHostProvider;
  }

  @Override
  public ServerUrlsRepository get() {
    // Argument order matches the constructor: preferences, strings, host. If a provider throws,
    // the build stops before the constructor runs.
    return newInstance(sharedPreferencesProvider.get(), stringProvider.get(), apiHostProvider.get());
  }

  public static ServerUrlsRepository_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ApiHost> apiHostProvider) {
    return new ServerUrlsRepository_Factory(Providers.asDaggerProvider(sharedPreferencesProvider),
        Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(apiHostProvider));
  }

  public static ServerUrlsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ApiHost> apiHostProvider) {
    return new ServerUrlsRepository_Factory(sharedPreferencesProvider, stringProvider, apiHostProvider);
  }

  public static ServerUrlsRepository newInstance(SharedPreferences sharedPreferences,
      StringProvider stringProvider, ApiHost apiHost) {
    return new ServerUrlsRepository(sharedPreferences, stringProvider, apiHost);
  }
}
