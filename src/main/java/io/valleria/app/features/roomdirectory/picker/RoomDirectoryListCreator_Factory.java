/*
 * Builds `RoomDirectoryListCreator` instances from a string provider and the current session. Each
 * `get()` pulls one value from each provider and passes both to the constructor through
 * `newInstance`. The `create` overloads accept either javax or Dagger providers, adapting the
 * javax ones.
 */
package io.valleria.app.features.roomdirectory.picker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class RoomDirectoryListCreator_Factory implements Factory<RoomDirectoryListCreator> {
  /**
   * Despite its name, this field holds a provider of `StringProvider`.
   */
  private final Provider<StringProvider> stringArrayProvider;

  private final Provider<Session> sessionProvider;

  public RoomDirectoryListCreator_Factory(Provider<StringProvider> stringArrayProvider,
      Provider<Session> sessionProvider) {
    this.stringArrayProvider = stringArrayProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomDirectoryListCreator get() {
    // A new creator is built on every call. Whether its dependencies are shared depends on the
    // scope of the supplied providers.
    return newInstance(stringArrayProvider.get(), sessionProvider.get());
  }

  public static RoomDirectoryListCreator_Factory create(
      javax.inject.Provider<StringProvider> stringArrayProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // Each javax provider is wrapped with `Providers.asDaggerProvider` so both overloads store the
    // same provider type.
    return new RoomDirectoryListCreator_Factory(Providers.asDaggerProvider(stringArrayProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomDirectoryListCreator_Factory create(
      Provider<StringProvider> stringArrayProvider, Provider<Session> sessionProvider) {
    return new RoomDirectoryListCreator_Factory(stringArrayProvider, sessionProvider);
  }

  public static RoomDirectoryListCreator newInstance(StringProvider stringArray,
      Session session) {
    return new RoomDirectoryListCreator(stringArray, session);
  }
}
