package io.valleria.app.features.roommemberprofile;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Each get() builds a new RoomMemberProfileController from fresh provider lookups. Nothing is
 * cached here.
 */
public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Session> sessionProvider;

  public RoomMemberProfileController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileController get() {
    return newInstance(stringProvider.get(), sessionProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps them with ProviderAdapter. The Provider2
   * overload below passes its arguments through unchanged.
   */
  public static RoomMemberProfileController_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(sessionProvider));
  }

  public static RoomMemberProfileController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<Session> sessionProvider) {
    return new RoomMemberProfileController_Factory(stringProvider, sessionProvider);
  }

  public static RoomMemberProfileController newInstance(StringProvider stringProvider,
      Session session) {
    return new RoomMemberProfileController(stringProvider, session);
  }
}
