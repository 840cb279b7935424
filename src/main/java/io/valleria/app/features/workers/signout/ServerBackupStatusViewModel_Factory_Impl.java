package io.valleria.app.features.workers.signout;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Exposes the delegate through ServerBackupStatusViewModel.Factory, so callers supply only the
 * initial state.
 */
public final class ServerBackupStatusViewModel_Factory_Impl implements ServerBackupStatusViewModel.Factory {
  private final ServerBackupStatusViewModel_Factory delegateFactory;

  public ServerBackupStatusViewModel_Factory_Impl(ServerBackupStatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerBackupStatusViewModel create(ServerBackupStatusViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Each call wraps a new adapter with d_2.a; the two variants differ only in their declared
   * return type.
   */
  public static Provider<ServerBackupStatusViewModel.Factory> create(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return d_2.a(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<ServerBackupStatusViewModel.Factory> createFactoryProvider(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return d_2.a(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }
}
