/*
 * Supplies ChronologicalRoomComparator objects to Dagger. The factory is stateless, so create()
 * returns one lazily built shared instance, and get() makes a new comparator each time.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;

public final class ChronologicalRoomComparator_Factory implements Factory {
  @Override
  public ChronologicalRoomComparator get() {
    return newInstance();
  }

  public static ChronologicalRoomComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChronologicalRoomComparator newInstance() {
    return new ChronologicalRoomComparator();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of InstanceHolder runs on first use, which makes this singleton lazy
     * and built once.
     */
    static final ChronologicalRoomComparator_Factory INSTANCE = new ChronologicalRoomComparator_Factory();

    private InstanceHolder() {
    }
  }
}
