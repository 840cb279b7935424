/*
 * Supplies new GetEncryptionTrustLevelForCurrentDeviceUseCase objects for dagger. It needs no
 * dependencies, so create() returns one shared factory, and get() builds a new use case every
 * time.
 */
package io.valleria.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;

public final class GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForCurrentDeviceUseCase> {
  @Override
  public GetEncryptionTrustLevelForCurrentDeviceUseCase get() {
    return newInstance();
  }

  public static GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEncryptionTrustLevelForCurrentDeviceUseCase newInstance() {
    return new GetEncryptionTrustLevelForCurrentDeviceUseCase();
  }

  /**
   * The nested class delays creating INSTANCE until create() first touches it, and the JVM
   * initializes it once.
   */
  public static final class InstanceHolder {
    static final GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory INSTANCE = new GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
