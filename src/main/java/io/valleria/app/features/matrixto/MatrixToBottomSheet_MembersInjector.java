package io.valleria.app.features.matrixto;

import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import app.ids.Navigator;

import injection.MembersInjector;

/**
 * Assigns fields directly from this package, so avatarRenderer and navigator cannot be private on
 * the sheet.
 */
public final class MatrixToBottomSheet_MembersInjector implements MembersInjector<MatrixToBottomSheet> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<Navigator> navigatorProvider;

  public MatrixToBottomSheet_MembersInjector(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<Navigator> navigatorProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MatrixToBottomSheet instance) {
    // Each injectMembers call asks both providers again and overwrites any earlier values.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new MatrixToBottomSheet_MembersInjector(ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(navigatorProvider));
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<Navigator> navigatorProvider) {
    return new MatrixToBottomSheet_MembersInjector(avatarRendererProvider, navigatorProvider);
  }

  /**
   * These static setters assign one field each, without needing an injector instance.
   */
  public static void injectAvatarRenderer(MatrixToBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectNavigator(MatrixToBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
