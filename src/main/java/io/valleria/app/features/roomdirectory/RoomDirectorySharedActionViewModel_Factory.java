/*
 * Supplies RoomDirectorySharedActionViewModel, which needs no dependencies. create always returns
 * the single factory kept in InstanceHolder, while get and newInstance build a new view model on
 * every call.
 */
package io.valleria.app.features.roomdirectory;

import dagger.internal.Factory;

public final class RoomDirectorySharedActionViewModel_Factory implements Factory<RoomDirectorySharedActionViewModel> {
  @Override
  public RoomDirectorySharedActionViewModel get() {
    return newInstance();
  }

  public static RoomDirectorySharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDirectorySharedActionViewModel newInstance() {
    return new RoomDirectorySharedActionViewModel();
  }

  /**
   * The nested holder is initialized by the JVM on first access from create, so INSTANCE is built
   * once even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final RoomDirectorySharedActionViewModel_Factory INSTANCE = new RoomDirectorySharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
