/*
 * Fills the user fragment's avatarRenderer field, reading the stored provider once on each
 * injectMembers call. The two create overloads differ only in provider type; the javax one adapts
 * its argument first.
 */
package io.valleria.app.features.matrixto;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class MatrixToUserFragment_MembersInjector implements MembersInjector<MatrixToUserFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public MatrixToUserFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(MatrixToUserFragment instance) {
    // One fresh get per injection, so two fragments injected in turn receive whatever the provider
    // returns each time.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<MatrixToUserFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static MembersInjector<MatrixToUserFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_MembersInjector(avatarRendererProvider);
  }

  /**
   * Static so callers that already hold a renderer can set the field without a provider; null is
   * stored as given.
   */
  public static void injectAvatarRenderer(MatrixToUserFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
