/*
 * Fills the avatarRenderer field of a VectorInviteView from a provider. injectMembers takes one
 * AvatarRenderer per call and writes it through the static setter. create takes a dagger provider
 * as it is, or adapts a javax one first.
 */
package io.valleria.app.features.invite;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class VectorInviteView_MembersInjector implements MembersInjector<VectorInviteView> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VectorInviteView_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VectorInviteView> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorInviteView_MembersInjector(avatarRendererProvider);
  }

  /**
   * A javax Provider is adapted to dagger Provider first.
   */
  public static MembersInjector<VectorInviteView> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorInviteView_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  @Override
  public void injectMembers(VectorInviteView instance) {
    // A fresh get on each call; whether the renderer is the same object each time depends on the
    // provider.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(VectorInviteView instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
