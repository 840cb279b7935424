/*
 * Supplies ParseDeviceUserAgentUseCase, which needs no dependencies. get builds a new use case
 * each time, while create always returns one shared factory.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Factory;

public final class ParseDeviceUserAgentUseCase_Factory implements Factory<ParseDeviceUserAgentUseCase> {
  @Override
  public ParseDeviceUserAgentUseCase get() {
    return newInstance();
  }

  public static ParseDeviceUserAgentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseDeviceUserAgentUseCase newInstance() {
    return new ParseDeviceUserAgentUseCase();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final ParseDeviceUserAgentUseCase_Factory INSTANCE = new ParseDeviceUserAgentUseCase_Factory();

    private InstanceHolder() {}
  }
}
