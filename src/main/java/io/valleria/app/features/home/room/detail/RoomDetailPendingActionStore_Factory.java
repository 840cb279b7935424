/*
 * Supplies RoomDetailPendingActionStore objects through dagger's Factory interface, using the
 * store's no-argument constructor.
 */
package io.valleria.app.features.home.room.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDetailPendingActionStore_Factory implements Factory<RoomDetailPendingActionStore> {
  @Override
  public RoomDetailPendingActionStore get() {
    // Each call builds a new store, and nothing is cached here.
    return newInstance();
  }

  public static RoomDetailPendingActionStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDetailPendingActionStore newInstance() {
    return new RoomDetailPendingActionStore();
  }

  // INSTANCE is built when this holder class is first used, and JVM class initialization does that
  // only once, even across threads.
  public static final class InstanceHolder {
    static final RoomDetailPendingActionStore_Factory INSTANCE = new RoomDetailPendingActionStore_Factory();

    private InstanceHolder() {}
  }
}
