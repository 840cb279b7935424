/*
 * Fills an AppBottomSheet's navigator and avatarRenderer fields from two providers. injectMembers
 * asks each provider for a value when it is called, so the sheet gets whatever instance the
 * provider hands out at that moment. The static inject methods each set one field directly and can
 * be used on their own.
 */
package io.valleria.app.features.home.room.list.home.apps;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;

public final class AppBottomSheet_MembersInjector implements MembersInjector<AppBottomSheet> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AppBottomSheet_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.navigatorProvider = navigatorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<AppBottomSheet> create(
      Provider<Navigator> navigatorProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new AppBottomSheet_MembersInjector(navigatorProvider, avatarRendererProvider);
  }

  public static MembersInjector<AppBottomSheet> create(
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new AppBottomSheet_MembersInjector(Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(avatarRendererProvider));
  }

  @Override
  public void injectMembers(AppBottomSheet instance) {
    // The navigator is fetched and assigned before the avatar renderer.
    injectNavigator(instance, navigatorProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(AppBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectNavigator(AppBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
