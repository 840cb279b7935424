/*
 * Dagger factory for RoomListNameFilter, which takes no dependencies. create always returns one
 * shared factory instance, while get and newInstance each build a new filter.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListNameFilter_Factory implements Factory<RoomListNameFilter> {
  @Override
  public RoomListNameFilter get() {
    return newInstance();
  }

  public static RoomListNameFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomListNameFilter newInstance() {
    return new RoomListNameFilter();
  }

  // Holder class so the shared factory is built only when create first reads INSTANCE, relying on
  // Java's lazy class initialisation.
  public static final class InstanceHolder {
    static final RoomListNameFilter_Factory INSTANCE = new RoomListNameFilter_Factory();

    private InstanceHolder() {}
  }
}
