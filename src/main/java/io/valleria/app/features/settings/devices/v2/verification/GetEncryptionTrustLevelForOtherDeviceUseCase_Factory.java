/*
 * Supplies new GetEncryptionTrustLevelForOtherDeviceUseCase objects for dagger. It has no
 * dependencies, so create() shares a single factory, and get() makes a new use case on each call.
 */
package io.valleria.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;

public final class GetEncryptionTrustLevelForOtherDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForOtherDeviceUseCase> {
  @Override
  public GetEncryptionTrustLevelForOtherDeviceUseCase get() {
    return newInstance();
  }

  public static GetEncryptionTrustLevelForOtherDeviceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEncryptionTrustLevelForOtherDeviceUseCase newInstance() {
    return new GetEncryptionTrustLevelForOtherDeviceUseCase();
  }

  /**
   * Keeping INSTANCE in a nested class means it is built on first use by create() and only once.
   */
  public static final class InstanceHolder {
    static final GetEncryptionTrustLevelForOtherDeviceUseCase_Factory INSTANCE = new GetEncryptionTrustLevelForOtherDeviceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
