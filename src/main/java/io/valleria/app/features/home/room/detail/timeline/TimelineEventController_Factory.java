/*
 * Builds TimelineEventController instances for Dagger from fifteen dependency providers. They
 * cover date formatting, preferences, upload and download tracking, timeline, merged-header and
 * read-receipt item factories, media sizing, the session, a background Handler, visibility rules,
 * reactions, a clock, avatars and alias lookup. The constructor only stores the providers. get
 * resolves each one once per call and passes the fifteen values to newInstance, which calls the
 * controller constructor in the same order. The two create overloads yield equivalent factories;
 * one first adapts javax.inject providers.
 */
package io.valleria.app.features.home.room.detail.timeline;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemAliasProvider;

import android.os.Handler;

import io.valleria.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.lib.core.utils.timer.Clock;

/**
 * Every field is final and set once in the constructor, so a factory instance never changes which
 * providers it draws from.
 */
public final class TimelineEventController_Factory implements Factory<TimelineEventController> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<TimelineItemFactory> timelineItemFactoryProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The Handler comes from its own provider like the other dependencies. This factory creates no
   * thread or looper for it.
   */
  private final Provider<Handler> backgroundHandlerProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

  /**
   * The name reactionListFactoryProvider is paired with type ReactionsSummaryFactory. The declared
   * type, not the name, decides which binding is supplied.
   */
  private final Provider<ReactionsSummaryFactory> reactionListFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * This field is a Provider of a MatrixItemAliasProvider. get calls matrixItemAliasProvider.get()
   * to obtain the alias provider object itself.
   */
  private final Provider<MatrixItemAliasProvider> matrixItemAliasProvider;

  /**
   * The constructor resolves nothing. A binding that fails to produce its value only shows up
   * later, when get asks that provider.
   */
  public TimelineEventController_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionListFactoryProvider,
      Provider<Clock> clockProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.timelineItemFactoryProvider = timelineItemFactoryProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.mergedHeaderItemFactoryProvider = mergedHeaderItemFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.backgroundHandlerProvider = backgroundHandlerProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.readReceiptsItemFactoryProvider = readReceiptsItemFactoryProvider;
    this.reactionListFactoryProvider = reactionListFactoryProvider;
    this.clockProvider = clockProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
  }

  @Override
  public TimelineEventController get() {
    // Resolves the providers in parameter order, from dateFormatterProvider through
    // matrixItemAliasProvider. If the ninth, the Handler provider, throws, the last six are never
    // called and no controller is returned. A successful call always builds a new controller, but
    // whether the fifteen dependencies are new objects or shared ones depends on each provider.
    return newInstance(dateFormatterProvider.get(), vectorPreferencesProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), timelineItemFactoryProvider.get(), timelineMediaSizeProvider.get(), mergedHeaderItemFactoryProvider.get(), sessionProvider.get(), backgroundHandlerProvider.get(), timelineEventVisibilityHelperProvider.get(), readReceiptsItemFactoryProvider.get(), reactionListFactoryProvider.get(), clockProvider.get(), avatarRendererProvider.get(), matrixItemAliasProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the fifteen is wrapped with
   * Providers.asDaggerProvider in the same position, so the resulting factory matches what the
   * overload below would build from Dagger providers.
   */
  public static TimelineEventController_Factory create(
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      javax.inject.Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      javax.inject.Provider<TimelineItemFactory> timelineItemFactoryProvider,
      javax.inject.Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      javax.inject.Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<Handler> backgroundHandlerProvider,
      javax.inject.Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      javax.inject.Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      javax.inject.Provider<ReactionsSummaryFactory> reactionListFactoryProvider,
      javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new TimelineEventController_Factory(Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(contentUploadStateTrackerBinderProvider), Providers.asDaggerProvider(contentDownloadStateTrackerBinderProvider), Providers.asDaggerProvider(timelineItemFactoryProvider), Providers.asDaggerProvider(timelineMediaSizeProvider), Providers.asDaggerProvider(mergedHeaderItemFactoryProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(backgroundHandlerProvider), Providers.asDaggerProvider(timelineEventVisibilityHelperProvider), Providers.asDaggerProvider(readReceiptsItemFactoryProvider), Providers.asDaggerProvider(reactionListFactoryProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(matrixItemAliasProvider));
  }

  /**
   * Overload for Dagger providers. It passes them straight to the constructor without adapting or
   * checking them.
   */
  public static TimelineEventController_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionListFactoryProvider,
      Provider<Clock> clockProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // The arguments keep the constructor's parameter order. Several are distinct types, so
    // swapping two of different types would fail to compile rather than misroute a value.
    return new TimelineEventController_Factory(dateFormatterProvider, vectorPreferencesProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider, mergedHeaderItemFactoryProvider, sessionProvider, backgroundHandlerProvider, timelineEventVisibilityHelperProvider, readReceiptsItemFactoryProvider, reactionListFactoryProvider, clockProvider, avatarRendererProvider, matrixItemAliasProvider);
  }

  /**
   * Direct construction path that skips all providers. Arguments must follow the controller
   * constructor's order; for example, the Session is the eighth argument and the background
   * Handler the ninth.
   */
  public static TimelineEventController newInstance(DateFormatter dateFormatter,
      VectorPreferences vectorPreferences,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      TimelineItemFactory timelineItemFactory,
      TimelineMediaSizeProvider timelineMediaSizeProvider,
      MergedHeaderItemFactory mergedHeaderItemFactory, Session session,
      Handler backgroundHandler, TimelineEventVisibilityHelper timelineEventVisibilityHelper,
      ReadReceiptsItemFactory readReceiptsItemFactory,
      ReactionsSummaryFactory reactionListFactory, Clock clock, AvatarRenderer avatarRenderer,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    // Forwards every argument unchanged. Any null passed here reaches the TimelineEventController
    // constructor as is.
    return new TimelineEventController(dateFormatter, vectorPreferences, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider, mergedHeaderItemFactory, session, backgroundHandler, timelineEventVisibilityHelper, readReceiptsItemFactory, reactionListFactory, clock, avatarRenderer, matrixItemAliasProvider);
  }
}
