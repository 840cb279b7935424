/*
 * Sets the matrix and avatarRenderer fields on an existing BindTwitterFragment. injectMembers
 * reads one value from each provider, Matrix first, and hands it to the matching static setter,
 * which assigns the field directly.
 */
package io.valleria.app.features.bindthird;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import io.valleria.app.features.home.AvatarRenderer;

public final class BindTwitterFragment_MembersInjector implements MembersInjector<BindTwitterFragment> {
  private final Provider<Matrix> matrixProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public BindTwitterFragment_MembersInjector(Provider<Matrix> matrixProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.matrixProvider = matrixProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<BindTwitterFragment> create(
      javax.inject.Provider<Matrix> matrixProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new BindTwitterFragment_MembersInjector(Providers.asDaggerProvider(matrixProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Takes Dagger providers as given, whereas the overload above wraps javax.inject providers with
   * Providers.asDaggerProvider first.
   */
  public static MembersInjector<BindTwitterFragment> create(Provider<Matrix> matrixProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new BindTwitterFragment_MembersInjector(matrixProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(BindTwitterFragment instance) {
    // Matrix is set before the avatar renderer, so if the Matrix provider throws, avatarRenderer
    // is left unset.
    injectMatrix(instance, matrixProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectMatrix(BindTwitterFragment instance, Matrix matrix) {
    instance.matrix = matrix;
  }

  public static void injectAvatarRenderer(BindTwitterFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
