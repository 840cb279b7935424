/*
 * Supplies dependency-free PollOptionViewStateFactory objects. create() returns one shared
 * factory, while each get() still builds a new object.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

public final class PollOptionViewStateFactory_Factory implements Factory<PollOptionViewStateFactory> {
  @Override
  public PollOptionViewStateFactory get() {
    return newInstance();
  }

  public static PollOptionViewStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollOptionViewStateFactory newInstance() {
    return new PollOptionViewStateFactory();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final PollOptionViewStateFactory_Factory INSTANCE = new PollOptionViewStateFactory_Factory();

    private InstanceHolder() {}
  }
}
