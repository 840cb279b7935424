package io.valleria.app.features.crypto.verification;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import app.device.CameraAvailability;

import javax.inject.Provider;

/**
 * Builds a SupportedVerificationMethodsProvider from the camera-availability provider, resolved
 * once per get() call.
 */
public final class SupportedVerificationMethodsProvider_Factory implements Factory<SupportedVerificationMethodsProvider> {
  private final Provider2<CameraAvailability> hardwareInfoProvider;

  public SupportedVerificationMethodsProvider_Factory(
      Provider2<CameraAvailability> hardwareInfoProvider) {
    this.hardwareInfoProvider = hardwareInfoProvider;
  }

  @Override
  public SupportedVerificationMethodsProvider get() {
    return newInstance(hardwareInfoProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Provider2, so this matches the other create overload.
   */
  public static SupportedVerificationMethodsProvider_Factory create(
      Provider<CameraAvailability> hardwareInfoProvider) {
    return new SupportedVerificationMethodsProvider_Factory(ProviderAdapter.adapt(hardwareInfoProvider));
  }

  public static SupportedVerificationMethodsProvider_Factory create(
      Provider2<CameraAvailability> hardwareInfoProvider) {
    return new SupportedVerificationMethodsProvider_Factory(hardwareInfoProvider);
  }

  public static SupportedVerificationMethodsProvider newInstance(
      CameraAvailability hardwareInfo) {
    return new SupportedVerificationMethodsProvider(hardwareInfo);
  }
}
