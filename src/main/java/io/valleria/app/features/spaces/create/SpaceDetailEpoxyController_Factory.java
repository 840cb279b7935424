/*
 * Builds SpaceDetailEpoxyController objects for Dagger. It holds one provider for each constructor
 * argument and asks each provider for a value whenever get is called. The two create overloads
 * differ only in the provider type they accept. The javax.inject form is wrapped with
 * Providers.asDaggerProvider first, while the dagger.internal form is stored as given. newInstance
 * is the one place that calls the constructor, so get and any direct caller pass the arguments in
 * the same order.
 */
package io.valleria.app.features.spaces.create;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;

import io.valleria.core.resources.StringProvider;

public final class SpaceDetailEpoxyController_Factory implements Factory<SpaceDetailEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public SpaceDetailEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public SpaceDetailEpoxyController get() {
    // Each call asks all three providers again and builds a new controller, so whether the
    // arguments are shared or fresh depends on how those providers are scoped.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  public static SpaceDetailEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    // Wrapping keeps the fields typed as dagger.internal.Provider.
    return new SpaceDetailEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(roomAliasErrorFormatterProvider));
  }

  public static SpaceDetailEpoxyController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new SpaceDetailEpoxyController_Factory(stringProvider, avatarRendererProvider, roomAliasErrorFormatterProvider);
  }

  public static SpaceDetailEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new SpaceDetailEpoxyController(stringProvider, avatarRenderer, roomAliasErrorFormatter);
  }
}
