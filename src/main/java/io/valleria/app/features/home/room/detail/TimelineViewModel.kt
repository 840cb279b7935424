/*
 * Keeps the room screen's state in one RoomDetailViewState. The init block starts flows over the
 * timeline's events, the room summary and the room's widgets, and each emission is copied into
 * that state through setState. The screen's actions come in through handle, which sends each one
 * to a handler that calls the room's services and posts one-off RoomDetailViewEvents. room and
 * timeline are declared above the init block because Kotlin runs property initializers and init
 * blocks in declaration order, and the init block uses both.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.app.core.wallet.WalletBridge
import androidx.lifecycle.asFlow
import app.message.MessageContent
import app.user.User
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.app.core.mvrx.runCatchingToAsync
import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.conference.ConferenceEvent
import io.valleria.app.features.call.conference.JitsiActiveConferenceHolder
import io.valleria.app.features.call.conference.JitsiService
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider
import io.valleria.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase
import io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase
import io.valleria.app.features.home.room.detail.sticker.StickerPickerActionHandler
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineFactory
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.app.features.location.live.StopLiveLocationShareUseCase
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection
import io.valleria.app.features.raw.wellknown.CryptoConfig
import io.valleria.auth.api.session.accountdata.model.BreadcrumbsContent
import io.valleria.auth.api.session.Session
import io.valleria.common.di.MoshiProvider
import io.valleria.chat.api.session.room.RoomSession
import config.AppConfigTask
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomAssetsVerifyContent
import io.valleria.chat.api.session.room.model.RoomThresholdContent
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.DecryptionFailureTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewEvents
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.resources.BuildMeta
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorDataStore
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.voicebroadcast.VoiceBroadcastHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import raw.RawService
import timber.log.Timber
import typing.TypingHelper

/**
 * The room screen's view model: it follows the room's timeline (loading older pages on demand),
 * its summary, who is typing and who has read what, marks the events the user sees as read, and
 * does what the user asks on the timeline (react, delete, resend, vote, report, jump to an event).
 */
