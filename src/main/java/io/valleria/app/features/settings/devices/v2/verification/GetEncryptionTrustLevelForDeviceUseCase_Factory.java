/*
 * Builds GetEncryptionTrustLevelForDeviceUseCase objects for dagger from two other use cases, one
 * for the current device and one for other devices. Each comes from a provider that is resolved
 * only in get(). The factories for both of those use cases in this package take no dependencies,
 * so this factory is the only one of the three that holds state. The static create overloads
 * differ only in the kind of provider they accept. newInstance builds the use case directly from
 * two ready use cases.
 */
package io.valleria.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetEncryptionTrustLevelForDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForDeviceUseCase> {
  /**
   * Provides the use case that handles the current device.
   * GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory in this package is a Factory of this
   * type and can fill the slot.
   */
  private final Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;

  /**
   * Provides the use case that handles other devices.
   * GetEncryptionTrustLevelForOtherDeviceUseCase_Factory is a Factory of this type and can serve
   * here.
   */
  private final Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider;

  public GetEncryptionTrustLevelForDeviceUseCase_Factory(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    this.getEncryptionTrustLevelForCurrentDeviceUseCaseProvider = getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;
    this.getEncryptionTrustLevelForOtherDeviceUseCaseProvider = getEncryptionTrustLevelForOtherDeviceUseCaseProvider;
  }

  @Override
  public GetEncryptionTrustLevelForDeviceUseCase get() {
    // Resolves the current-device use case first and the other-device use case second, which is
    // the constructor's parameter order. Each call builds a new outer use case.
    return newInstance(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider.get(), getEncryptionTrustLevelForOtherDeviceUseCaseProvider.get());
  }

  /**
   * Provider overload. Passes each argument through Providers.asDaggerProvider and otherwise matches the dagger Provider overload.
   */
  public static GetEncryptionTrustLevelForDeviceUseCase_Factory create(
      javax.inject.Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      javax.inject.Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    return new GetEncryptionTrustLevelForDeviceUseCase_Factory(Providers.asDaggerProvider(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider), Providers.asDaggerProvider(getEncryptionTrustLevelForOtherDeviceUseCaseProvider));
  }

  public static GetEncryptionTrustLevelForDeviceUseCase_Factory create(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    // Stores both dagger providers exactly as passed.
    return new GetEncryptionTrustLevelForDeviceUseCase_Factory(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider, getEncryptionTrustLevelForOtherDeviceUseCaseProvider);
  }

  public static GetEncryptionTrustLevelForDeviceUseCase newInstance(
      GetEncryptionTrustLevelForCurrentDeviceUseCase getEncryptionTrustLevelForCurrentDeviceUseCase,
      GetEncryptionTrustLevelForOtherDeviceUseCase getEncryptionTrustLevelForOtherDeviceUseCase) {
    // The arguments go to the constructor in the same order: the current-device use case, then the
    // other-device one.
    return new GetEncryptionTrustLevelForDeviceUseCase(getEncryptionTrustLevelForCurrentDeviceUseCase, getEncryptionTrustLevelForOtherDeviceUseCase);
  }
}
