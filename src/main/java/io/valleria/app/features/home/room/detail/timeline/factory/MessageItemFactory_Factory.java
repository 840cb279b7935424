/*
 * Produces MessageItemFactory instances for Dagger from twenty-nine providers covering text and
 * HTML rendering, media sizing, upload and download tracking, settings, clock, location, polls and
 * voice broadcasts. The constructor only records the providers. get() resolves them in order and
 * calls newInstance, except for the HTML renderer provider, which is wrapped by DoubleCheck.lazy
 * and handed over as a Lazy. Several slots take other item factories from this package, so
 * resolving one MessageItemFactory also calls get() on those factories' providers. Both create
 * overloads and newInstance must keep the target constructor's parameter order.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import files.LocalFilesHelper;

import app.pill.HtmlNormalizer;
import app.pill.PillSpanProcessor;
import app.pill.PlainTextChecker;

import storage.LightweightSettingsStorage;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.render.EventTextRenderer;
import io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase;
import io.valleria.app.features.location.UrlMapProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.utils.DimensionConverter;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

/**
 * Each get() builds a separate MessageItemFactory. Nothing in this class caches the result, so any
 * sharing depends on how this factory is wrapped by its caller.
 */
public final class MessageItemFactory_Factory implements Factory<MessageItemFactory> {
  /**
   * The fields below are read only inside get(), where each provider is called at most once for
   * every MessageItemFactory built.
   */
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  /**
   * A raw Provider with no type argument, so the compiler does not check what it yields. The type
   * that actually arrives is settled only by what the MessageItemFactory constructor does with its
   * Lazy parameter.
   */
  private final Provider htmlRendererProvider;

  private final Provider<HtmlNormalizer> htmlCompressorProvider;

  private final Provider<EventTextRenderer.Factory> textRendererFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  /**
   * Can be filled by NoticeItemFactory_Factory, which implements Factory<NoticeItemFactory> and
   * therefore this Provider type. Each get() here would then also resolve that factory's four
   * providers.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<PlainTextChecker> spanUtilsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<UrlMapProvider> urlMapProvider;

  /**
   * Can be filled by LiveLocationShareMessageItemFactory_Factory, which is a Provider of this
   * type. Each get() here would then also call that factory's get(), which in turn resolves its
   * seven providers.
   */
  private final Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider;

  /**
   * Can be filled by PollItemViewStateFactory_Factory, whose option factory slot fits
   * PollOptionViewStateFactory_Factory. The resolution chain can thus run three factories deep
   * from a single get() here.
   */
  private final Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider;

  private final Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider;

  private final Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider;

