/*
 * Builds SessionOverviewViewModel instances, each of which needs a caller-supplied initial state
 * plus ten injected dependencies. Unlike the other factories it does not implement Dagger's
 * Factory, because get takes a SessionOverviewViewState argument that only the caller has.
 * SessionOverviewViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 * get(initialState) pulls one value from each provider and hands the state first, then the ten
 * dependencies, to newInstance, which calls the view model constructor. The providers are asked
 * again on each get call, so whether view models share a dependency depends on that dependency's
 * binding scope.
 */
package io.valleria.app.features.settings.devices.v2.overview;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase;
import io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase;
import io.valleria.app.features.settings.devices.v2.notification.ToggleNotificationsUseCase;
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;
import io.valleria.core.settings.VectorPreferences;

/**
 * Holds only the ten final providers, so one instance can create any number of view models, each
 * with its own initial state.
 */
public final class SessionOverviewViewModel_Factory {
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  /**
   * The same type also goes into GetDeviceFullInfoUseCase. Whether the view model and that use
   * case receive one shared instance depends on how ActiveSessionHolder is scoped.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider;

  private final Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  /**
   * Stores the providers without calling them; resolution waits until get is called.
   */
  public SessionOverviewViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.checkIfCurrentSessionCanBeVerifiedUseCaseProvider = checkIfCurrentSessionCanBeVerifiedUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.toggleNotificationsUseCaseProvider = toggleNotificationsUseCaseProvider;
    this.getNotificationsStatusUseCaseProvider = getNotificationsStatusUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  public SessionOverviewViewModel get(SessionOverviewViewState initialState) {
    // initialState is passed through untouched and is not checked here. The dependencies are
    // resolved in field order, so a throwing provider stops every later one from being asked. For
    // example, if refreshDevicesUseCaseProvider throws, vectorPreferencesProvider and
    // toggleIpAddressVisibilityUseCaseProvider are never called and no view model is built.
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), checkIfCurrentSessionCanBeVerifiedUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), pendingAuthHandlerProvider.get(), activeSessionHolderProvider.get(), toggleNotificationsUseCaseProvider.get(), getNotificationsStatusUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  // Adapts plain javax providers to Dagger providers.
  public static SessionOverviewViewModel_Factory create(
      javax.inject.Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      javax.inject.Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      javax.inject.Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider,
      javax.inject.Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      javax.inject.Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    // Once wrapped, the factory behaves exactly like one built from Dagger providers.
    return new SessionOverviewViewModel_Factory(Providers.asDaggerProvider(getDeviceFullInfoUseCaseProvider), Providers.asDaggerProvider(checkIfCurrentSessionCanBeVerifiedUseCaseProvider), Providers.asDaggerProvider(signoutSessionsUseCaseProvider), Providers.asDaggerProvider(pendingAuthHandlerProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(toggleNotificationsUseCaseProvider), Providers.asDaggerProvider(getNotificationsStatusUseCaseProvider), Providers.asDaggerProvider(refreshDevicesUseCaseProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(toggleIpAddressVisibilityUseCaseProvider));
  }

  /**
   * Passes Dagger providers through without wrapping them.
   */
  public static SessionOverviewViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new SessionOverviewViewModel_Factory(getDeviceFullInfoUseCaseProvider, checkIfCurrentSessionCanBeVerifiedUseCaseProvider, signoutSessionsUseCaseProvider, pendingAuthHandlerProvider, activeSessionHolderProvider, toggleNotificationsUseCaseProvider, getNotificationsStatusUseCaseProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  public static SessionOverviewViewModel newInstance(SessionOverviewViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      CheckIfCurrentSessionCanBeVerifiedUseCase checkIfCurrentSessionCanBeVerifiedUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase, PendingAuthHandler pendingAuthHandler,
      ActiveSessionHolder activeSessionHolder,
      ToggleNotificationsUseCase toggleNotificationsUseCase,
      GetNotificationsStatusUseCase getNotificationsStatusUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    // The eleven arguments must follow the view model constructor's order. Any change to that
    // signature must be mirrored here, in get and in both create overloads.
    return new SessionOverviewViewModel(initialState, getDeviceFullInfoUseCase, checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, pendingAuthHandler, activeSessionHolder, toggleNotificationsUseCase, getNotificationsStatusUseCase, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
