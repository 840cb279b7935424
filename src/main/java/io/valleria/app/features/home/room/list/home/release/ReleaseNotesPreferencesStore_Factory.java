/*
 * Builds ReleaseNotesPreferencesStore objects from an Android Context that is supplied lazily. The
 * context provider is stored at creation, and each get() resolves it and passes the Context to
 * newInstance, so every call yields a new store.
 */
package io.valleria.app.features.home.room.list.home.release;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ReleaseNotesPreferencesStore_Factory implements Factory<ReleaseNotesPreferencesStore> {
  private final Provider<Context> contextProvider;

  /**
   * Accepts a javax.inject provider and wraps it, so the factory holds only a dagger Provider.
   */
  public static ReleaseNotesPreferencesStore_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ReleaseNotesPreferencesStore_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ReleaseNotesPreferencesStore_Factory create(Provider<Context> contextProvider) {
    return new ReleaseNotesPreferencesStore_Factory(contextProvider);
  }

  @Override
  public ReleaseNotesPreferencesStore get() {
    return newInstance(contextProvider.get());
  }

  public ReleaseNotesPreferencesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point for callers that already hold a Context and need no provider.
   */
  public static ReleaseNotesPreferencesStore newInstance(Context context) {
    return new ReleaseNotesPreferencesStore(context);
  }
}
