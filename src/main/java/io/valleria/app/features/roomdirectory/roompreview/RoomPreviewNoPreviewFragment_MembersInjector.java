/*
 * Dagger members injector that sets the avatarRenderer field of a RoomPreviewNoPreviewFragment. It
 * asks its provider for a value on each injectMembers call.
 */
package io.valleria.app.features.roomdirectory.roompreview;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPreviewNoPreviewFragment_MembersInjector implements MembersInjector<RoomPreviewNoPreviewFragment> {
  private final dagger.internal.Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPreviewNoPreviewFragment_MembersInjector(
      dagger.internal.Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  // Accepts a javax.inject Provider and adapts it to Dagger's provider type. The overload below
  // takes a provider that is already adapted.
  public static MembersInjector<RoomPreviewNoPreviewFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPreviewNoPreviewFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static MembersInjector<RoomPreviewNoPreviewFragment> create(
      dagger.internal.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPreviewNoPreviewFragment_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomPreviewNoPreviewFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // Static so the field can be set directly with an already resolved renderer. The value is
  // written as given, with no null check.
  public static void injectAvatarRenderer(RoomPreviewNoPreviewFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
