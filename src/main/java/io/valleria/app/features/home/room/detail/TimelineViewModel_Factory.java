package io.valleria.app.features.home.room.detail;

import calls.CallManager;

import raw.RawService;

import Fi.f_2;
import Fi.g_2;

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

import javax.inject.Provider;

import common.BuildMeta;
import common.StringProvider;

import errors.ErrorFormatter;

import typing.TypingHelper;

/**
 * Builds TimelineViewModel instances from a RoomDetailViewState that the caller supplies, plus 27
 * dependencies taken from providers. The providers themselves are stored, not their values, so no
 * dependency is fetched until get runs.
 */
public final class TimelineViewModel_Factory {
    private final f_2<VectorPreferences> vectorPreferencesProvider;

    private final f_2<VectorDataStore> vectorDataStoreProvider;

    private final f_2<StringProvider> stringProvider;

    private final f_2<Session> sessionProvider;

    private final f_2<RawService> rawServiceProvider;

    private final f_2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

    private final f_2<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

    private final f_2<TypingHelper> typingHelperProvider;

    private final f_2<CallManager> webRtcCallManagerProvider;

    private final f_2<ChatEffectManager> chatEffectManagerProvider;

    private final f_2<DirectRoomHelper> directRoomHelperProvider;

    private final f_2<JitsiService> jitsiServiceProvider;

    private final f_2<AnalyticsTracker> analyticsTrackerProvider;

    private final f_2<JitsiActiveConferenceHolder> activeConferenceHolderProvider;

    private final f_2<DecryptionFailureTracker> decryptionFailureTrackerProvider;

    private final f_2<NotificationDrawerManager> notificationDrawerManagerProvider;

    private final f_2<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

    private final f_2<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

    private final f_2<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider;

    private final f_2<CryptoConfig> cryptoConfigProvider;

    private final f_2<BuildMeta> buildMetaProvider;

    private final f_2<TimelineFactory> timelineFactoryProvider;

    private final f_2<SpaceManager> spaceStateHandlerProvider;

    private final f_2<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

    private final f_2<VoteToPollUseCase> voteToPollUseCaseProvider;

    private final f_2<ErrorFormatter> errorFormatterProvider;

    private final f_2<WalletBridge> walletBridgeProvider;

    /**
     * Stores each provider exactly as given, with no null check, so a null provider fails only
     * later when get dereferences it. Both create overloads depend on this parameter order. A new
     * dependency has to go into the fields, this constructor, both create methods, get and
     * newInstance at the same position.
     */
    public TimelineViewModel_Factory(
            f_2<VectorPreferences> vectorPreferencesProvider,
            f_2<VectorDataStore> vectorDataStoreProvider,
            f_2<StringProvider> stringProvider,
            f_2<Session> sessionProvider,
            f_2<RawService> rawServiceProvider,
            f_2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            f_2<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            f_2<TypingHelper> typingHelperProvider,
            f_2<CallManager> webRtcCallManagerProvider,
            f_2<ChatEffectManager> chatEffectManagerProvider,
            f_2<DirectRoomHelper> directRoomHelperProvider,
            f_2<JitsiService> jitsiServiceProvider,
            f_2<AnalyticsTracker> analyticsTrackerProvider,
            f_2<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            f_2<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            f_2<NotificationDrawerManager> notificationDrawerManagerProvider,
            f_2<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            f_2<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            f_2<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            f_2<CryptoConfig> cryptoConfigProvider,
            f_2<BuildMeta> buildMetaProvider,
            f_2<TimelineFactory> timelineFactoryProvider,
            f_2<SpaceManager> spaceStateHandlerProvider,
            f_2<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            f_2<VoteToPollUseCase> voteToPollUseCaseProvider,
            f_2<ErrorFormatter> errorFormatterProvider,
            f_2<WalletBridge> walletBridgeProvider) {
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
     * Each call to get calls every provider's get once, in parameter order. Two view models
     * therefore share a dependency only if that provider returns the same object both times.
     * Anything a provider throws propagates out, and no view model is built. This argument list
     * must match newInstance position by position. Because the types here all differ, a swap fails
     * to compile, but that protection is lost once two parameters share a type.
     */
    public TimelineViewModel get(RoomDetailViewState initialState) {
        return newInstance(initialState, vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), stringProvider.get(), sessionProvider.get(), rawServiceProvider.get(), supportedVerificationMethodsProvider.get(), stickerPickerActionHandlerProvider.get(), typingHelperProvider.get(), webRtcCallManagerProvider.get(), chatEffectManagerProvider.get(), directRoomHelperProvider.get(), jitsiServiceProvider.get(), analyticsTrackerProvider.get(), activeConferenceHolderProvider.get(), decryptionFailureTrackerProvider.get(), notificationDrawerManagerProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get(), redactLiveLocationShareEventUseCaseProvider.get(), cryptoConfigProvider.get(), buildMetaProvider.get(), timelineFactoryProvider.get(), spaceStateHandlerProvider.get(), voiceBroadcastHelperProvider.get(), voteToPollUseCaseProvider.get(), errorFormatterProvider.get(), walletBridgeProvider.get());
    }

