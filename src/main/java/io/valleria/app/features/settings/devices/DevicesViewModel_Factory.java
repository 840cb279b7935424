/*
 * Builds DevicesViewModel instances that need an initial state supplied at runtime, alongside
 * eight injected dependencies. It implements no Factory interface, because its get takes a
 * DevicesViewState argument that the dependency graph cannot supply. DevicesViewModel_Factory_Impl
 * holds an instance of it and forwards its create calls here. Each get call queries all eight
 * providers and passes their values, after the initial state, to newInstance, which invokes the
 * DevicesViewModel constructor.
 */
package io.valleria.app.features.settings.devices;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

/**
 * An instance only holds providers and builds nothing until get is called with a state.
 */
public final class DevicesViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  /**
   * GetCurrentSessionCrossSigningInfoUseCase is in this same package, so it needs no import.
   * GetCurrentSessionCrossSigningInfoUseCase_Factory, also in this package, builds that type.
   */
  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  public DevicesViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
  }

  /**
   * initialState is passed through unchanged as the first constructor argument. The other eight
   * arguments are fetched from their providers at call time. Two calls with the same state
   * therefore produce two separate view models, and each provider's own behaviour decides whether
   * they share dependencies.
   */
  public DevicesViewModel get(DevicesViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), supportedVerificationMethodsProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped so the fields hold only dagger Provider.
   */
  public static DevicesViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ReAuthHelper> reAuthHelperProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      javax.inject.Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      javax.inject.Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      javax.inject.Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      javax.inject.Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    // The returned factory stores the adapters, not the originals. Every later get() call
    // therefore reaches each javax.inject provider through the wrapper that
    // Providers.asDaggerProvider returned.
    return new DevicesViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(reAuthHelperProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(pendingAuthHandlerProvider), Providers.asDaggerProvider(checkIfSessionIsInactiveUseCaseProvider), Providers.asDaggerProvider(getCurrentSessionCrossSigningInfoUseCaseProvider), Providers.asDaggerProvider(getEncryptionTrustLevelForDeviceUseCaseProvider), Providers.asDaggerProvider(supportedVerificationMethodsProvider));
  }

  /**
   * Stores the given dagger Provider values unchanged.
   */
  public static DevicesViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    // Both create overloads end at the same constructor. A factory built from dagger providers
    // behaves the same as one built from adapted javax.inject providers.
    return new DevicesViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider, checkIfSessionIsInactiveUseCaseProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, supportedVerificationMethodsProvider);
  }

  /**
   * Lets a caller that already holds all nine values build a view model without going through
   * providers. get relies on this method, so the constructor call is written once.
   */
  public static DevicesViewModel newInstance(DevicesViewState initialState, Session session,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider) {
    // initialState comes first, followed by the eight dependencies in field order.
    // DevicesViewModel's constructor must accept exactly this sequence.
    return new DevicesViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler, checkIfSessionIsInactiveUseCase, getCurrentSessionCrossSigningInfoUseCase, getEncryptionTrustLevelForDeviceUseCase, supportedVerificationMethodsProvider);
  }
}
