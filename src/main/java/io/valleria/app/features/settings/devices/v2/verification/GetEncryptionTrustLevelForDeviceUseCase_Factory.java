package io.valleria.app.features.settings.devices.v2.verification;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

/**
 * Combines the current-device and other-device use cases. Both are requested from their suppliers
 * on every get(), so neither is held between calls.
 */
public final class GetEncryptionTrustLevelForDeviceUseCase_Factory implements c_2<GetEncryptionTrustLevelForDeviceUseCase> {
  private final f_2<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;

  private final f_2<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider;

  public GetEncryptionTrustLevelForDeviceUseCase_Factory(
      f_2<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      f_2<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    this.getEncryptionTrustLevelForCurrentDeviceUseCaseProvider = getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;
    this.getEncryptionTrustLevelForOtherDeviceUseCaseProvider = getEncryptionTrustLevelForOtherDeviceUseCaseProvider;
  }

  @Override
  public GetEncryptionTrustLevelForDeviceUseCase get() {
    // Argument order must match the constructor: current-device first, then other-device. The
    // types differ, so a swap fails to compile rather than misrouting.
    return newInstance(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider.get(), getEncryptionTrustLevelForOtherDeviceUseCaseProvider.get());
  }

  /**
   * Provider overload. Passes each argument through g_2.a and otherwise matches the f_2 overload.
   */
  public static GetEncryptionTrustLevelForDeviceUseCase_Factory create(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    return new GetEncryptionTrustLevelForDeviceUseCase_Factory(g_2.a(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider), g_2.a(getEncryptionTrustLevelForOtherDeviceUseCaseProvider));
  }

  public static GetEncryptionTrustLevelForDeviceUseCase_Factory create(
      f_2<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      f_2<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    return new GetEncryptionTrustLevelForDeviceUseCase_Factory(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider, getEncryptionTrustLevelForOtherDeviceUseCaseProvider);
  }

  /**
   * For callers that already have both use cases, skipping the suppliers.
   */
  public static GetEncryptionTrustLevelForDeviceUseCase newInstance(
      GetEncryptionTrustLevelForCurrentDeviceUseCase getEncryptionTrustLevelForCurrentDeviceUseCase,
      GetEncryptionTrustLevelForOtherDeviceUseCase getEncryptionTrustLevelForOtherDeviceUseCase) {
    return new GetEncryptionTrustLevelForDeviceUseCase(getEncryptionTrustLevelForCurrentDeviceUseCase, getEncryptionTrustLevelForOtherDeviceUseCase);
  }
}