  /**
   * Stores twenty-nine providers unchecked into final fields and calls none of them. A missing
   * value or a failing provider shows up only when get() runs.
   */
  public MessageItemFactory_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider htmlRendererProvider,
      Provider<HtmlNormalizer> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<PlainTextChecker> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    // Every field is final and set exactly once, so a factory built here never changes which
    // providers it draws from.
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.textRendererFactoryProvider = textRendererFactoryProvider;
    this.stringProvider = stringProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.spanUtilsProvider = spanUtilsProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.urlMapProvider = urlMapProvider;
    this.liveLocationShareMessageItemFactoryProvider = liveLocationShareMessageItemFactoryProvider;
    this.pollItemViewStateFactoryProvider = pollItemViewStateFactoryProvider;
    this.voiceBroadcastItemFactoryProvider = voiceBroadcastItemFactoryProvider;
    this.processBodyOfReplyToEventUseCaseProvider = processBodyOfReplyToEventUseCaseProvider;
  }

  /**
   * DoubleCheck.lazy makes a Lazy that calls the raw provider on its first get() and keeps that
   * value, so the HTML renderer is resolved only if MessageItemFactory asks for it. The other
   * arguments are evaluated left to right. If the Clock provider throws, nineteen of the twenty
   * providers before it have already been called (the HTML renderer one was only wrapped), the
   * eight after it have not, and no MessageItemFactory is returned.
   */
  @Override
  public MessageItemFactory get() {
    // Only the HTML renderer is handed over lazily; every other dependency is resolved right away.
    return newInstance(localFilesHelperProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), DoubleCheck.lazy(htmlRendererProvider), htmlCompressorProvider.get(), textRendererFactoryProvider.get(), stringProvider.get(), imageContentRendererProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), defaultItemFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), pillsPostProcessorFactoryProvider.get(), lightweightSettingsStorageProvider.get(), spanUtilsProvider.get(), sessionProvider.get(), clockProvider.get(), audioMessagePlaybackTrackerProvider.get(), locationPinProvider.get(), vectorPreferencesProvider.get(), urlMapProvider.get(), liveLocationShareMessageItemFactoryProvider.get(), pollItemViewStateFactoryProvider.get(), voiceBroadcastItemFactoryProvider.get(), processBodyOfReplyToEventUseCaseProvider.get());
  }

  /**
   * Overload for javax.inject providers. All twenty-nine are wrapped by
   * Providers.asDaggerProvider, including the raw HTML renderer provider, which stays untyped
   * after wrapping.
   */
  public static MessageItemFactory_Factory create(
      javax.inject.Provider<LocalFilesHelper> localFilesHelperProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      javax.inject.Provider htmlRendererProvider,
      javax.inject.Provider<HtmlNormalizer> htmlCompressorProvider,
      javax.inject.Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
      javax.inject.Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      javax.inject.Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      javax.inject.Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      javax.inject.Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      javax.inject.Provider<DefaultItemFactory> defaultItemFactoryProvider,
      javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider,
      javax.inject.Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      javax.inject.Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      javax.inject.Provider<PlainTextChecker> spanUtilsProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
      javax.inject.Provider<LocationPinProvider> locationPinProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<UrlMapProvider> urlMapProvider,
      javax.inject.Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      javax.inject.Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      javax.inject.Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      javax.inject.Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    // The wrapping order must line up one to one with the constructor's parameters. The raw HTML
    // renderer slot accepts any provider, so moving another argument into that position would
    // still compile.
    return new MessageItemFactory_Factory(Providers.asDaggerProvider(localFilesHelperProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(timelineMediaSizeProvider), Providers.asDaggerProvider(htmlRendererProvider), Providers.asDaggerProvider(htmlCompressorProvider), Providers.asDaggerProvider(textRendererFactoryProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(messageInformationDataFactoryProvider), Providers.asDaggerProvider(messageItemAttributesFactoryProvider), Providers.asDaggerProvider(contentUploadStateTrackerBinderProvider), Providers.asDaggerProvider(contentDownloadStateTrackerBinderProvider), Providers.asDaggerProvider(defaultItemFactoryProvider), Providers.asDaggerProvider(noticeItemFactoryProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(pillsPostProcessorFactoryProvider), Providers.asDaggerProvider(lightweightSettingsStorageProvider), Providers.asDaggerProvider(spanUtilsProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(audioMessagePlaybackTrackerProvider), Providers.asDaggerProvider(locationPinProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(urlMapProvider), Providers.asDaggerProvider(liveLocationShareMessageItemFactoryProvider), Providers.asDaggerProvider(pollItemViewStateFactoryProvider), Providers.asDaggerProvider(voiceBroadcastItemFactoryProvider), Providers.asDaggerProvider(processBodyOfReplyToEventUseCaseProvider));
  }

  /**
   * Chosen over the javax.inject overload whenever every argument is already a
   * dagger.internal.Provider, because this overload is more specific. The providers are stored
   * without wrapping.
   */
  public static MessageItemFactory_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider htmlRendererProvider,
      Provider<HtmlNormalizer> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<PlainTextChecker> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    // Forwards the providers unchanged and in the same order as the constructor's parameters.
    return new MessageItemFactory_Factory(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider, htmlRendererProvider, htmlCompressorProvider, textRendererFactoryProvider, stringProvider, imageContentRendererProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, pillsPostProcessorFactoryProvider, lightweightSettingsStorageProvider, spanUtilsProvider, sessionProvider, clockProvider, audioMessagePlaybackTrackerProvider, locationPinProvider, vectorPreferencesProvider, urlMapProvider, liveLocationShareMessageItemFactoryProvider, pollItemViewStateFactoryProvider, voiceBroadcastItemFactoryProvider, processBodyOfReplyToEventUseCaseProvider);
  }

  /**
   * Takes resolved values plus a raw Lazy for the HTML renderer. A caller outside Dagger can pass
   * DoubleCheck.lazy over its own provider here to keep that lookup deferred.
   */
  public static MessageItemFactory newInstance(LocalFilesHelper localFilesHelper,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider, Lazy htmlRenderer,
      HtmlNormalizer htmlCompressor,
      EventTextRenderer.Factory textRendererFactory, StringProvider stringProvider,
      ImageContentRenderer imageContentRenderer,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      DefaultItemFactory defaultItemFactory, NoticeItemFactory noticeItemFactory,
      AvatarSizeProvider avatarSizeProvider,
      PillSpanProcessor.PillProcessorFactory pillsPostProcessorFactory,
      LightweightSettingsStorage lightweightSettingsStorage, PlainTextChecker spanUtils,
      Session session, Clock clock, VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker,
      LocationPinProvider locationPin, VectorPreferences vectorPreferences, UrlMapProvider urlMapProvider,
      LiveLocationShareMessageItemFactory liveLocationShareMessageItemFactory,
      PollItemViewStateFactory pollItemViewStateFactory,
      VoiceBroadcastItemFactory voiceBroadcastItemFactory,
      ProcessBodyOfReplyToEventUseCase processBodyOfReplyToEventUseCase) {
    // Each argument is bound to the MessageItemFactory constructor by its position, not its name.
    // Renaming a parameter here changes nothing, but reordering changes which value lands where.
    return new MessageItemFactory(localFilesHelper, colorProvider, dimensionConverter, timelineMediaSizeProvider, htmlRenderer, htmlCompressor, textRendererFactory, stringProvider, imageContentRenderer, messageInformationDataFactory, messageItemAttributesFactory, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactory, lightweightSettingsStorage, spanUtils, session, clock, audioMessagePlaybackTracker, locationPin, vectorPreferences, urlMapProvider, liveLocationShareMessageItemFactory, pollItemViewStateFactory, voiceBroadcastItemFactory, processBodyOfReplyToEventUseCase);
  }
}
