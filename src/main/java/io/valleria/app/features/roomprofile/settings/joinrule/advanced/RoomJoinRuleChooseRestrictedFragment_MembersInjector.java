/*
 * Fills the controller and avatarRenderer fields of a RoomJoinRuleChooseRestrictedFragment.
 * injectMembers takes one value from each provider and hands it to a static helper, which assigns
 * the field directly. The helpers can also be called on their own with ready-made values. The two
 * create overloads differ only in whether they take Dagger or javax.inject providers.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomJoinRuleChooseRestrictedFragment_MembersInjector implements MembersInjector<RoomJoinRuleChooseRestrictedFragment> {
  private final Provider<ChooseRestrictedController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleChooseRestrictedFragment_MembersInjector(
      Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(RoomJoinRuleChooseRestrictedFragment instance) {
    // The controller is fetched and set before the avatar renderer, and each call asks both
    // providers again.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<RoomJoinRuleChooseRestrictedFragment> create(
      Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleChooseRestrictedFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, each passed through Providers.asDaggerProvider.
   */
  public static MembersInjector<RoomJoinRuleChooseRestrictedFragment> create(
      javax.inject.Provider<ChooseRestrictedController> controllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleChooseRestrictedFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static void injectController(RoomJoinRuleChooseRestrictedFragment instance,
      ChooseRestrictedController controller) {
    // A direct field write, so the fragment's field must be visible from this package.
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomJoinRuleChooseRestrictedFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
