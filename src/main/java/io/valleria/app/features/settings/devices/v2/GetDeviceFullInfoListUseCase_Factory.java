/*
 * Builds GetDeviceFullInfoListUseCase objects from seven injected collaborators: the active
 * session holder, inactivity check, trust-level lookup, cross-signing info, device filter,
 * user-agent parser and client info provider. Each get call draws one value from every stored
 * provider, in field order, and passes them to newInstance, which calls the use case constructor.
 * Because it implements Factory and needs no runtime argument, the factory can itself act as a
 * provider of the use case. The javax.inject create overload adapts its arguments with
 * Providers.asDaggerProvider before using the same constructor.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.core.session.clientinfo.ClientInfoProvider;
import io.valleria.app.features.settings.devices.v2.filter.FilterDevicesUseCase;
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;

/**
 * Holds only final provider references, so one instance can be shared and called repeatedly.
 */
public final class GetDeviceFullInfoListUseCase_Factory implements Factory<GetDeviceFullInfoListUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider;

  private final Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider;

  /**
   * Despite its name, this field holds a provider of ClientInfoProvider. It feeds the last
   * constructor parameter, which is also named getMatrixClientInfoUseCase.
   */
  private final Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider;

  /**
   * Stores the providers without calling them, so a null provider goes unnoticed until get
   * dereferences it. All seven parameter types differ, so an argument-order mistake is caught at
   * compile time.
   */
  public GetDeviceFullInfoListUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.filterDevicesUseCaseProvider = filterDevicesUseCaseProvider;
    this.parseDeviceUserAgentUseCaseProvider = parseDeviceUserAgentUseCaseProvider;
    this.getMatrixClientInfoUseCaseProvider = getMatrixClientInfoUseCaseProvider;
  }

  @Override
  public GetDeviceFullInfoListUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), filterDevicesUseCaseProvider.get(), parseDeviceUserAgentUseCaseProvider.get(), getMatrixClientInfoUseCaseProvider.get());
  }

  /**
   * Stores dagger.internal providers as given.
   */
  public static GetDeviceFullInfoListUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider) {
    return new GetDeviceFullInfoListUseCase_Factory(activeSessionHolderProvider, checkIfSessionIsInactiveUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, filterDevicesUseCaseProvider, parseDeviceUserAgentUseCaseProvider, getMatrixClientInfoUseCaseProvider);
  }

  /**
   * Variant for callers holding javax.inject providers.
   */
  public static GetDeviceFullInfoListUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      javax.inject.Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      javax.inject.Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      javax.inject.Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider,
      javax.inject.Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      javax.inject.Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider) {
    // Each of the seven arguments is adapted separately, so the resulting factory behaves the same
    // as one built by the other create overload.
    return new GetDeviceFullInfoListUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(checkIfSessionIsInactiveUseCaseProvider), Providers.asDaggerProvider(getEncryptionTrustLevelForDeviceUseCaseProvider), Providers.asDaggerProvider(getCurrentSessionCrossSigningInfoUseCaseProvider), Providers.asDaggerProvider(filterDevicesUseCaseProvider), Providers.asDaggerProvider(parseDeviceUserAgentUseCaseProvider), Providers.asDaggerProvider(getMatrixClientInfoUseCaseProvider));
  }

  /**
   * Calls the constructor directly when every dependency is already resolved. Argument order
   * mirrors the provider fields.
   */
  public static GetDeviceFullInfoListUseCase newInstance(
      ActiveSessionHolder activeSessionHolder,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      FilterDevicesUseCase filterDevicesUseCase,
      ParseDeviceUserAgentUseCase parseDeviceUserAgentUseCase, ClientInfoProvider getMatrixClientInfoUseCase) {
    return new GetDeviceFullInfoListUseCase(activeSessionHolder, checkIfSessionIsInactiveUseCase, getEncryptionTrustLevelForDeviceUseCase, getCurrentSessionCrossSigningInfoUseCase, filterDevicesUseCase, parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase);
  }
}
