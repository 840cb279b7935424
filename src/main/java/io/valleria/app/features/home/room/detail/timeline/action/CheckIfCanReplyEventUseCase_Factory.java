/*
 * Supplies CheckIfCanReplyEventUseCase instances, which need no dependencies, through one factory
 * object shared by all callers.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;

public final class CheckIfCanReplyEventUseCase_Factory implements Factory<CheckIfCanReplyEventUseCase> {
  @Override
  public CheckIfCanReplyEventUseCase get() {
    return newInstance();
  }

  public static CheckIfCanReplyEventUseCase_Factory create() {
    // Returns the single factory held by InstanceHolder. The JVM creates it the first time that
    // nested class is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfCanReplyEventUseCase newInstance() {
    // Each call constructs a new use case even though the factory is shared.
    return new CheckIfCanReplyEventUseCase();
  }

  public static final class InstanceHolder {
    static final CheckIfCanReplyEventUseCase_Factory INSTANCE = new CheckIfCanReplyEventUseCase_Factory();

    private InstanceHolder() {}
  }
}
