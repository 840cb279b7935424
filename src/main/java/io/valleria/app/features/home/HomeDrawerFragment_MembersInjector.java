/*
 * Fills four fields of an existing HomeDrawerFragment: session, avatarRenderer, buildMeta and
 * permalinkFactory. injectMembers pulls one value from each stored provider and hands it to a
 * static setter, which writes the fragment's field directly, so those fields must be reachable
 * from this package. The static setters can also be called alone to set one field without touching
 * the others. The create overloads decide whether javax.inject providers are adapted first.
 */
package io.valleria.app.features.home;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.permalink.PermalinkFactory;
import io.valleria.auth.api.session.Session;

public final class HomeDrawerFragment_MembersInjector implements MembersInjector<HomeDrawerFragment> {
  /**
   * The injector holds providers, not values, so each injectMembers call asks every provider
   * again. Two injected fragments share an instance only if the provider returns the same one.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public HomeDrawerFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  /**
   * Assigns in a fixed order, starting with session. A provider that throws leaves the earlier
   * fields set and the later ones untouched.
   */
  public void injectMembers(HomeDrawerFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  /**
   * Overload for plain javax.inject providers, which are adapted to dagger Provider before they are
   * stored.
   */
  public static MembersInjector<HomeDrawerFragment> create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider,
      javax.inject.Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new HomeDrawerFragment_MembersInjector(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(permalinkFactoryProvider));
  }

  public static MembersInjector<HomeDrawerFragment> create(
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new HomeDrawerFragment_MembersInjector(sessionProvider, avatarRendererProvider, buildMetaProvider, permalinkFactoryProvider);
  }

  /**
   * Plain field assignment with no check, so null is stored as given and a second call overwrites
   * the first.
   */
  public static void injectSession(HomeDrawerFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(HomeDrawerFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectBuildMeta(HomeDrawerFragment instance, io.valleria.core.resources.BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectPermalinkFactory(HomeDrawerFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }
}
