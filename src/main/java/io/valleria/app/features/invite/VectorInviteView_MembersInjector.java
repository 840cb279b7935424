package io.valleria.app.features.invite;

import internal.DaggerProvider;
import internal.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Sets VectorInviteView's avatarRenderer. The provider is queried on every injectMembers call.
 */
public final class VectorInviteView_MembersInjector implements MembersInjector<VectorInviteView> {
  private final DaggerProvider<AvatarRenderer> avatarRendererProvider;

  public VectorInviteView_MembersInjector(DaggerProvider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VectorInviteView> create(
      DaggerProvider<AvatarRenderer> avatarRendererProvider) {
    return new VectorInviteView_MembersInjector(avatarRendererProvider);
  }

  /**
   * A javax Provider is adapted to DaggerProvider first.
   */
  public static MembersInjector<VectorInviteView> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorInviteView_MembersInjector(ProviderAdapter.asDaggerProvider(avatarRendererProvider));
  }

  @Override
  public void injectMembers(VectorInviteView instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * This is static so the field can be set from a ready value.
   */
  public static void injectAvatarRenderer(VectorInviteView instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
