package io.valleria.app.features.matrixto;

import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import injection.MembersInjector;

/**
 * Only avatarRenderer is set, by plain assignment, so that field cannot be private.
 */
public final class MatrixToUserFragment_MembersInjector implements MembersInjector<MatrixToUserFragment> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public MatrixToUserFragment_MembersInjector(Provider2<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(MatrixToUserFragment instance) {
    // A new get() on every injection, and repeated calls reassign the field.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<MatrixToUserFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_MembersInjector(ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static MembersInjector<MatrixToUserFragment> create(
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_MembersInjector(avatarRendererProvider);
  }

  public static void injectAvatarRenderer(MatrixToUserFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
