package io.valleria.app.features.home.room.list;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import date.DateFormatter;

import io.valleria.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase;
import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

import format.DisplayableEventFormatter;

import typing.TypingHelper;

import avatar.AvatarRenderer;

import error.ErrorFormatter;

/**
 * Builds a RoomSummaryItemFactory from nine dependency sources. The constructor only stores them;
 * none is resolved until get() runs, so constructing this class never touches the dependencies
 * themselves.
 */
public final class RoomSummaryItemFactory_Factory implements c_2<RoomSummaryItemFactory> {
  private final f_2<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final f_2<DateFormatter> dateFormatterProvider;

  private final f_2<StringProvider> stringProvider;

  private final f_2<TypingHelper> typingHelperProvider;

  private final f_2<AvatarRenderer> avatarRendererProvider;

  private final f_2<ErrorFormatter> errorFormatterProvider;

  private final f_2<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider;

  private final f_2<Session> sessionProvider;

  private final f_2<SpaceCardRenderer> spaceCardRendererProvider;

  public RoomSummaryItemFactory_Factory(
      f_2<DisplayableEventFormatter> displayableEventFormatterProvider,
      f_2<DateFormatter> dateFormatterProvider, f_2<StringProvider> stringProvider,
      f_2<TypingHelper> typingHelperProvider, f_2<AvatarRenderer> avatarRendererProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      f_2<Session> sessionProvider, f_2<SpaceCardRenderer> spaceCardRendererProvider) {
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.getLatestPreviewableEventUseCaseProvider = getLatestPreviewableEventUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
  }

  @Override
  public RoomSummaryItemFactory get() {
    // Builds a new RoomSummaryItemFactory on every call, resolving all nine sources again each
    // time. The argument order must match newInstance. All nine types differ, so swapping two
    // arguments fails to compile rather than miswiring.
    return newInstance(displayableEventFormatterProvider.get(), dateFormatterProvider.get(), stringProvider.get(), typingHelperProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), getLatestPreviewableEventUseCaseProvider.get(), sessionProvider.get(), spaceCardRendererProvider.get());
  }

  // Wraps each javax.inject.Provider into the internal provider type before building the factory.
  public static RoomSummaryItemFactory_Factory create(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<Session> sessionProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    return new RoomSummaryItemFactory_Factory(g_2.a(displayableEventFormatterProvider), g_2.a(dateFormatterProvider), g_2.a(stringProvider), g_2.a(typingHelperProvider), g_2.a(avatarRendererProvider), g_2.a(errorFormatterProvider), g_2.a(getLatestPreviewableEventUseCaseProvider), g_2.a(sessionProvider), g_2.a(spaceCardRendererProvider));
  }

  /**
   * This overload takes sources that are already of the stored type, so they are passed through
   * unchanged. Overload choice depends on the static argument types. A call whose arguments are
   * all bare null literals matches both overloads and will not compile.
   */
  public static RoomSummaryItemFactory_Factory create(
      f_2<DisplayableEventFormatter> displayableEventFormatterProvider,
      f_2<DateFormatter> dateFormatterProvider, f_2<StringProvider> stringProvider,
      f_2<TypingHelper> typingHelperProvider, f_2<AvatarRenderer> avatarRendererProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      f_2<Session> sessionProvider, f_2<SpaceCardRenderer> spaceCardRendererProvider) {
    return new RoomSummaryItemFactory_Factory(displayableEventFormatterProvider, dateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider, errorFormatterProvider, getLatestPreviewableEventUseCaseProvider, sessionProvider, spaceCardRendererProvider);
  }

  /**
   * Skips the stored sources and takes ready instances, for callers that already hold the
   * dependencies. Values are passed through without null checks, so any null check is left to the
   * RoomSummaryItemFactory constructor.
   */
  public static RoomSummaryItemFactory newInstance(DisplayableEventFormatter displayableEventFormatter,
      DateFormatter dateFormatter, StringProvider stringProvider, TypingHelper typingHelper,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter,
      GetLatestPreviewableEventUseCase getLatestPreviewableEventUseCase, Session session,
      SpaceCardRenderer spaceCardRenderer) {
    return new RoomSummaryItemFactory(displayableEventFormatter, dateFormatter, stringProvider, typingHelper, avatarRenderer, errorFormatter, getLatestPreviewableEventUseCase, session, spaceCardRenderer);
  }
}
