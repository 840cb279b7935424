/*
 * Factory with no dependencies. create() returns one shared instance held by a holder class that
 * is initialized on first access, while get() and newInstance build a new
 * RoomProfileSharedActionViewModel on every call.
 */
package io.valleria.app.features.roomprofile;

import dagger.internal.Factory;

public final class RoomProfileSharedActionViewModel_Factory implements Factory {
  public static final class InstanceHolder {
    static final RoomProfileSharedActionViewModel_Factory INSTANCE = new RoomProfileSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }

  @Override
  public RoomProfileSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomProfileSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomProfileSharedActionViewModel newInstance() {
    return new RoomProfileSharedActionViewModel();
  }
}
