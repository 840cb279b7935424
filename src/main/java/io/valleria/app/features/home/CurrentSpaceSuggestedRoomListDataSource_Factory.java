/*
 * Supplies CurrentSpaceSuggestedRoomListDataSource objects through a dagger Factory that needs no
 * dependencies: get and newInstance build a new object on each call, while create returns one
 * shared factory.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;

public final class CurrentSpaceSuggestedRoomListDataSource_Factory implements Factory {
  @Override
  public CurrentSpaceSuggestedRoomListDataSource get() {
    return newInstance();
  }

  public static CurrentSpaceSuggestedRoomListDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentSpaceSuggestedRoomListDataSource newInstance() {
    return new CurrentSpaceSuggestedRoomListDataSource();
  }

  /**
   * The shared factory is built only when this holder class is first used, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    static final CurrentSpaceSuggestedRoomListDataSource_Factory INSTANCE = new CurrentSpaceSuggestedRoomListDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
