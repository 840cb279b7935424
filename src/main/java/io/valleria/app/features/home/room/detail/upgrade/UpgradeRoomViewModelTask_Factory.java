/*
 * Supplies UpgradeRoomViewModelTask instances to Dagger from a Session provider and a
 * StringProvider provider. Both providers are stored at construction. Each get() call resolves
 * them, session first, and passes both to newInstance, which calls the task constructor.
 */
package io.valleria.app.features.home.room.detail.upgrade;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class UpgradeRoomViewModelTask_Factory implements Factory<UpgradeRoomViewModelTask> {
  private final Provider<Session> sessionProvider;

  /**
   * Holds a provider of StringProvider, not a StringProvider, and get() unwraps it.
   */
  private final Provider<StringProvider> stringProvider;

  public UpgradeRoomViewModelTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * A new task is built on every call, because this factory keeps no instance.
   */
  @Override
  public UpgradeRoomViewModelTask get() {
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  /**
   * The javax.inject variant adapts both providers with Providers.asDaggerProvider before
   * construction.
   */
  public static UpgradeRoomViewModelTask_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new UpgradeRoomViewModelTask_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static UpgradeRoomViewModelTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new UpgradeRoomViewModelTask_Factory(sessionProvider, stringProvider);
  }

  public static UpgradeRoomViewModelTask newInstance(Session session,
      StringProvider stringProvider) {
    return new UpgradeRoomViewModelTask(session, stringProvider);
  }
}