class TimelineViewModel(
    val initialState: RoomDetailViewState,
    val vectorPreferences: VectorPreferences,
    private val vectorDataStore: VectorDataStore,
    val stringProvider: StringProvider,
    val session: Session,
    private val rawService: RawService?,
    val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
    private val stickerPickerActionHandler: StickerPickerActionHandler,
    private val typingHelper: TypingHelper,
    private val callManager: CallManager,
    val chatEffectManager: ChatEffectManager,
    private val directRoomHelper: DirectRoomHelper,
    private val jitsiService: JitsiService,
    private val analyticsTracker: AnalyticsTracker,
    private val activeConferenceHolder: JitsiActiveConferenceHolder,
    private val decryptionFailureTracker: DecryptionFailureTracker,
    private val notificationDrawerManager: NotificationDrawerManager,
    private val locationSharingServiceConnection: LocationSharingServiceConnection,
    private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
    private val redactLiveLocationShareEventUseCase: RedactLiveLocationShareEventUseCase,
    private val cryptoConfig: CryptoConfig,
    private val buildMeta: BuildMeta,
    private val timelineFactory: TimelineFactory,
    private val spaceStateHandler: SpaceManager,
    val voiceBroadcastHelper: VoiceBroadcastHelper,
    private val voteToPollUseCase: VoteToPollUseCase,
    private val errorFormatter: ErrorFormatter,
    private val walletBridge: WalletBridge,
) : EventViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState), ChatEffectManager.Delegate {

    // An id that the session does not know makes construction throw, so no view model exists for a
    // room that is not there.
    val room: RoomSession = session.roomService.get(initialState.roomId)
        ?: throw IllegalStateException("Unknown room ${initialState.roomId}")

    // Built for the room, and for the thread when rootThreadEventId is set. Its settings supply
    // the page size used for every backward pagination and whether read receipts are built.
    val timeline: TimelineFactory.Timeline = timelineFactory.createTimeline(room, initialState.rootThreadEventId)

    /** The events the user has seen, to mark as read. */
    val visibleEventsSource = ViewEvents<RoomDetailAction.TimelineEventTurnsVisible>()

    var didAutoTriggerAssetsVerification = false

    /**
     * Whether the user's wallet binding in the room answers its threshold: made for the threshold's
     * token (its contract and chain) with at least the balance that it requires.
     */
    fun isAssetsVerificationValid(assetsVerifyContent: RoomAssetsVerifyContent, thresholdContent: RoomThresholdContent): Boolean {
        // Any missing or non-numeric value gives false. For example, a balanceRequired of "abc"
        // turns into null through toBigDecimalOrNull and returns here.
        val token = thresholdContent.tokenInfo ?: return false
        val required = thresholdContent.balanceRequired?.toBigDecimalOrNull() ?: return false
        val verified = assetsVerifyContent.verifyAmount?.toBigDecimalOrNull() ?: return false
        // The contract address is compared ignoring case, so "0xAbC" matches "0xabc". The amounts
        // are compared as BigDecimal, so a verified "150.5" against a required "100" passes, and
        // "1.0" against "1" passes too, because >= uses compareTo.
        return token.contractAddress.equals(assetsVerifyContent.verifyCaAddress, ignoreCase = true) &&
            token.chain.id == assetsVerifyContent.networkId && verified >= required
    }

    val previewUrlRetriever = PreviewUrlRetriever(session, viewModelScope, buildMeta)

    // Set and cleared only by loadMore. No suspension comes between its check and its set, so two
    // coroutines on the main dispatcher cannot both start paginating through loadMore.
    private var isLoadingBackward = false

    init {
        // Without this, the chat effect manager's stopEffects and shouldStartEffect callbacks
        // would not reach this view model, and no effect would be posted to the screen.
        chatEffectManager.delegate = this
        observeTimeline()
        observeRoomSummary()
        observeRoomWidgets()
        observeVisibleEvents()
        recordInBreadcrumbs()
        // The first read marker. After this, observeTimeline replaces it only with a non-null
        // value.
        setState { copy(readMarkerId = room.getReadService().getReadMarker()) }
        // acceptInvite returns on its own unless the membership is still INVITE, so an invite that
        // is already joined is not joined again.
        if (initialState.isInviteAlreadyAccepted) acceptInvite()
        viewModelScope.launch {
            // One page is fetched when the live timeline is short. With an initialSize of 30 and
            // 12 live events, paginateBackward(30) runs once. It does not loop until the page is
            // full.
            if (room.getLiveState().getTimelineEvents().size < timeline.settings.initialSize) loadMore()
        }
        // A room opened on an event scrolls to that event and highlights it.
        initialState.eventId?.let { handleNavigateToEvent(RoomDetailAction.NavigateToEvent(it, true)) }
    }

    /**
     * The room goes first among the user's recent rooms, their m.breadcrumbs account data (at most [MAX_BREADCRUMBS]),
     * which the sync brings back as the breadcrumbs.
     */
    private fun recordInBreadcrumbs() = viewModelScope.launch {
        val accountData = session.accountDataService()
        val adapter = MoshiProvider.providesMoshi().adapter(BreadcrumbsContent::class.java)
        // An absent or unreadable event gives an empty list.
        val recent = accountData.getUserAccountDataEvent(BREADCRUMBS_TYPE)?.let { adapter.fromJsonValue(it) }?.recentRoomIds.orEmpty()
        // The room moves to the front and its earlier place is dropped. For example, recent [B, A,
        // C] opened on A becomes [A, B, C]. With 20 entries and a new room, the oldest entry falls
        // off.
        val updated = (listOf(initialState.roomId) + (recent - initialState.roomId)).take(MAX_BREADCRUMBS)
        // When the list would not change, nothing is written, so reopening the room that is
        // already first does not touch the server.
        if (updated == recent) return@launch
        @Suppress("UNCHECKED_CAST")
        val content = adapter.toJsonValue(BreadcrumbsContent(updated)) as Map<String, Any?>
        // A failed write is only logged, and cancellation is not logged, so the screen opens the
        // same either way.
        runCatching { accountData.updateUserAccountData(BREADCRUMBS_TYPE, content) }
            .onFailure { if (it !is CancellationException) Timber.w(it, "Failed to record the room in the breadcrumbs") }
    }

    private fun observeTimeline() {
        @Suppress("UNCHECKED_CAST")
        timeline.roomTimeline.getTimelineEventsLive().asFlow()
            .onEach { events ->
                val typingUsers = typingUsers()
                // typingUsers is computed before setState, so the reducer only copies values that
                // are already known. Read receipts are rebuilt from the new events when the
                // settings ask for them, and are otherwise emptied.
                setState {
                    copy(
                        timelineEvents = events,
                        readReceipts = if (timeline.settings.buildReadReceipts) readReceiptsOf(events) else emptyMap(),
                        typingUsers = typingUsers,
                        readMarkerId = room.getReadService().getReadMarker() ?: readMarkerId,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    @Suppress("UNCHECKED_CAST")
    /** The room's active widgets, listed from the room's toolbar. */
    private fun observeRoomWidgets() {
        // Each list is wrapped in Success. handleJitsiCallStatus reads it through
        // activeRoomWidgets(), and it is empty until the first emission.
        session.widgetService().getRoomWidgetsLive(initialState.roomId).asFlow()
            .onEach { widgets -> setState { copy(activeRoomWidgets = Success(widgets)) } }
            .launchIn(viewModelScope)
    }

    // The room's lifecycle is cast to LiveData of nullable summaries. A null summary changes
    // nothing, and the previous summary stays in state.
    private fun observeRoomSummary() {
        (room.getLifecycle() as androidx.lifecycle.LiveData<RoomSummary?>).asFlow()
            .onEach { summary ->
                // Each sync writes the summary: who is typing and who has read what may have changed without new events.
                val typingUsers = typingUsers()
                // Runs on every summary, but looks up the bots again only when the joined members
                // differ from the last lookup.
                if (summary != null) loadBotCommandsIfMembersChanged()
                if (summary != null) setState {
                    copy(
                        asyncRoomSummary = Success(summary),
                        typingUsers = typingUsers,
                        readReceipts = if (timeline.settings.buildReadReceipts) readReceiptsOf(timelineEvents) else readReceipts,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // The running bot-command lookup and the joined member ids it was started for. Together they
    // let a summary with the same members skip the lookup.
    private var botCommandsJob: Job? = null
    private var botCommandsMembers: List<String>? = null

    /** The commands of the room's bots, looked up again when the room's members change. */
    private fun loadBotCommandsIfMembersChanged() {
        // Compared as an ordered list of user ids. Any difference, even one member joining, counts
        // as a change.
        val members = room.getRoomSummary().getRoomMembers(listOf(Membership.JOIN)).map { it.userId }
        if (members == botCommandsMembers) return
        botCommandsMembers = members
        // The earlier lookup is cancelled, so a slower, older lookup does not go on after a newer
        // one starts.
        botCommandsJob?.cancel()
        botCommandsJob = viewModelScope.launch {
            runCatching { handleGetBotCommandsAction(room.getRoomSummary().loadBotMembers()) }
                .onFailure { if (it !is CancellationException) Timber.w(it, "Failed to get the commands of the room's bots") }
        }
    }

    // The user's own id is left out. A typing user with no member record still shows, with a null
    // name and avatar.
    private fun typingUsers(): List<User> = room.getTyping().getTypingUsers().filter { it != session.myUserId }.map { userId ->
        val member = room.getRoomSummary().getRoomMember(userId)
        User(userId, member?.displayName, member?.avatarUrl)
    }

    /** The read receipts of the latest events: each member under the newest event they have read. */
    private fun readReceiptsOf(events: List<TimelineEvent>): Map<String, List<ReadReceiptData>> {
        val result = HashMap<String, List<ReadReceiptData>>()
        // Only the last READ_RECEIPTS_WINDOW (30) events are looked at. For 100 events, the events
        // at positions 70 to 99 are. Events with no receipts get no key, so an absent key means no
        // avatars.
        events.takeLast(READ_RECEIPTS_WINDOW).forEach { event ->
            val receipts = room.getReceipts().getEventReadReceipts(event.eventId)
            if (receipts.isNotEmpty()) {
                result[event.eventId] = receipts.map { receipt ->
                    val member = room.getRoomSummary().getRoomMember(receipt.userId)
                    ReadReceiptData(receipt.userId, member?.avatarUrl, member?.displayName, receipt.originServerTs)
                }
            }
        }
        return result
    }

    private fun observeVisibleEvents() {
        // Every event that comes into view is posted: an older one scrolled back to leaves the marks where they are.
        var newestMarked = Int.MIN_VALUE
        visibleEventsSource.stream()
            .onEach { action ->
                val event = action.event
                // Unsent echoes are skipped. So are events not newer than the last one marked:
                // after displayIndex 50, an event at 48 is skipped and one at 52 is marked.
                if (!event.root.sendState.isSent() || event.displayIndex <= newestMarked) return@onEach
                newestMarked = event.displayIndex
                // The user's own message, seen sent before the sync brings it back, is marked under the server's id.
                val eventId = event.root.eventId ?: event.eventId
                runCatching {
                    // The read receipt and the read marker both move to the same event. A failure
                    // of either one is only logged, and newestMarked has already moved on.
                    room.getReadService().setReadReceipt(eventId)
                    room.getReadService().setReadMarker(eventId)
                }.onFailure { Timber.w(it, "Failed to mark $eventId as read") }
            }
            .launchIn(viewModelScope)
    }

    // Each action goes to one branch. The launched branches run on viewModelScope and end when the
    // view model is cleared.
    override fun handle(action: RoomDetailAction) {
        when (action) {
            is RoomDetailAction.TimelineEventTurnsVisible -> handleEventVisible(action)
            RoomDetailAction.LoadMoreTimelineEvents -> viewModelScope.launch { loadMore() }
            is RoomDetailAction.SendReaction -> handleSendReaction(action)
            is RoomDetailAction.UndoReaction -> handleUndoReaction(action)
            is RoomDetailAction.RedactAction -> handleRedact(action)
            is RoomDetailAction.ResendMessage -> handleResend(action)
            is RoomDetailAction.RemoveFailedEcho -> room.getRead().cancelEvent(action.eventId)
            is RoomDetailAction.NavigateToEvent -> handleNavigateToEvent(action)
            is RoomDetailAction.ReportContent -> handleReportContent(action)
            is RoomDetailAction.VoteToPoll -> handleVoteToPoll(action)
            is RoomDetailAction.EndPoll -> room.getRead().endPoll(action.eventId, null)
            RoomDetailAction.StopLiveLocationSharing -> viewModelScope.launch { stopLiveLocationShareUseCase.execute(initialState.roomId) }
            is RoomDetailAction.JoinAndOpenReplacementRoom -> handleJoinAndOpenReplacementRoom(action)
            RoomDetailAction.SelectStickerAttachment -> viewModelScope.launch { _viewEvents.post(stickerPickerActionHandler.handle()) }
            // A failure is shown to the user. Success posts nothing, and the marks update through
            // the timeline and the summary.
            RoomDetailAction.MarkAllAsRead -> viewModelScope.launch {
                runCatching { room.getReadService().markAsRead() }.onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
            }
            RoomDetailAction.JumpToReadMarker -> withState { state ->
                val readMarkerId = state.readMarkerId ?: return@withState
                // The button is hidden before navigating, and the event is not highlighted because
                // highlight is false.
                setState { copy(canShowJumpToReadMarker = false) }
                handleNavigateToEvent(RoomDetailAction.NavigateToEvent(readMarkerId, false))
            }
            RoomDetailAction.AcceptInvite -> acceptInvite()
            RoomDetailAction.RejectInvite -> rejectInvite()
            is RoomDetailAction.AssetVerificationFinished -> viewModelScope.launch { handleAssetVerificationFinishedAction(action) }
            is RoomDetailAction.AcceptVerificationRequest -> viewModelScope.launch { handleAcceptVerificationAction(action) }
            is RoomDetailAction.SendBotCommand -> room.getRead().sendCommand(action.command.command, action.command.params.copy(botId = action.command.botId), null)
            is RoomDetailAction.StartCall -> handleStartCall(action)
            is RoomDetailAction.UpdateJoinJitsiCallStatus -> handleJitsiCallStatus(action.conferenceEvent)
            is RoomDetailAction.VoiceBroadcastAction -> viewModelScope.launch { handleVoiceBroadcastAction(action, this@TimelineViewModel) }
        }
    }

    /** Calls the room's other member through the call manager; the call's screen opens. */
    private fun handleStartCall(action: RoomDetailAction.StartCall) = withState { state ->
        val otherUserId = state.callableUserId() ?: return@withState
        // Returns before starting anything when the room has no user to call. The call id from the
        // manager goes into the call screen's arguments.
        val call = callManager.startOutgoingCall(initialState.roomId, otherUserId, action.isVideo)
        _viewEvents.post(RoomDetailViewEvents.OpenCall(CallArgs(initialState.roomId, call.callId, otherUserId, isIncomingCall = false, isVideoCall = action.isVideo)))
    }

    /** A conference joined or ended: when it is that of one of the room's Jitsi widgets, the room shows whether the user is in it. */
    private fun handleJitsiCallStatus(event: ConferenceEvent) = withState { state ->
        val url = event.extractConferenceUrl() ?: return@withState
        // Conferences that match no widget of the room, by conference URL, are ignored.
        val widget = state.activeRoomWidgets().orEmpty().firstOrNull { jitsiService.extractJitsiWidgetData(it)?.conferenceUrl == url }
                ?: return@withState
        // Joined records which widget the user is in. Terminated only clears hasJoined and leaves
        // widgetId as it was. Other events change nothing.
        when (event) {
            is ConferenceEvent.Joined -> setState { copy(jitsiState = jitsiState.copy(widgetId = widget.widgetId, hasJoined = true)) }
            is ConferenceEvent.Terminated -> setState { copy(jitsiState = jitsiState.copy(hasJoined = false)) }
            else -> Unit
        }
    }

    /** Joins the room the user is invited to: from the room's invite banner, or opened on an invitation accepted in the room list. */
    fun acceptInvite() {
        // Also returns when the room is unknown or already joined, so a second tap after joining
        // sends nothing.
        if (session.roomService.getRoomSummary(initialState.roomId)?.membership != Membership.INVITE) return
        viewModelScope.launch {
            // The result is Success holding the room id, or Fail with the error. Fail is both kept
            // in state and posted as a failure.
            val result = runCatchingToAsync { session.roomService.joinRoom(initialState.roomId); initialState.roomId }
            setState { copy(asyncInviteActionState = result) }
            if (result is Fail) _viewEvents.post(RoomDetailViewEvents.Failure(result.error))
        }
    }

    /** Declines the invitation; the screen closes once the server has it. */
    private fun rejectInvite() {
        viewModelScope.launch {
            // The success event carries the RejectInvite action itself, so the screen can tell
            // which action finished.
            runCatching { session.roomService.leaveRoom(initialState.roomId) }
                .onSuccess { _viewEvents.post(RoomDetailViewEvents.ActionSuccess(RoomDetailAction.RejectInvite)) }
                .onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
        }
    }

    private fun handleEventVisible(action: RoomDetailAction.TimelineEventTurnsVisible) {
        // The read marking is launched, and the link preview is asked for on every visible event.
        viewModelScope.launch { handleEventVisibleAction(action) }
        previewUrlRetriever.getPreviewUrl(action.event)
    }

    private suspend fun loadMore() {
        if (isLoadingBackward) return
        isLoadingBackward = true
        try {
            // Fetches one page of initialSize events. Its Boolean says whether older events
            // remain, and it is kept for the screen.
            val hasMore = timeline.roomTimeline.paginateBackward(timeline.settings.initialSize)
            setState { copy(hasMoreToLoadBackward = hasMore) }
        } catch (failure: Throwable) {
            _viewEvents.post(RoomDetailViewEvents.Failure(failure))
        } finally {
            // Cleared even when pagination throws, so one failed page does not block every later
            // LoadMore.
            isLoadingBackward = false
        }
    }

    private fun handleSendReaction(action: RoomDetailAction.SendReaction) {
        // True only when the user has already reacted with this key. An event missing from the
        // live timeline gives false, and the reaction is still sent.
        val alreadySent = room.getLiveState().getTimelineEvent(action.targetEventId)?.annotations?.reactionsSummary
            ?.any { it.key == action.reaction && it.addedByMe } == true
        if (alreadySent) return
        // Sent as message content with an m.annotation relation built by reactionStub.
        room.getRead().sendReaction(reactionStub(action.targetEventId, action.reaction))
    }

    /** Deletes the user's own reactions with this key (one still waiting to be sent is not sent). */
    private fun handleUndoReaction(action: RoomDetailAction.UndoReaction) {
        // Nothing happens when the event is unknown or nobody has reacted with this key.
        val summary = room.getLiveState().getTimelineEvent(action.targetEventId)?.annotations?.reactionsSummary
            ?.firstOrNull { it.key == action.reaction } ?: return
        // Only reaction events found in the live timeline and sent by the user are redacted, each
        // through handleRedact with the given reason.
        summary.sourceEvents.mapNotNull { room.getLiveState().getTimelineEvent(it) }
            .filter { it.root.senderId == session.myUserId }
            .forEach { handleRedact(RoomDetailAction.RedactAction(it.eventId, action.reason)) }
    }

    private fun handleRedact(action: RoomDetailAction.RedactAction) {
        val event = room.getLiveState().getTimelineEvent(action.targetEventId) ?: return
        // An event not yet sent is cancelled instead of redacted, so it never reaches the server.
        if (!event.root.sendState.isSent()) {
            room.getRead().cancelEvent(action.targetEventId)
        } else if (event.root.getClearType() in AppConfigTask.beaconInfoTypes().values()) {
            redactLiveLocationShareEventUseCase.execute(event.root, room, action.reason)
        } else {
            room.getRead().redactEvent(event.root, action.reason, null, null)
        }
    }

    /** Sends a failed message (or reaction, vote...) again: a new copy, and the failed one goes. */
    private fun handleResend(action: RoomDetailAction.ResendMessage) {
        val event = room.getLiveState().getTimelineEvent(action.eventId) ?: return
        // Only failed events are resent. A sent or pending event returns here.
        if (!event.root.sendState.hasFailed()) return
        if (event.root.getClearType() != "m.room.message") {
            // Events of other types are sent again with their own type and clear content. When the
            // content cannot be read, the failed event is left in place.
            val other = event.root.getClearContent() ?: return
            room.getRead().cancelEvent(action.eventId)
            room.getRead().sendEvent(event.root.getClearType(), other)
            return
        }
        // The content is read before the failed event is cancelled, so a missing content returns
        // without losing the echo.
        val content: MessageContent = event.getLastMessageContent() ?: return
        room.getRead().cancelEvent(action.eventId)
        room.getRead().sendMessage(content)
    }

    private fun handleNavigateToEvent(action: RoomDetailAction.NavigateToEvent) {
        // highlight is false when jumping to the read marker, so the old highlight stays.
        if (action.highlight) setState { copy(highlightedEventId = action.eventId) }
        viewModelScope.launch {
            // An event older than the pages loaded: the pages before come in until it is there or the room's start is reached.
            runCatching {
                // Stops when the event is among the live events, or when paginateBackward returns
                // false at the room's start. The loop body does nothing.
                while (room.getLiveState().getTimelineEvents().none { it.eventId == action.eventId } &&
                    timeline.roomTimeline.paginateBackward(timeline.settings.initialSize)) Unit
            }.onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
            // Posted even when the event was not found or pagination failed, so the screen still
            // scrolls as far as it can.
            _viewEvents.post(RoomDetailViewEvents.NavigateToEvent(action.eventId))
        }
    }

    private fun handleReportContent(action: RoomDetailAction.ReportContent) {
        viewModelScope.launch { reportContent(action, this@TimelineViewModel) }
    }

    /** Joins the room that replaced this one; the screen opens it once joined. */
    private fun handleJoinAndOpenReplacementRoom(action: RoomDetailAction.JoinAndOpenReplacementRoom) {
        // Loading is set before the join starts. joinAndOpenReplacementRoom receives this view
        // model, and later states go through its setState.
        setState { copy(asyncInviteActionState = Loading()) }
        viewModelScope.launch { joinAndOpenReplacementRoom(this@TimelineViewModel, action.replacementRoomId, action.viaServers) }
    }

    /** The state setter of the room's actions written as functions beside this class. */
    internal fun updateState(reducer: RoomDetailViewState.() -> RoomDetailViewState) = setState(reducer)

    // The user's latest answer to the poll: their own references to the event, sorted by server
    // time (a missing time counts as 0), and the answer of the last one. It is null when the user
    // has not voted, and it is passed along with the new option.
    private fun handleVoteToPoll(action: RoomDetailAction.VoteToPoll) = withState { state ->
        val myVote = TimelineEventController.PartialState(events = state.timelineEvents).referencesOf(action.eventId)
            .filter { it.root.senderId == session.myUserId }.sortedBy { it.root.originServerTs ?: 0 }
            .mapNotNull { PollResponseDataFactory.answerOf(it) }.lastOrNull()
        voteToPollUseCase.execute(initialState.roomId, action.eventId, action.optionKey, myVote)
    }

    fun isIntegrationEnabled(): Boolean = session.integrationManagerService().isIntegrationEnabled()

    private fun reactionStub(targetEventId: String, reaction: String): MessageContent = MessageTextContent(
        msgType = "m.text",
        body = reaction,
        relatesTo = RelationDefaultContent(type = "m.annotation", eventId = targetEventId, key = reaction),
    )

    // Both delegate callbacks only post view events. The screen plays or stops the effect.
    override fun stopEffects() = _viewEvents.post(RoomDetailViewEvents.StopChatEffects)

    override fun shouldStartEffect(chatEffect: ChatEffect) = _viewEvents.post(RoomDetailViewEvents.StartChatEffect(chatEffect))

    override fun onCleared() {
        // The chat effect manager is disposed before the base class clears the view model.
        chatEffectManager.dispose()
        super.onCleared()
    }

    interface Factory : AssistedViewModelFactory<TimelineViewModel, RoomDetailViewState>

    // The companion serves as the Mavericks factory by handing creation to the Hilt factory for
    // this class.
    companion object : MavericksViewModelFactory<TimelineViewModel, RoomDetailViewState> by HiltMavericksViewModelFactory(TimelineViewModel::class.java) {
        private const val READ_RECEIPTS_WINDOW = 30
        private const val BREADCRUMBS_TYPE = "m.breadcrumbs"
        /**
         * Caps the breadcrumbs list written by recordInBreadcrumbs.
         */
        private const val MAX_BREADCRUMBS = 20
    }
}

/** Lets the room's actions beside the view model (joinAndOpenReplacementRoom...) set its state. */
internal fun TimelineViewModel.setState(reducer: RoomDetailViewState.() -> RoomDetailViewState) = updateState(reducer)
