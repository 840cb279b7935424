/*
 * Builds DevicesViewModel instances that need a caller-supplied DevicesViewState as well as ten
 * injected collaborators. The factory keeps one provider per collaborator. get(initialState) pulls
 * a value from each provider at call time and hands them, with the state, to newInstance, which
 * calls the view model constructor. The two create overloads differ only in provider type: the
 * javax.inject variant wraps each argument with Providers.asDaggerProvider and then reaches the
 * same constructor. Because the state is a runtime argument, the class exposes
 * get(DevicesViewState) and has no no-argument get.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase;
import io.valleria.core.settings.VectorPreferences;

/**
 * Holds nothing but final provider fields, so one factory can serve any number of get calls.
 */
public final class DevicesViewModel_Factory {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs. A null provider is
   * accepted here and only fails with a NullPointerException on the first get.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider;

  private final Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider;

  private final Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  /**
   * Parameter order matches newInstance and the DevicesViewModel constructor. All ten parameter
   * types differ, so a swapped argument fails to compile rather than wiring the wrong
   * collaborator.
   */
  public DevicesViewModel_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getDeviceFullInfoListUseCaseProvider = getDeviceFullInfoListUseCaseProvider;
    this.refreshDevicesOnCryptoDevicesChangeUseCaseProvider = refreshDevicesOnCryptoDevicesChangeUseCaseProvider;
    this.checkIfCurrentSessionCanBeVerifiedUseCaseProvider = checkIfCurrentSessionCanBeVerifiedUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  /**
   * Each call fetches all ten dependencies again, in field order, and builds a new view model.
   * Whether those dependencies are shared objects or fresh ones depends on how each provider was
   * bound. initialState is passed through untouched, so a null state reaches the constructor as
   * is.
   */
  public DevicesViewModel get(DevicesViewState initialState) {
    return newInstance(initialState, activeSessionHolderProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getDeviceFullInfoListUseCaseProvider.get(), refreshDevicesOnCryptoDevicesChangeUseCaseProvider.get(), checkIfCurrentSessionCanBeVerifiedUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), pendingAuthHandlerProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  /**
   * Takes providers already in the dagger.internal form and stores them directly.
   */
  public static DevicesViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new DevicesViewModel_Factory(activeSessionHolderProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getDeviceFullInfoListUseCaseProvider, refreshDevicesOnCryptoDevicesChangeUseCaseProvider, checkIfCurrentSessionCanBeVerifiedUseCaseProvider, signoutSessionsUseCaseProvider, pendingAuthHandlerProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  /**
   * Accepts plain javax.inject providers for callers that hold that type instead.
   */
  public static DevicesViewModel_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      javax.inject.Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      javax.inject.Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider,
      javax.inject.Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      javax.inject.Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      javax.inject.Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    // Each argument is adapted separately with Providers.asDaggerProvider before the same
    // ten-argument constructor is used, so both create overloads produce equivalent factories.
    return new DevicesViewModel_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(getCurrentSessionCrossSigningInfoUseCaseProvider), Providers.asDaggerProvider(getDeviceFullInfoListUseCaseProvider), Providers.asDaggerProvider(refreshDevicesOnCryptoDevicesChangeUseCaseProvider), Providers.asDaggerProvider(checkIfCurrentSessionCanBeVerifiedUseCaseProvider), Providers.asDaggerProvider(signoutSessionsUseCaseProvider), Providers.asDaggerProvider(pendingAuthHandlerProvider), Providers.asDaggerProvider(refreshDevicesUseCaseProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(toggleIpAddressVisibilityUseCaseProvider));
  }

  /**
   * Builds a view model straight from already resolved dependencies, with no checks of its own and
   * no factory instance needed.
   */
  public static DevicesViewModel newInstance(DevicesViewState initialState,
      ActiveSessionHolder activeSessionHolder,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase,
      RefreshDevicesOnCryptoDevicesChangeUseCase refreshDevicesOnCryptoDevicesChangeUseCase,
      CheckIfCurrentSessionCanBeVerifiedUseCase checkIfCurrentSessionCanBeVerifiedUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase, PendingAuthHandler pendingAuthHandler,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    // Argument order mirrors the constructor: the state comes first, then the collaborators in the
    // same order as the provider fields.
    return new DevicesViewModel(initialState, activeSessionHolder, getCurrentSessionCrossSigningInfoUseCase, getDeviceFullInfoListUseCase, refreshDevicesOnCryptoDevicesChangeUseCase, checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, pendingAuthHandler, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
