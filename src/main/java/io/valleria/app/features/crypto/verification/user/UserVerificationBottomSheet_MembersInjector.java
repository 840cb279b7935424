package io.valleria.app.features.crypto.verification.user;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import ui.b_2;

/**
 * Every injectMembers call reads the provider again; the field gets whatever that get() returns.
 */
public final class UserVerificationBottomSheet_MembersInjector implements b_2 {
  private final f_2 avatarRendererProvider;

  public UserVerificationBottomSheet_MembersInjector(
      f_2 avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static b_2 create(
      f_2 avatarRendererProvider) {
    return new UserVerificationBottomSheet_MembersInjector(avatarRendererProvider);
  }

  public static b_2 create(
      Provider avatarRendererProvider) {
    return new UserVerificationBottomSheet_MembersInjector(g_2.a(avatarRendererProvider));
  }

  public void injectMembers(Object instance) {
    // Passing anything other than a UserVerificationBottomSheet throws ClassCastException here.
    injectMembers((UserVerificationBottomSheet) instance);
  }

  public void injectMembers(UserVerificationBottomSheet instance) {
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(UserVerificationBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // This writes the field directly, so avatarRenderer must stay non-private.
    instance.avatarRenderer = avatarRenderer;
  }
}