    /**
     * Overload for callers that hold javax.inject.Provider values. Each one is passed through
     * g_2.a to get the f_2 that the constructor takes, in the same order.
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
        return new TimelineViewModel_Factory(g_2.a(vectorPreferencesProvider), g_2.a(vectorDataStoreProvider), g_2.a(stringProvider), g_2.a(sessionProvider), g_2.a(rawServiceProvider), g_2.a(supportedVerificationMethodsProvider), g_2.a(stickerPickerActionHandlerProvider), g_2.a(typingHelperProvider), g_2.a(webRtcCallManagerProvider), g_2.a(chatEffectManagerProvider), g_2.a(directRoomHelperProvider), g_2.a(jitsiServiceProvider), g_2.a(analyticsTrackerProvider), g_2.a(activeConferenceHolderProvider), g_2.a(decryptionFailureTrackerProvider), g_2.a(notificationDrawerManagerProvider), g_2.a(locationSharingServiceConnectionProvider), g_2.a(stopLiveLocationShareUseCaseProvider), g_2.a(redactLiveLocationShareEventUseCaseProvider), g_2.a(cryptoConfigProvider), g_2.a(buildMetaProvider), g_2.a(timelineFactoryProvider), g_2.a(spaceStateHandlerProvider), g_2.a(voiceBroadcastHelperProvider), g_2.a(voteToPollUseCaseProvider), g_2.a(errorFormatterProvider), g_2.a(walletBridgeProvider));
    }

    /**
     * Overload for callers that already hold f_2 values, which are passed on to the constructor
     * unchanged.
     */
    public static TimelineViewModel_Factory create(
            f_2<VectorPreferences> vectorPreferencesProvider,
            f_2<VectorDataStore> vectorDataStoreProvider,
            f_2<StringProvider> stringProvider,
            f_2<Session> sessionProvider,
            f_2<RawService> rawServiceProvider,
            f_2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            f_2<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            f_2<TypingHelper> typingHelperProvider,
            f_2<CallManager> webRtcCallManagerProvider,
            f_2<ChatEffectManager> chatEffectManagerProvider,
            f_2<DirectRoomHelper> directRoomHelperProvider,
            f_2<JitsiService> jitsiServiceProvider,
            f_2<AnalyticsTracker> analyticsTrackerProvider,
            f_2<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            f_2<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            f_2<NotificationDrawerManager> notificationDrawerManagerProvider,
            f_2<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            f_2<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            f_2<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            f_2<CryptoConfig> cryptoConfigProvider,
            f_2<BuildMeta> buildMetaProvider,
            f_2<TimelineFactory> timelineFactoryProvider,
            f_2<SpaceManager> spaceStateHandlerProvider,
            f_2<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            f_2<VoteToPollUseCase> voteToPollUseCaseProvider,
            f_2<ErrorFormatter> errorFormatterProvider,
            f_2<WalletBridge> walletBridgeProvider) {
        return new TimelineViewModel_Factory(vectorPreferencesProvider, vectorDataStoreProvider, stringProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, typingHelperProvider, webRtcCallManagerProvider, chatEffectManagerProvider, directRoomHelperProvider, jitsiServiceProvider, analyticsTrackerProvider, activeConferenceHolderProvider, decryptionFailureTrackerProvider, notificationDrawerManagerProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, redactLiveLocationShareEventUseCaseProvider, cryptoConfigProvider, buildMetaProvider, timelineFactoryProvider, spaceStateHandlerProvider, voiceBroadcastHelperProvider, voteToPollUseCaseProvider, errorFormatterProvider, walletBridgeProvider);
    }

    /**
     * Builds a view model directly from dependencies that are already resolved, so no providers
     * are involved and any instances can be passed in. The parameter names follow the field names,
     * so webRtcCallManager is a CallManager and spaceStateHandler is a SpaceManager.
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
        // This order must match the TimelineViewModel constructor exactly, with initialState
        // always first.
        return new TimelineViewModel(initialState, vectorPreferences, vectorDataStore, stringProvider, session, rawService, supportedVerificationMethodsProvider, stickerPickerActionHandler, typingHelper, webRtcCallManager, chatEffectManager, directRoomHelper, jitsiService, analyticsTracker, activeConferenceHolder, decryptionFailureTracker, notificationDrawerManager, locationSharingServiceConnection, stopLiveLocationShareUseCase, redactLiveLocationShareEventUseCase, cryptoConfig, buildMeta, timelineFactory, spaceStateHandler, voiceBroadcastHelper, voteToPollUseCase, errorFormatter, walletBridge);
    }
}
