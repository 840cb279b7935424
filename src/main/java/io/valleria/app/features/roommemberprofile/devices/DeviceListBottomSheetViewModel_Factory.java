package io.valleria.app.features.roommemberprofile.devices;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Builds DeviceListBottomSheetViewModel from an initial state passed on each call and a Session
 * read from the stored provider.
 */
public final class DeviceListBottomSheetViewModel_Factory {
  private final f_2 sessionProvider;

  public DeviceListBottomSheetViewModel_Factory(f_2 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DeviceListBottomSheetViewModel_Factory create(Provider<Session> session) {
    return new DeviceListBottomSheetViewModel_Factory(g_2.a(session));
  }

  public static DeviceListBottomSheetViewModel_Factory create(f_2 sessionProvider) {
    return new DeviceListBottomSheetViewModel_Factory(sessionProvider);
  }

  public static DeviceListBottomSheetViewModel newInstance(DeviceListViewState initialState,
      Session session) {
    return new DeviceListBottomSheetViewModel(initialState, session);
  }

  /**
   * The session provider is read on every call, so each view model gets whatever the provider
   * returns at that moment.
   */
  public DeviceListBottomSheetViewModel get(DeviceListViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get());
  }
}
