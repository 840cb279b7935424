/*
 * Builds GetDeviceFullInfoUseCase instances for Dagger from six dependency providers. The
 * constructor or either create overload stores the providers. get() then pulls one value from each
 * and passes them, in a fixed order, to newInstance, which calls the use case constructor. get()
 * asks every provider again on each call, so whether two use case objects share a dependency
 * depends on how that dependency's binding is scoped, not on this class. Callers that already hold
 * the dependencies can call newInstance directly.
 */
package io.valleria.app.features.settings.devices.v2.overview;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.core.session.clientinfo.ClientInfoProvider;
import io.valleria.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase;
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;

/**
 * Holds no state beyond the six final provider references, so one factory can serve every request
 * for the use case. It creates nothing until get() is called.
 */
public final class GetDeviceFullInfoUseCase_Factory implements Factory<GetDeviceFullInfoUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  private final Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider;

  /**
   * Fills the sixth and last constructor argument of the use case.
   */
  private final Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * dependency. A null provider would only fail later, when get() dereferences it.
   */
  public GetDeviceFullInfoUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.parseDeviceUserAgentUseCaseProvider = parseDeviceUserAgentUseCaseProvider;
    this.getMatrixClientInfoUseCaseProvider = getMatrixClientInfoUseCaseProvider;
  }

  @Override
  public GetDeviceFullInfoUseCase get() {
    // Resolves the providers in declaration order, from activeSessionHolderProvider to
    // getMatrixClientInfoUseCaseProvider. If one provider throws, the providers after it are never
    // asked and no use case is built.
    return newInstance(activeSessionHolderProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), parseDeviceUserAgentUseCaseProvider.get(), getMatrixClientInfoUseCaseProvider.get());
  }

  // Adapts plain javax providers to Dagger providers.
  public static GetDeviceFullInfoUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      javax.inject.Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      javax.inject.Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      javax.inject.Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      javax.inject.Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider) {
    // After wrapping, the factory only deals with the Dagger Provider type and behaves the same as
    // one built by the overload below.
    return new GetDeviceFullInfoUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(getCurrentSessionCrossSigningInfoUseCaseProvider), Providers.asDaggerProvider(getEncryptionTrustLevelForDeviceUseCaseProvider), Providers.asDaggerProvider(checkIfSessionIsInactiveUseCaseProvider), Providers.asDaggerProvider(parseDeviceUserAgentUseCaseProvider), Providers.asDaggerProvider(getMatrixClientInfoUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it passes them through unchanged.
   */
  public static GetDeviceFullInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<ClientInfoProvider> getMatrixClientInfoUseCaseProvider) {
    return new GetDeviceFullInfoUseCase_Factory(activeSessionHolderProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, checkIfSessionIsInactiveUseCaseProvider, parseDeviceUserAgentUseCaseProvider, getMatrixClientInfoUseCaseProvider);
  }

  public static GetDeviceFullInfoUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      ParseDeviceUserAgentUseCase parseDeviceUserAgentUseCase,
      ClientInfoProvider getMatrixClientInfoUseCase) {
    // The argument order must match the use case constructor exactly. Any change to that signature
    // has to be mirrored here, in get() and in both create overloads.
    return new GetDeviceFullInfoUseCase(activeSessionHolder, getCurrentSessionCrossSigningInfoUseCase, getEncryptionTrustLevelForDeviceUseCase, checkIfSessionIsInactiveUseCase, parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase);
  }
}
