/*
 * Supplies ReactionsSummaryFactory objects that need no dependencies. The factory has no fields,
 * so one shared factory instance serves all callers.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

public final class ReactionsSummaryFactory_Factory implements Factory<ReactionsSummaryFactory> {
  @Override
  public ReactionsSummaryFactory get() {
    return newInstance();
  }

  public static ReactionsSummaryFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionsSummaryFactory newInstance() {
    return new ReactionsSummaryFactory();
  }

  /**
   * INSTANCE is created when this class is first initialized, such as on the first create() call.
   * Later create() calls return that same factory.
   */
  public static final class InstanceHolder {
    static final ReactionsSummaryFactory_Factory INSTANCE = new ReactionsSummaryFactory_Factory();

    private InstanceHolder() {
    }
  }
}
