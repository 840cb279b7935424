/*
 * Builds SpacePeopleListController from five dependencies, each read from its own provider when
 * get is called. Both create overloads, the constructor, get and newInstance all use one order:
 * avatar renderer, color, string, dimension converter, member filter. Every get call builds a new
 * controller, and this class caches nothing.
 */
package io.valleria.app.features.spaces.people;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;
import io.valleria.core.utils.DimensionConverter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class SpacePeopleListController_Factory implements Factory<SpacePeopleListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Named like the type it supplies, but this holds a dagger Provider of ColorProvider, not a ColorProvider;
   * stringProvider is the same.
   */
  private final Provider<ColorProvider> colorProvider;

  /**
   * Holds a provider of StringProvider, which is read once per get call.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  /**
   * Takes providers rather than values, so no dependency is resolved until get runs.
   */
  public SpacePeopleListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public SpacePeopleListController get() {
    // Provider values are read left to right in constructor order, so any side effects of
    // resolving them happen in that order on each call.
    return newInstance(avatarRendererProvider.get(), colorProvider.get(), stringProvider.get(), dimensionConverterProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  public static SpacePeopleListController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the same parameter order as the
    // constructor.
    return new SpacePeopleListController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(roomMemberSummaryFilterProvider));
  }

  /**
   * Stores the providers as given, without any adapting.
   */
  public static SpacePeopleListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider, Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    return new SpacePeopleListController_Factory(avatarRendererProvider, colorProvider, stringProvider, dimensionConverterProvider, roomMemberSummaryFilterProvider);
  }

  /**
   * Direct construction from ready values. get ends here, and it also serves callers that already
   * hold every dependency.
   */
  public static SpacePeopleListController newInstance(AvatarRenderer avatarRenderer,
      ColorProvider colorProvider, StringProvider stringProvider,
      DimensionConverter dimensionConverter, RoomMemberSummaryFilter roomMemberSummaryFilter) {
    return new SpacePeopleListController(avatarRenderer, colorProvider, stringProvider, dimensionConverter, roomMemberSummaryFilter);
  }
}
