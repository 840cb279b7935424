/*
 * Builds a VectorFileLogger from a Context and a VectorPreferences held as two stored providers.
 * Callers get the factory through one of the create overloads and then call get, which reads both
 * providers afresh each time and passes the values to newInstance.
 */
package io.valleria.app.features.rageshake;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.settings.VectorPreferences;

public final class VectorFileLogger_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider vectorPreferencesProvider;

  public VectorFileLogger_Factory(Provider contextProvider,
      Provider vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorFileLogger get() {
    // Each provider's value is cast, so a provider that yields another type causes a
    // ClassCastException here, before the constructor runs.
    return newInstance((Context) contextProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  /**
   * The Provider overload passes each argument through Providers.asDaggerProvider before storing it. The dagger Provider overload
   * stores them as given.
   */
  public static VectorFileLogger_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider vectorPreferencesProvider) {
    return new VectorFileLogger_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static VectorFileLogger_Factory create(Provider contextProvider,
      Provider vectorPreferencesProvider) {
    return new VectorFileLogger_Factory(contextProvider, vectorPreferencesProvider);
  }

  /**
   * Static path that skips the providers and takes the context and preferences directly.
   */
  public static VectorFileLogger newInstance(Context context,
      VectorPreferences vectorPreferences) {
    return new VectorFileLogger(context, vectorPreferences);
  }
}
