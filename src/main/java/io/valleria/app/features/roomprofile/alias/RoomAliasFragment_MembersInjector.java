/*
 * Fills the controller and avatarRenderer fields of an existing RoomAliasFragment instead of
 * constructing one. injectMembers fetches one value from each provider and assigns it through the
 * static inject methods. Those methods write the fields directly, so the fields must be reachable
 * from this package.
 */
package io.valleria.app.features.roomprofile.alias;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class RoomAliasFragment_MembersInjector implements MembersInjector<RoomAliasFragment> {
  private final Provider<RoomAliasController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomAliasFragment_MembersInjector(
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(RoomAliasFragment instance) {
    // The controller is set first, then the avatar renderer. Each provider is asked once per
    // injectMembers call, so injecting twice replaces both fields with newly provided values.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<RoomAliasFragment> create(
      javax.inject.Provider<RoomAliasController> controllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    // Wraps each javax.inject Provider with Providers.asDaggerProvider before passing it to the
    // constructor.
    return new RoomAliasFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static MembersInjector<RoomAliasFragment> create(
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomAliasFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  /**
   * A plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectController(RoomAliasFragment instance, RoomAliasController controller) {
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomAliasFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
