/*
 * Builds OtherSessionsViewModel instances that need one value known only at call time, the initial
 * view state, plus seven dependencies from Dagger. The constructor stores one provider per
 * dependency. get(initialState) pulls a value from each provider and passes everything to
 * newInstance, which calls the view-model constructor. Because of that extra argument the class
 * implements no provider interface, and OtherSessionsViewModel_Factory_Impl adapts it to
 * OtherSessionsViewModel.Factory.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase;
import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase;
import io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import io.valleria.core.settings.VectorPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherSessionsViewModel_Factory {
  // Providers are kept instead of values, so nothing is resolved until a view model is requested.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  public OtherSessionsViewModel_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getDeviceFullInfoListUseCaseProvider = getDeviceFullInfoListUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  // Each call resolves all seven providers again; whether that yields fresh or shared objects
  // depends on how each binding is scoped. For example, get(state) calls
  // activeSessionHolderProvider.get() and then the others in field order, and ends in
  // newInstance(state, holder, deviceInfo, signout, pendingAuth, refresh, prefs, toggleIp).
  public OtherSessionsViewModel get(OtherSessionsViewState initialState) {
    return newInstance(initialState, activeSessionHolderProvider.get(), getDeviceFullInfoListUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), pendingAuthHandlerProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  // javax.inject overload: each provider is adapted to dagger Provider before reaching the same
  // constructor.
  public static OtherSessionsViewModel_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      javax.inject.Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      javax.inject.Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new OtherSessionsViewModel_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(getDeviceFullInfoListUseCaseProvider), Providers.asDaggerProvider(signoutSessionsUseCaseProvider), Providers.asDaggerProvider(pendingAuthHandlerProvider), Providers.asDaggerProvider(refreshDevicesUseCaseProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(toggleIpAddressVisibilityUseCaseProvider));
  }

  // Dagger-typed overload that stores the given providers unchanged.
  public static OtherSessionsViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new OtherSessionsViewModel_Factory(activeSessionHolderProvider, getDeviceFullInfoListUseCaseProvider, signoutSessionsUseCaseProvider, pendingAuthHandlerProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  // The argument order must match the view-model constructor exactly: initialState comes first,
  // then the dependencies in the same order as the fields.
  public static OtherSessionsViewModel newInstance(OtherSessionsViewState initialState,
      ActiveSessionHolder activeSessionHolder,
      GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase, PendingAuthHandler pendingAuthHandler,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    return new OtherSessionsViewModel(initialState, activeSessionHolder, getDeviceFullInfoListUseCase, signoutSessionsUseCase, pendingAuthHandler, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
