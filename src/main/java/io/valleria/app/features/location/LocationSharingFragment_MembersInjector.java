/*
 * Sets three fields of LocationSharingFragment from three providers held by the injector. create
 * accepts dagger or javax providers, adapting the latter. injectMembers gets each value, casts it
 * and writes it through a static setter, in the order map URL, avatar renderer, item color. The
 * static setters can also be called on their own, without an injector.
 */
package io.valleria.app.features.location;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemColorProvider;

public final class LocationSharingFragment_MembersInjector implements MembersInjector {
  private final Provider urlMapProvider;

  private final Provider avatarRendererProvider;

  private final Provider matrixItemColorProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public LocationSharingFragment_MembersInjector(Provider urlMapProvider,
      Provider avatarRendererProvider,
      Provider matrixItemColorProvider) {
    this.urlMapProvider = urlMapProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static MembersInjector create(
      Provider urlMapProvider, Provider avatarRendererProvider,
      Provider matrixItemColorProvider) {
    return new LocationSharingFragment_MembersInjector(urlMapProvider, avatarRendererProvider, matrixItemColorProvider);
  }

  // Wraps plain javax.inject providers before building the injector.
  public static MembersInjector create(
      javax.inject.Provider urlMapProvider, javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider matrixItemColorProvider) {
    // Each javax provider is adapted separately, keeping the constructor's argument order.
    return new LocationSharingFragment_MembersInjector(Providers.asDaggerProvider(urlMapProvider),
        Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(matrixItemColorProvider));
  }

  public void injectMembers(Object instance) {
    // Casting first means a wrong instance type throws before any field is set.
    injectMembers((LocationSharingFragment) instance);
  }

  public void injectMembers(LocationSharingFragment instance) {
    // If a get or cast fails here or below, earlier fields stay set and later ones stay unset.
    injectUrlMapProvider(instance, (UrlMapProvider) urlMapProvider.get());
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
    injectMatrixItemColorProvider(instance, (MatrixItemColorProvider) matrixItemColorProvider.get());
  }

  public static void injectUrlMapProvider(LocationSharingFragment instance,
      UrlMapProvider urlMapProvider) {
    // Direct field write: the field must stay visible to this package, and null is stored as
    // given.
    instance.urlMapProvider = urlMapProvider;
  }

  public static void injectAvatarRenderer(LocationSharingFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectMatrixItemColorProvider(LocationSharingFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }
}
