/*
 * Builds TimelineViewModel objects for assisted injection, where the caller supplies the room's
 * RoomDetailViewState and everything else comes from dependency providers. The constructor only
 * stores twenty-seven dagger Provider references and resolves none of them. Each get call then
 * asks every provider for a value once and hands those values to newInstance, which calls the
 * TimelineViewModel constructor. The two static create overloads are the ways to build the
 * factory, one for javax.inject.Provider inputs and one for dagger Provider inputs. The dependency
 * order is the same positional sequence in the constructor, both create overloads, get and
 * newInstance, so adding or moving a dependency means editing all of them together.
 */
package io.valleria.app.features.home.room.detail;

import io.valleria.app.features.call.CallManager;

import raw.RawService;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.call.conference.JitsiActiveConferenceHolder;
import io.valleria.app.features.call.conference.JitsiService;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase;
import io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase;
import io.valleria.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineFactory;
import io.valleria.app.features.location.live.StopLiveLocationShareUseCase;
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection;
import io.valleria.app.features.raw.wellknown.CryptoConfig;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.settings.VectorDataStore;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.voicebroadcast.VoiceBroadcastHelper;

import io.valleria.core.resources.BuildMeta;
import io.valleria.core.resources.StringProvider;

import io.valleria.core.error.ErrorFormatter;

import typing.TypingHelper;

/**
 * Holds no state besides the providers below, so one factory can serve any number of get calls,
 * each producing a separate TimelineViewModel from whatever the providers return at that moment.
 */
public final class TimelineViewModel_Factory {
    /**
     * Each field keeps a Provider rather than the dependency itself, so lookup is deferred until
     * get runs; nothing is fetched while the factory is being wired up.
     */
    private final Provider<VectorPreferences> vectorPreferencesProvider;

    private final Provider<VectorDataStore> vectorDataStoreProvider;

    /**
     * Unlike its neighbours this field is named stringProvider without a Provider suffix, but it
     * still holds a Provider of StringProvider, and get calls get on it like the rest.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<RawService> rawServiceProvider;

    private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

    private final Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

    private final Provider<TypingHelper> typingHelperProvider;

    /**
     * The field name and the held type differ here: webRtcCallManagerProvider supplies a
     * CallManager, and that CallManager becomes the webRtcCallManager argument of newInstance.
     */
    private final Provider<CallManager> webRtcCallManagerProvider;

    private final Provider<ChatEffectManager> chatEffectManagerProvider;

    private final Provider<DirectRoomHelper> directRoomHelperProvider;

    private final Provider<JitsiService> jitsiServiceProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider;

    private final Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider;

    private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

    private final Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

    private final Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

    private final Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider;

    private final Provider<CryptoConfig> cryptoConfigProvider;

    private final Provider<BuildMeta> buildMetaProvider;

    private final Provider<TimelineFactory> timelineFactoryProvider;

    /**
     * Named spaceStateHandlerProvider but typed as Provider<SpaceManager>; its value lands in the
     * spaceStateHandler parameter of newInstance, matched by position and type, not by name.
     */
    private final Provider<SpaceManager> spaceStateHandlerProvider;

    private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

    private final Provider<VoteToPollUseCase> voteToPollUseCaseProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    /**
     * Last in the sequence, so walletBridge is the final argument everywhere the providers are
     * passed on, including the TimelineViewModel constructor call.
     */
    private final Provider<WalletBridge> walletBridgeProvider;

    /**
     * Stores the arguments without checking them, so a null provider is accepted here and only
     * fails later, when get calls get on it and throws a NullPointerException.
     */
    public TimelineViewModel_Factory(
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<VectorDataStore> vectorDataStoreProvider,
            Provider<StringProvider> stringProvider,
            Provider<Session> sessionProvider,
            Provider<RawService> rawServiceProvider,
            Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            Provider<TypingHelper> typingHelperProvider,
            Provider<CallManager> webRtcCallManagerProvider,
            Provider<ChatEffectManager> chatEffectManagerProvider,
            Provider<DirectRoomHelper> directRoomHelperProvider,
            Provider<JitsiService> jitsiServiceProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            Provider<CryptoConfig> cryptoConfigProvider,
            Provider<BuildMeta> buildMetaProvider,
            Provider<TimelineFactory> timelineFactoryProvider,
            Provider<SpaceManager> spaceStateHandlerProvider,
            Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            Provider<VoteToPollUseCase> voteToPollUseCaseProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<WalletBridge> walletBridgeProvider) {
        // Plain field assignments in parameter order; none of them calls get, so building the
        // factory cannot trigger construction of any dependency.
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.vectorDataStoreProvider = vectorDataStoreProvider;
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
        this.rawServiceProvider = rawServiceProvider;
        this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
        this.stickerPickerActionHandlerProvider = stickerPickerActionHandlerProvider;
        this.typingHelperProvider = typingHelperProvider;
        this.webRtcCallManagerProvider = webRtcCallManagerProvider;
        this.chatEffectManagerProvider = chatEffectManagerProvider;
        this.directRoomHelperProvider = directRoomHelperProvider;
        this.jitsiServiceProvider = jitsiServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.activeConferenceHolderProvider = activeConferenceHolderProvider;
        this.decryptionFailureTrackerProvider = decryptionFailureTrackerProvider;
        this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
        this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
        this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
        this.redactLiveLocationShareEventUseCaseProvider = redactLiveLocationShareEventUseCaseProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.buildMetaProvider = buildMetaProvider;
        this.timelineFactoryProvider = timelineFactoryProvider;
        this.spaceStateHandlerProvider = spaceStateHandlerProvider;
        this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
        this.voteToPollUseCaseProvider = voteToPollUseCaseProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.walletBridgeProvider = walletBridgeProvider;
    }

