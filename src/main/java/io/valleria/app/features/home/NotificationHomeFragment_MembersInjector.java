package io.valleria.app.features.home;

import injection.Provider2;
import injection.ProviderAdapter;

import javax.inject.Provider;

import resources.ColorProvider;

import injector.MembersInjector;

/**
 * Sets colorProvider and buildMeta on a NotificationHomeFragment that already exists by writing
 * the fields directly. Both fields must therefore stay non-private and visible in this package.
 */
public final class NotificationHomeFragment_MembersInjector implements MembersInjector<NotificationHomeFragment> {
  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<resources.BuildMeta> buildMetaProvider;

  public NotificationHomeFragment_MembersInjector(Provider2<ColorProvider> colorProvider,
      Provider2<resources.BuildMeta> buildMetaProvider) {
    this.colorProvider = colorProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * ColorProvider is resolved before BuildMeta. Each injection calls both providers again.
   */
  public void injectMembers(NotificationHomeFragment instance) {
    injectColorProvider(instance, colorProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * javax.inject overload. The providers are adapted to Provider2 before they are stored.
   */
  public static MembersInjector<NotificationHomeFragment> create(
      Provider<ColorProvider> colorProvider, Provider<resources.BuildMeta> buildMetaProvider) {
    return new NotificationHomeFragment_MembersInjector(ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(buildMetaProvider));
  }

  public static MembersInjector<NotificationHomeFragment> create(
      Provider2<ColorProvider> colorProvider, Provider2<resources.BuildMeta> buildMetaProvider) {
    return new NotificationHomeFragment_MembersInjector(colorProvider, buildMetaProvider);
  }

  public static void injectColorProvider(NotificationHomeFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectBuildMeta(NotificationHomeFragment instance, resources.BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
