/*
 * Builds RoomSummaryItemFactory objects for Dagger from nine dependency providers, one per
 * constructor argument. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each get() call then asks every provider for a value and hands the nine values to
 * newInstance, which constructs the object. The two create overloads differ only in provider type:
 * the javax.inject variant wraps each argument first, while the other stores its arguments as
 * given.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase;
import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import typing.TypingHelper;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.error.ErrorFormatter;

/**
 * Holds providers rather than resolved dependencies, so building this factory never touches the
 * dependencies themselves; that work waits until get().
 */
public final class RoomSummaryItemFactory_Factory implements Factory<RoomSummaryItemFactory> {
  /**
   * Each field is final and set once in the constructor, so one factory instance always draws from
   * the same nine sources.
   */
  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  /**
   * Stores the providers as received, with no null checks and no calls to them; a null provider
   * only fails later, when get() dereferences it.
   */
  public RoomSummaryItemFactory_Factory(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<Session> sessionProvider, Provider<SpaceCardRenderer> spaceCardRendererProvider) {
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
    // Resolves the providers left to right in constructor order and passes the results straight to
    // newInstance. Every call builds a new RoomSummaryItemFactory, so whether two results share a
    // dependency instance depends only on the providers' own scoping. If any provider throws, the
    // exception propagates, no object is built, and providers later in the list are not called.
    return newInstance(displayableEventFormatterProvider.get(), dateFormatterProvider.get(), stringProvider.get(), typingHelperProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), getLatestPreviewableEventUseCaseProvider.get(), sessionProvider.get(), spaceCardRendererProvider.get());
  }

  // Wraps each javax.inject.Provider into the internal provider type before building the factory.
  public static RoomSummaryItemFactory_Factory create(
      javax.inject.Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<TypingHelper> typingHelperProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    return new RoomSummaryItemFactory_Factory(Providers.asDaggerProvider(displayableEventFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(typingHelperProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(getLatestPreviewableEventUseCaseProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(spaceCardRendererProvider));
  }

  /**
   * Takes dagger.internal.Provider arguments directly, so unlike the javax.inject overload it
   * needs no adaptation and passes each one unchanged to the constructor.
   */
  public static RoomSummaryItemFactory_Factory create(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<Session> sessionProvider, Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    return new RoomSummaryItemFactory_Factory(displayableEventFormatterProvider, dateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider, errorFormatterProvider, getLatestPreviewableEventUseCaseProvider, sessionProvider, spaceCardRendererProvider);
  }

  /**
   * Lets callers that already hold the nine dependencies build the object without any providers;
   * get() routes through here too, so both paths construct it the same way.
   */
  public static RoomSummaryItemFactory newInstance(DisplayableEventFormatter displayableEventFormatter,
      DateFormatter dateFormatter, StringProvider stringProvider, TypingHelper typingHelper,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter,
      GetLatestPreviewableEventUseCase getLatestPreviewableEventUseCase, Session session,
      SpaceCardRenderer spaceCardRenderer) {
    // Arguments are forwarded in the same order RoomSummaryItemFactory declares them; all nine
    // types differ, so a misordered call would fail to compile rather than silently swap values.
    return new RoomSummaryItemFactory(displayableEventFormatter, dateFormatter, stringProvider, typingHelper, avatarRenderer, errorFormatter, getLatestPreviewableEventUseCase, session, spaceCardRenderer);
  }
}
