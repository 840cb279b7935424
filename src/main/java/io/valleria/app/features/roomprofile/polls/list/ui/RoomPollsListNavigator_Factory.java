/*
 * Dagger factory whose get() and newInstance() build a new RoomPollsListNavigator on each call,
 * while create() always returns the one shared factory held by InstanceHolder.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import dagger.internal.Factory;

public final class RoomPollsListNavigator_Factory implements Factory {
  @Override
  public RoomPollsListNavigator get() {
    return newInstance();
  }

  public static RoomPollsListNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomPollsListNavigator newInstance() {
    return new RoomPollsListNavigator();
  }

  public static final class InstanceHolder {
    static final RoomPollsListNavigator_Factory INSTANCE = new RoomPollsListNavigator_Factory();

    private InstanceHolder() {}
  }
}
