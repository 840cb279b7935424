/*
 * Supplies RoomDetailSharedActionViewModel objects through dagger's Factory interface, using the
 * no-argument constructor.
 */
package io.valleria.app.features.home.room.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDetailSharedActionViewModel_Factory implements Factory<RoomDetailSharedActionViewModel> {
  @Override
  public RoomDetailSharedActionViewModel get() {
    // Each call returns a new view model, and the factory keeps no reference to it.
    return newInstance();
  }

  public static RoomDetailSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDetailSharedActionViewModel newInstance() {
    return new RoomDetailSharedActionViewModel();
  }

  // The shared factory is built on first use of this holder, and JVM class initialization runs
  // that exactly once.
  public static final class InstanceHolder {
    static final RoomDetailSharedActionViewModel_Factory INSTANCE = new RoomDetailSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
