/*
 * Fills four fields of the room or space fragment, the avatar renderer, space card renderer, color
 * provider and image content renderer, by calling each stored provider once per injectMembers.
 * Each field also has a static setter that writes it directly, which injectMembers uses after
 * reading its provider.
 */
package io.valleria.app.features.matrixto;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.imagerender.ImageContentRenderer;

import io.valleria.core.resources.ColorProvider;

public final class MatrixToRoomSpaceFragment_MembersInjector implements MembersInjector<MatrixToRoomSpaceFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  /**
   * Keeps the providers without calling them; nothing is created until injectMembers runs.
   */
  public MatrixToRoomSpaceFragment_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<ColorProvider> colorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.colorProvider = colorProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  @Override
  public void injectMembers(MatrixToRoomSpaceFragment instance) {
    // Fields are assigned one by one in this order, so a provider that throws leaves the earlier
    // fields set and the later ones untouched.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSpaceCardRenderer(instance, spaceCardRendererProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
  }

  /**
   * javax.inject overload. The providers are adapted, then stored exactly as in the dagger Provider
   * path.
   */
  public static MembersInjector<MatrixToRoomSpaceFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new MatrixToRoomSpaceFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(spaceCardRendererProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(imageContentRendererProvider));
  }

  /**
   * Dagger-provider path: the four providers are stored unchanged.
   */
  public static MembersInjector<MatrixToRoomSpaceFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new MatrixToRoomSpaceFragment_MembersInjector(avatarRendererProvider, spaceCardRendererProvider, colorProvider, imageContentRendererProvider);
  }

  /**
   * Each setter writes its field as given, with no null check, so a null from a provider ends up
   * in the fragment.
   */
  public static void injectAvatarRenderer(MatrixToRoomSpaceFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectSpaceCardRenderer(MatrixToRoomSpaceFragment instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }

  public static void injectColorProvider(MatrixToRoomSpaceFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectImageContentRenderer(MatrixToRoomSpaceFragment instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
