/*
 * Produces a new ThreadsManager on each get call from three providers: VectorPreferences,
 * LightweightSettingsStorage and StringProvider. The create overloads store the providers,
 * adapting javax ones to dagger ones. get reads each provider and passes the values to newInstance
 * in constructor order.
 */
package io.valleria.app.features.home.room.threads;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

import storage.LightweightSettingsStorage;

public final class ThreadsManager_Factory implements Factory {
  private final Provider vectorPreferencesProvider;

  private final Provider lightweightSettingsStorageProvider;

  /**
   * Although the name lacks the Provider suffix, this field holds the provider whose value is cast
   * to StringProvider.
   */
  private final Provider stringProvider;

  public ThreadsManager_Factory(Provider vectorPreferencesProvider,
      Provider lightweightSettingsStorageProvider, Provider stringProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ThreadsManager get() {
    // A provider that returns the wrong type fails with a ClassCastException at this call, not at
    // construction.
    return newInstance((VectorPreferences) vectorPreferencesProvider.get(), (LightweightSettingsStorage) lightweightSettingsStorageProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * Overload for plain javax Providers. Each one is adapted so the constructor only sees
   * dagger Provider.
   */
  public static ThreadsManager_Factory create(
      javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider lightweightSettingsStorageProvider,
      javax.inject.Provider stringProvider) {
    return new ThreadsManager_Factory(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(lightweightSettingsStorageProvider), Providers.asDaggerProvider(stringProvider));
  }

  /**
   * Passes dagger Providers to the constructor unchanged.
   */
  public static ThreadsManager_Factory create(Provider vectorPreferencesProvider,
      Provider lightweightSettingsStorageProvider, Provider stringProvider) {
    return new ThreadsManager_Factory(vectorPreferencesProvider, lightweightSettingsStorageProvider, stringProvider);
  }

  /**
   * Plain constructor call that get delegates to; it also builds a ThreadsManager without going
   * through any provider.
   */
  public static ThreadsManager newInstance(VectorPreferences vectorPreferences,
      LightweightSettingsStorage lightweightSettingsStorage, StringProvider stringProvider) {
    return new ThreadsManager(vectorPreferences, lightweightSettingsStorage, stringProvider);
  }
}
