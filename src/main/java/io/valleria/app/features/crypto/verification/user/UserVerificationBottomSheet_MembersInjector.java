/*
 * Sets the avatar renderer field on a UserVerificationBottomSheet from a provider. Each
 * injectMembers call asks the provider again, so whether sheets share a renderer depends on how
 * the provider is bound.
 */
package io.valleria.app.features.crypto.verification.user;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class UserVerificationBottomSheet_MembersInjector implements MembersInjector {
  private final Provider avatarRendererProvider;

  public UserVerificationBottomSheet_MembersInjector(
      Provider avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector create(
      Provider avatarRendererProvider) {
    return new UserVerificationBottomSheet_MembersInjector(avatarRendererProvider);
  }

  public static MembersInjector create(
      javax.inject.Provider avatarRendererProvider) {
    // Wraps a javax.inject provider so both create overloads reach the same constructor.
    return new UserVerificationBottomSheet_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public void injectMembers(Object instance) {
    // Untyped entry point; any other type fails the cast with ClassCastException.
    injectMembers((UserVerificationBottomSheet) instance);
  }

  public void injectMembers(UserVerificationBottomSheet instance) {
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(UserVerificationBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // Static, so a caller that already holds a renderer can assign it without a provider.
    instance.avatarRenderer = avatarRenderer;
  }
}
