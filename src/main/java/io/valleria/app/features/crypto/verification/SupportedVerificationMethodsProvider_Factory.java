/*
 * Supplies SupportedVerificationMethodsProvider instances to Dagger from a single
 * CameraAvailability provider. get() resolves that provider on each call and passes the result
 * through newInstance to the constructor. create returns a factory either from a dagger Provider
 * directly or from a javax.inject one after adapting it.
 */
package io.valleria.app.features.crypto.verification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.device.CameraAvailability;

public final class SupportedVerificationMethodsProvider_Factory implements Factory<SupportedVerificationMethodsProvider> {
  private final Provider<CameraAvailability> hardwareInfoProvider;

  public SupportedVerificationMethodsProvider_Factory(
      Provider<CameraAvailability> hardwareInfoProvider) {
    this.hardwareInfoProvider = hardwareInfoProvider;
  }

  @Override
  public SupportedVerificationMethodsProvider get() {
    // Builds a new object on every call; whether the CameraAvailability value is shared depends on
    // the provider's scope.
    return newInstance(hardwareInfoProvider.get());
  }

  /**
   * Adapts a javax.inject provider to dagger Provider, so this matches the other create overload.
   */
  public static SupportedVerificationMethodsProvider_Factory create(
      javax.inject.Provider<CameraAvailability> hardwareInfoProvider) {
    return new SupportedVerificationMethodsProvider_Factory(Providers.asDaggerProvider(hardwareInfoProvider));
  }

  public static SupportedVerificationMethodsProvider_Factory create(
      Provider<CameraAvailability> hardwareInfoProvider) {
    return new SupportedVerificationMethodsProvider_Factory(hardwareInfoProvider);
  }

  public static SupportedVerificationMethodsProvider newInstance(
      CameraAvailability hardwareInfo) {
    return new SupportedVerificationMethodsProvider(hardwareInfo);
  }
}
