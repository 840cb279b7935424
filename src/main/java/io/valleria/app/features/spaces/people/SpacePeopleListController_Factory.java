package io.valleria.app.features.spaces.people;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;
import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Creates a new SpacePeopleListController on every get() from five providers.
 */
public final class SpacePeopleListController_Factory implements c_2<SpacePeopleListController> {
  private final f_2<AvatarRenderer> avatarRendererProvider;

  /**
   * Named like the type it supplies, but this holds an f_2 of ColorProvider, not a ColorProvider;
   * stringProvider is the same.
   */
  private final f_2<ColorProvider> colorProvider;

  private final f_2<StringProvider> stringProvider;

  private final f_2<DimensionConverter> dimensionConverterProvider;

  private final f_2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  public SpacePeopleListController_Factory(f_2<AvatarRenderer> avatarRendererProvider,
      f_2<ColorProvider> colorProvider, f_2<StringProvider> stringProvider,
      f_2<DimensionConverter> dimensionConverterProvider,
      f_2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public SpacePeopleListController get() {
    // All five providers are asked again on every call. The argument order must match the
    // controller's constructor.
    return newInstance(avatarRendererProvider.get(), colorProvider.get(), stringProvider.get(), dimensionConverterProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  public static SpacePeopleListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    // Adapts each javax.inject provider with g_2.a, keeping the same parameter order as the
    // constructor.
    return new SpacePeopleListController_Factory(g_2.a(avatarRendererProvider), g_2.a(colorProvider), g_2.a(stringProvider), g_2.a(dimensionConverterProvider), g_2.a(roomMemberSummaryFilterProvider));
  }

  public static SpacePeopleListController_Factory create(
      f_2<AvatarRenderer> avatarRendererProvider, f_2<ColorProvider> colorProvider,
      f_2<StringProvider> stringProvider, f_2<DimensionConverter> dimensionConverterProvider,
      f_2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    return new SpacePeopleListController_Factory(avatarRendererProvider, colorProvider, stringProvider, dimensionConverterProvider, roomMemberSummaryFilterProvider);
  }

  public static SpacePeopleListController newInstance(AvatarRenderer avatarRenderer,
      ColorProvider colorProvider, StringProvider stringProvider,
      DimensionConverter dimensionConverter, RoomMemberSummaryFilter roomMemberSummaryFilter) {
    return new SpacePeopleListController(avatarRenderer, colorProvider, stringProvider, dimensionConverter, roomMemberSummaryFilter);
  }
}
