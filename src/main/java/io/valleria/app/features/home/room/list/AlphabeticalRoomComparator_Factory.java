/*
 * Supplies AlphabeticalRoomComparator objects to Dagger. The factory holds no state, so create()
 * hands out one shared instance, while get() builds a new comparator on every call.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;

public final class AlphabeticalRoomComparator_Factory implements Factory {
  @Override
  public AlphabeticalRoomComparator get() {
    return newInstance();
  }

  public static AlphabeticalRoomComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlphabeticalRoomComparator newInstance() {
    return new AlphabeticalRoomComparator();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises InstanceHolder on its first access, so the shared factory is created
     * lazily and only once.
     */
    static final AlphabeticalRoomComparator_Factory INSTANCE = new AlphabeticalRoomComparator_Factory();

    private InstanceHolder() {
    }
  }
}