    /**
     * Produces one view model per call, with initialState passed through unchanged as the first
     * argument and one fresh get call on each of the twenty-seven providers. Whether repeated
     * calls receive the same dependency objects or new ones is decided by each provider, not by
     * this method. For example, get(state) becomes newInstance(state,
     * vectorPreferencesProvider.get(), …, walletBridgeProvider.get()), which becomes new
     * TimelineViewModel(state, …).
     */
    public TimelineViewModel get(RoomDetailViewState initialState) {
        // Java evaluates arguments left to right, so vectorPreferencesProvider is asked first and
        // walletBridgeProvider last; if any get throws, the later providers are never asked and no
        // TimelineViewModel is created.
        return newInstance(initialState, vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), stringProvider.get(), sessionProvider.get(), rawServiceProvider.get(), supportedVerificationMethodsProvider.get(), stickerPickerActionHandlerProvider.get(), typingHelperProvider.get(), webRtcCallManagerProvider.get(), chatEffectManagerProvider.get(), directRoomHelperProvider.get(), jitsiServiceProvider.get(), analyticsTrackerProvider.get(), activeConferenceHolderProvider.get(), decryptionFailureTrackerProvider.get(), notificationDrawerManagerProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get(), redactLiveLocationShareEventUseCaseProvider.get(), cryptoConfigProvider.get(), buildMetaProvider.get(), timelineFactoryProvider.get(), spaceStateHandlerProvider.get(), voiceBroadcastHelperProvider.get(), voteToPollUseCaseProvider.get(), errorFormatterProvider.get(), walletBridgeProvider.get());
    }

    /**
     * Overload for callers that hold javax.inject.Provider values. Each one is passed through
     * Providers.asDaggerProvider to get the dagger Provider that the constructor takes, in the same order.
     */
    public static TimelineViewModel_Factory create(
            javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
            javax.inject.Provider<VectorDataStore> vectorDataStoreProvider,
            javax.inject.Provider<StringProvider> stringProvider,
            javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<RawService> rawServiceProvider,
            javax.inject.Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            javax.inject.Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            javax.inject.Provider<TypingHelper> typingHelperProvider,
            javax.inject.Provider<CallManager> webRtcCallManagerProvider,
            javax.inject.Provider<ChatEffectManager> chatEffectManagerProvider,
            javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider,
            javax.inject.Provider<JitsiService> jitsiServiceProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            javax.inject.Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            javax.inject.Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            javax.inject.Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            javax.inject.Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            javax.inject.Provider<CryptoConfig> cryptoConfigProvider,
            javax.inject.Provider<BuildMeta> buildMetaProvider,
            javax.inject.Provider<TimelineFactory> timelineFactoryProvider,
            javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
            javax.inject.Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            javax.inject.Provider<VoteToPollUseCase> voteToPollUseCaseProvider,
            javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
            javax.inject.Provider<WalletBridge> walletBridgeProvider) {
        // Converts every javax.inject.Provider with Providers.asDaggerProvider before calling the
        // constructor, keeping the same argument order, so the stored fields are always dagger
        // Provider values whichever overload built the factory.
        return new TimelineViewModel_Factory(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(vectorDataStoreProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(supportedVerificationMethodsProvider), Providers.asDaggerProvider(stickerPickerActionHandlerProvider), Providers.asDaggerProvider(typingHelperProvider), Providers.asDaggerProvider(webRtcCallManagerProvider), Providers.asDaggerProvider(chatEffectManagerProvider), Providers.asDaggerProvider(directRoomHelperProvider), Providers.asDaggerProvider(jitsiServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(activeConferenceHolderProvider), Providers.asDaggerProvider(decryptionFailureTrackerProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider), Providers.asDaggerProvider(locationSharingServiceConnectionProvider), Providers.asDaggerProvider(stopLiveLocationShareUseCaseProvider), Providers.asDaggerProvider(redactLiveLocationShareEventUseCaseProvider), Providers.asDaggerProvider(cryptoConfigProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(timelineFactoryProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(voiceBroadcastHelperProvider), Providers.asDaggerProvider(voteToPollUseCaseProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(walletBridgeProvider));
    }

    /**
     * Overload for callers that already hold dagger Provider values, which are passed on to the constructor
     * unchanged.
     */
    public static TimelineViewModel_Factory create(
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<VectorDataStore> vectorDataStoreProvider,
            Provider<StringProvider> stringProvider,
            Provider<Session> sessionProvider,
            Provider<RawService> rawServiceProvider,
            Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            Provider<TypingHelper> typingHelperProvider,
            Provider<CallManager> webRtcCallManagerProvider,
            Provider<ChatEffectManager> chatEffectManagerProvider,
            Provider<DirectRoomHelper> directRoomHelperProvider,
            Provider<JitsiService> jitsiServiceProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            Provider<CryptoConfig> cryptoConfigProvider,
            Provider<BuildMeta> buildMetaProvider,
            Provider<TimelineFactory> timelineFactoryProvider,
            Provider<SpaceManager> spaceStateHandlerProvider,
            Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            Provider<VoteToPollUseCase> voteToPollUseCaseProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<WalletBridge> walletBridgeProvider) {
        // Passes the given provider references straight to the constructor with no wrapping, so
        // the factory keeps and later calls exactly the objects the caller supplied.
        return new TimelineViewModel_Factory(vectorPreferencesProvider, vectorDataStoreProvider, stringProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, typingHelperProvider, webRtcCallManagerProvider, chatEffectManagerProvider, directRoomHelperProvider, jitsiServiceProvider, analyticsTrackerProvider, activeConferenceHolderProvider, decryptionFailureTrackerProvider, notificationDrawerManagerProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, redactLiveLocationShareEventUseCaseProvider, cryptoConfigProvider, buildMetaProvider, timelineFactoryProvider, spaceStateHandlerProvider, voiceBroadcastHelperProvider, voteToPollUseCaseProvider, errorFormatterProvider, walletBridgeProvider);
    }

    /**
     * Static and independent of any factory instance or provider, so it can build a
     * TimelineViewModel from dependencies the caller already holds; get is just this method with
     * each argument taken from a provider.
     */
    public static TimelineViewModel newInstance(
            RoomDetailViewState initialState,
            VectorPreferences vectorPreferences,
            VectorDataStore vectorDataStore,
            StringProvider stringProvider,
            Session session,
            RawService rawService,
            SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
            StickerPickerActionHandler stickerPickerActionHandler,
            TypingHelper typingHelper,
            CallManager webRtcCallManager,
            ChatEffectManager chatEffectManager,
            DirectRoomHelper directRoomHelper,
            JitsiService jitsiService,
            AnalyticsTracker analyticsTracker,
            JitsiActiveConferenceHolder activeConferenceHolder,
            DecryptionFailureTracker decryptionFailureTracker,
            NotificationDrawerManager notificationDrawerManager,
            LocationSharingServiceConnection locationSharingServiceConnection,
            StopLiveLocationShareUseCase stopLiveLocationShareUseCase,
            RedactLiveLocationShareEventUseCase redactLiveLocationShareEventUseCase,
            CryptoConfig cryptoConfig,
            BuildMeta buildMeta,
            TimelineFactory timelineFactory,
            SpaceManager spaceStateHandler,
            VoiceBroadcastHelper voiceBroadcastHelper,
            VoteToPollUseCase voteToPollUseCase,
            ErrorFormatter errorFormatter,
            WalletBridge walletBridge) {
        // The arguments go to the TimelineViewModel constructor by position: initialState first,
        // then the dependencies in the same order as the fields, ending with walletBridge.
        return new TimelineViewModel(initialState, vectorPreferences, vectorDataStore, stringProvider, session, rawService, supportedVerificationMethodsProvider, stickerPickerActionHandler, typingHelper, webRtcCallManager, chatEffectManager, directRoomHelper, jitsiService, analyticsTracker, activeConferenceHolder, decryptionFailureTracker, notificationDrawerManager, locationSharingServiceConnection, stopLiveLocationShareUseCase, redactLiveLocationShareEventUseCase, cryptoConfig, buildMeta, timelineFactory, spaceStateHandler, voiceBroadcastHelper, voteToPollUseCase, errorFormatter, walletBridge);
    }
}
