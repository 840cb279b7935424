/*
 * Builds MigrateRoomViewModel instances from an initial state that the caller supplies, together
 * with an injected Session and UpgradeRoomViewModelTask. Each get(initialState) call resolves both
 * providers and passes them, with the state, to newInstance, which calls the view model
 * constructor.
 */
package io.valleria.app.features.home.room.detail.upgrade;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class MigrateRoomViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider;

  public MigrateRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    this.sessionProvider = sessionProvider;
    this.upgradeRoomViewModelTaskProvider = upgradeRoomViewModelTaskProvider;
  }

  /**
   * The state comes first in the constructor, before the two resolved dependencies, and it is
   * passed through without a null check.
   */
  public MigrateRoomViewModel get(MigrateRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), upgradeRoomViewModelTaskProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, while the overload below stores
   * Dagger providers as given.
   */
  public static MigrateRoomViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    return new MigrateRoomViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(upgradeRoomViewModelTaskProvider));
  }

  public static MigrateRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    return new MigrateRoomViewModel_Factory(sessionProvider, upgradeRoomViewModelTaskProvider);
  }

  public static MigrateRoomViewModel newInstance(MigrateRoomViewState initialState,
      Session session, UpgradeRoomViewModelTask upgradeRoomViewModelTask) {
    return new MigrateRoomViewModel(initialState, session, upgradeRoomViewModelTask);
  }
}
