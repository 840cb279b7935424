/*
 * Adapts ServerBackupStatusViewModel_Factory to the ServerBackupStatusViewModel.Factory interface.
 * create passes the caller's initial state to the delegate's get, which supplies the Session and
 * SharedPreferences.
 */
package io.valleria.app.features.workers.signout;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ServerBackupStatusViewModel_Factory_Impl implements ServerBackupStatusViewModel.Factory {
  private final ServerBackupStatusViewModel_Factory delegateFactory;

  public ServerBackupStatusViewModel_Factory_Impl(ServerBackupStatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerBackupStatusViewModel create(ServerBackupStatusViewState initialState) {
    // All dependency lookups happen inside the delegate; this adapter keeps no state beyond the
    // delegate reference.
    return delegateFactory.get(initialState);
  }

  /**
   * Each call wraps a new adapter with InstanceFactory.create; the two variants differ only in their declared
   * return type.
   */
  public static javax.inject.Provider<ServerBackupStatusViewModel.Factory> create(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ServerBackupStatusViewModel.Factory> createFactoryProvider(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    // The provider returned by InstanceFactory holds this single adapter and returns it on every
    // get.
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }
}
