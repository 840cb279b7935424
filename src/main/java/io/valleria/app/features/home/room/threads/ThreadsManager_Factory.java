package io.valleria.app.features.home.room.threads;

import di.DaggerProvider;
import di.Factory;
import di.ProviderAdapter;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

import storage.LightweightSettingsStorage;

/**
 * Builds a new ThreadsManager on every get(). Nothing is cached here.
 */
public final class ThreadsManager_Factory implements Factory {
  private final DaggerProvider vectorPreferencesProvider;

  private final DaggerProvider lightweightSettingsStorageProvider;

  /**
   * Despite its name, this field holds a provider of StringProvider. get() unwraps it before
   * passing it on.
   */
  private final DaggerProvider stringProvider;

  public ThreadsManager_Factory(DaggerProvider vectorPreferencesProvider,
      DaggerProvider lightweightSettingsStorageProvider, DaggerProvider stringProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ThreadsManager get() {
    // The casts assume each provider yields the named type; a mismatch throws ClassCastException
    // here.
    return newInstance((VectorPreferences) vectorPreferencesProvider.get(), (LightweightSettingsStorage) lightweightSettingsStorageProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * Overload for plain javax Providers. Each one is adapted so the constructor only sees
   * DaggerProvider.
   */
  public static ThreadsManager_Factory create(
      Provider vectorPreferencesProvider,
      Provider lightweightSettingsStorageProvider,
      Provider stringProvider) {
    return new ThreadsManager_Factory(ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(lightweightSettingsStorageProvider), ProviderAdapter.adapt(stringProvider));
  }

  public static ThreadsManager_Factory create(DaggerProvider vectorPreferencesProvider,
      DaggerProvider lightweightSettingsStorageProvider, DaggerProvider stringProvider) {
    return new ThreadsManager_Factory(vectorPreferencesProvider, lightweightSettingsStorageProvider, stringProvider);
  }

  /**
   * The argument order must match the ThreadsManager constructor.
   */
  public static ThreadsManager newInstance(VectorPreferences vectorPreferences,
      LightweightSettingsStorage lightweightSettingsStorage, StringProvider stringProvider) {
    return new ThreadsManager(vectorPreferences, lightweightSettingsStorage, stringProvider);
  }
}
