/*
 * Provides GetPushRulesOnInvalidStateUseCase, which takes no dependencies, through one shared
 * factory whose get() still creates a new use case on every call.
 */
package io.valleria.app.features.settings.notifications.usecase;

import dagger.internal.Factory;

public final class GetPushRulesOnInvalidStateUseCase_Factory implements Factory<GetPushRulesOnInvalidStateUseCase> {
  @Override
  public GetPushRulesOnInvalidStateUseCase get() {
    return newInstance();
  }

  public static GetPushRulesOnInvalidStateUseCase_Factory create() {
    // Initializing the holder class creates the single factory on first access, and every later
    // call reuses it.
    return InstanceHolder.INSTANCE;
  }

  public static GetPushRulesOnInvalidStateUseCase newInstance() {
    return new GetPushRulesOnInvalidStateUseCase();
  }

  public static final class InstanceHolder {
    static final GetPushRulesOnInvalidStateUseCase_Factory INSTANCE = new GetPushRulesOnInvalidStateUseCase_Factory();

    private InstanceHolder() {}
  }
}
