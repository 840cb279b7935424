/*
 * Fills the bottom sheet's avatarRenderer and navigator fields from two providers, calling each
 * provider once per injectMembers. The static setters write a field directly, so callers holding
 * instances can skip the providers.
 */
package io.valleria.app.features.matrixto;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.navigation.Navigator;

public final class MatrixToBottomSheet_MembersInjector implements MembersInjector<MatrixToBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Navigator> navigatorProvider;

  public MatrixToBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Navigator> navigatorProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MatrixToBottomSheet instance) {
    // Fields are set in this order; if the navigator provider throws, avatarRenderer has already
    // been assigned.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * javax.inject overload: each provider is adapted and then stored as the dagger path stores it.
   */
  public static MembersInjector<MatrixToBottomSheet> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new MatrixToBottomSheet_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Navigator> navigatorProvider) {
    return new MatrixToBottomSheet_MembersInjector(avatarRendererProvider, navigatorProvider);
  }

  /**
   * Plain field writes with no checks; a null argument is stored as null.
   */
  public static void injectAvatarRenderer(MatrixToBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectNavigator(MatrixToBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
