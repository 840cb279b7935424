/*
 * Builds RoomCreateItemFactory objects for Dagger from four providers, which supply a
 * StringProvider, UserPreferences, a Session and a NoticeItemFactory. The constructor and both
 * create overloads only store those providers, so nothing is resolved when this factory is made.
 * Each get() asks every provider once, in field order, and hands the four values to newInstance,
 * which holds the one constructor call.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.UserPreferences;

import io.valleria.core.resources.StringProvider;

public final class RoomCreateItemFactory_Factory implements Factory<RoomCreateItemFactory> {
  /**
   * Holds a Provider of StringProvider, not a StringProvider itself. The StringProvider only
   * appears when get() calls stringProvider.get().
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  public RoomCreateItemFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Session> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public RoomCreateItemFactory get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and no RoomCreateItemFactory is built. Nothing is cached, so each call goes
    // through newInstance again and returns a new RoomCreateItemFactory.
    return newInstance(stringProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), noticeItemFactoryProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped through Providers.asDaggerProvider before
   * it is stored.
   */
  public static RoomCreateItemFactory_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new RoomCreateItemFactory_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(noticeItemFactoryProvider));
  }

  public static RoomCreateItemFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    // Each of the four parameter types appears only once. Passing two providers in swapped
    // positions therefore fails to compile instead of wiring in the wrong value.
    return new RoomCreateItemFactory_Factory(stringProvider, userPreferencesProvider, sessionProvider, noticeItemFactoryProvider);
  }

  public static RoomCreateItemFactory newInstance(StringProvider stringProvider,
      UserPreferences userPreferences, Session session,
      NoticeItemFactory noticeItemFactory) {
    return new RoomCreateItemFactory(stringProvider, userPreferences, session, noticeItemFactory);
  }
}
