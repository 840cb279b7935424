/*
 * Fills the colorProvider and buildMeta fields of an existing NotificationHomeFragment.
 * injectMembers gets one value from each stored provider, colorProvider first, and hands it to a
 * static setter that assigns the field directly; the setters can also be called alone. The create
 * overloads either adapt javax.inject providers or store dagger ones as they are.
 */
package io.valleria.app.features.home;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;

public final class NotificationHomeFragment_MembersInjector implements MembersInjector<NotificationHomeFragment> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider;

  public NotificationHomeFragment_MembersInjector(Provider<ColorProvider> colorProvider,
      Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider) {
    this.colorProvider = colorProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * If the color provider throws, buildMeta is left untouched. Each call fetches fresh values, so
   * the injector can serve many fragments.
   */
  public void injectMembers(NotificationHomeFragment instance) {
    injectColorProvider(instance, colorProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * javax.inject overload. The providers are adapted to dagger Provider before they are stored.
   */
  public static MembersInjector<NotificationHomeFragment> create(
      javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider) {
    return new NotificationHomeFragment_MembersInjector(Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(buildMetaProvider));
  }

  public static MembersInjector<NotificationHomeFragment> create(
      Provider<ColorProvider> colorProvider, Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider) {
    return new NotificationHomeFragment_MembersInjector(colorProvider, buildMetaProvider);
  }

  /**
   * Plain assignment: null is stored as given, and repeated calls overwrite the field.
   */
  public static void injectColorProvider(NotificationHomeFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectBuildMeta(NotificationHomeFragment instance, io.valleria.core.resources.BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
