/*
 * Builds DeviceListBottomSheetViewModel objects from two inputs: a DeviceListViewState supplied by
 * the caller at call time, and a Session read from a stored provider on each get call.
 * DeviceListBottomSheetViewModel_Factory_Impl wraps this class to serve the Factory interface.
 */
package io.valleria.app.features.roommemberprofile.devices;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class DeviceListBottomSheetViewModel_Factory {
  /**
   * Read once per get call, so each view model receives whatever Session the provider returns at
   * that moment.
   */
  private final Provider sessionProvider;

  public DeviceListBottomSheetViewModel_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DeviceListBottomSheetViewModel_Factory create(javax.inject.Provider<Session> session) {
    return new DeviceListBottomSheetViewModel_Factory(Providers.asDaggerProvider(session));
  }

  public static DeviceListBottomSheetViewModel_Factory create(Provider sessionProvider) {
    return new DeviceListBottomSheetViewModel_Factory(sessionProvider);
  }

  public static DeviceListBottomSheetViewModel newInstance(DeviceListViewState initialState,
      Session session) {
    return new DeviceListBottomSheetViewModel(initialState, session);
  }

  public DeviceListBottomSheetViewModel get(DeviceListViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get());
  }
}
