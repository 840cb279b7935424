/*
 * Builds InviteUsersToRoomViewModel instances from an initial state given by the caller plus a
 * DirectRoomHelper, a Session and a StringProvider taken from providers. get reads each provider
 * once per call and passes the state first, then the three dependencies, through newInstance to
 * the constructor. The javax create overload adapts each provider with Providers.asDaggerProvider;
 * the other uses them unchanged. InviteUsersToRoomViewModel_Factory_Impl exposes get through the
 * view model's Factory interface.
 */
package io.valleria.app.features.invite;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class InviteUsersToRoomViewModel_Factory {
  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public InviteUsersToRoomViewModel_Factory(Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public InviteUsersToRoomViewModel get(InviteUsersToRoomViewState initialState) {
    // Providers are read in the order helper, session, strings on every call. If one throws, the
    // later ones are not read and no view model is built.
    return newInstance(initialState, directRoomHelperProvider.get(), sessionProvider.get(), stringProvider.get());
  }

  public static InviteUsersToRoomViewModel_Factory create(
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new InviteUsersToRoomViewModel_Factory(Providers.asDaggerProvider(directRoomHelperProvider),
        Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static InviteUsersToRoomViewModel_Factory create(
      Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new InviteUsersToRoomViewModel_Factory(directRoomHelperProvider, sessionProvider, stringProvider);
  }

  public static InviteUsersToRoomViewModel newInstance(InviteUsersToRoomViewState initialState,
      DirectRoomHelper directRoomHelper, Session session, StringProvider stringProvider) {
    return new InviteUsersToRoomViewModel(initialState, directRoomHelper, session, stringProvider);
  }
}
