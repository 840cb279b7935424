/*
 * Runs the room screen: it binds a reversed vertical list to the timeline controller and renders
 * the timeline view model's state into the toolbar, the invite view, the composer container and
 * the list. Taps from the list rows, the toolbar and the message actions sheet become actions for
 * the timeline view model or the composer view model. State changes arrive through invalidate,
 * which calls renderState and pushes a partial state to the controller. One-off events arrive
 * through onViewEvent. Everything that onViewCreated and setupRecyclerView register on the view is
 * undone in onDestroyView, and the room is marked as current for notifications only between
 * onResume and onPause.
 */
package io.valleria.app.features.home.room.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTimelineBinding
import chart.setupChart
import app.matrix.MatrixItem
import app.message.MessageContent
import app.message.isCopyAction
import app.pill.EventHtmlRenderer
import app.share2.IntentShareDispatcher
import com.airbnb.mvrx.Loading
import com.airbnb.epoxy.OnModelBuildFinishedListener
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.jetradarmobile.snowfall.SnowfallView
import io.valleria.app.R
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.app.core.ui.views.FailedMessagesWarningView
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.autocomplete.command.BotCommandsController
import io.valleria.app.features.invite.VectorInviteView
import io.valleria.chat.api.session.room.model.Membership
import model.BotCommandItem
import io.valleria.app.core.ui.views.CompatKonfetti
import io.valleria.app.core.ui.views.CurrentCallsView
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.call.conference.ConferenceEvent
import io.valleria.app.features.call.conference.ConferenceEventObserver
import io.valleria.app.features.call.renderCalls
import io.valleria.app.features.call.returnToCallIntent
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemColorProvider
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerAction
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel
import io.valleria.app.features.home.room.detail.search.SearchActivity
import io.valleria.app.features.home.room.detail.search.SearchArgs
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet
import io.valleria.app.features.share.IncomingShareActivity
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.action.EventSharedAction
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import io.valleria.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import io.valleria.app.features.home.room.detail.timeline.item.BaseEventItem
import io.valleria.app.features.home.room.detail.timeline.item.MessageInformationData
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.app.features.permalink.PermalinkFactory
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.app.core.utils.openUrl
import io.valleria.app.features.home.room.threads.ThreadsManager
import io.valleria.app.features.reactions.EmojiReactionPickerActivity
import io.valleria.app.features.roommemberprofile.RoomMemberProfileArgs
import io.valleria.app.features.roommemberprofile.RoomMemberProfileBottomSheet
import io.valleria.app.features.home.room.threads.list.views.ThreadListArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.Component
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.model.message.OnClick
import io.valleria.chat.api.session.room.model.message.OpenLink
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.notification.NotificationUtils
import io.valleria.core.resources.ColorProvider
import io.valleria.core.settings.UserPreferences
import io.valleria.core.utils.DimensionConverter
import io.valleria.core.voicebroadcast.VoiceBroadcastFailure
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.lib.core.utils.timer.Clock
import io.valleria.app.features.location.LocationSharingActivity
import io.valleria.app.features.location.LocationSharingArgs
import io.valleria.app.features.location.LocationSharingMode
import io.valleria.app.features.location.live.map.LiveLocationMapViewActivity
import io.valleria.app.features.location.live.map.LiveLocationMapViewArgs
import config.AppConfigTask
import io.valleria.app.features.location.toLocationData
import io.valleria.chat.api.session.room.model.message.MessageLocationContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The room screen: the room's name, its timeline from the newest message at the bottom, and its
 * composer. A long press on a message opens its actions; the actions chosen there come back here.
 */
class TimelineFragment : Hilt_TimelineFragment<FragmentTimelineBinding>(), TimelineEventController.Callback,
    CallManager.CurrentCallListener {

    /**
     * Each of these lateinit fields throws UninitializedPropertyAccessException if it is read
     * before it is assigned, so none may be touched before the fragment is set up.
     */
    lateinit var session: Session
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var timelineEventController: TimelineEventController
    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var eventHtmlRenderer: EventHtmlRenderer
    lateinit var threadsManager: ThreadsManager
    lateinit var colorProvider: ColorProvider
    lateinit var dimensionConverter: DimensionConverter
    lateinit var userPreferencesProvider: UserPreferences
    lateinit var notificationUtils: NotificationUtils
    lateinit var matrixItemColorProvider: MatrixItemColorProvider
    lateinit var imageContentRenderer: ImageContentRenderer
    lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    lateinit var callManager: CallManager
    lateinit var audioMessagePlaybackTracker: VoiceBroadcastPlaybackTracker
    lateinit var clock: Clock
    lateinit var vectorFeatures: VectorFeatures
    lateinit var discoverBridge: DiscoverBridge
    lateinit var permalinkHandler: PermalinkHandler
    lateinit var shareIntentHandler: IntentShareDispatcher
    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    lateinit var permalinkFactory: PermalinkFactory
    lateinit var spaceCardRenderer: SpaceCardRenderer
    lateinit var walletBridge: WalletBridge

    /**
     * Read from the fragment's arguments bundle, so the roomId and the thread arguments stay fixed
     * for the fragment's lifetime.
     */
    val timelineArgs: TimelineArgs by args()
    val timelineViewModel: TimelineViewModel by fragmentViewModel()
    private val messageComposerViewModel: MessageComposerViewModel by fragmentViewModel()

    /**
     * When this is true, renderState and renderJumpToReadMarker hide the threads button, the
     * widgets button, the call buttons and the jump control, and the toolbar title becomes the
     * thread title.
     */
    val isThreadTimeLine: Boolean get() = timelineArgs.threadTimelineArgs != null
    val rootThreadEventId: String? get() = timelineArgs.threadTimelineArgs?.rootThreadEventId

    /** The menu of the room's bots' commands, over the timeline. */
    var botCommandsMenuContainer: TimelineBotCommandsMenuContainer? = null
    /**
     * Set in setupBotCommandsMenu to the same adapter that the menu's list shows.
     */
    var botCommandsAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Taken from the activity-scoped provider, so anything else that uses the same activity
     * provider posts its event actions to this same instance. Those actions are collected in
     * onViewCreated.
     */
    private lateinit var sharedActionViewModel: MessageSharedActionViewModel
    /**
     * Built with reverseLayout true, so adapter position 0 sits at the bottom of the screen and
     * higher positions lie further up. newestInView, markNewestVisible and renderJumpToReadMarker
     * all rely on this.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /** The full reaction picker; the emoji picked there is sent as a reaction to its message. */
    private val reactionPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        val eventId = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID) ?: return@registerForActivityResult
        val reaction = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT) ?: return@registerForActivityResult
        timelineViewModel.handle(RoomDetailAction.SendReaction(eventId, reaction))
    }

    /** Keeps the newest event in view as events come while the list shows its bottom. */
    private val newestInView = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // An insert at position 0 puts new rows at the bottom. The list follows them only if
            // row 0 still has a laid-out view, which means the user was at the bottom. If they had
            // scrolled up, findViewByPosition(0) is null and the list stays where it is.
            if (positionStart == 0 && layoutManager.findViewByPosition(0) != null) views.timelineRecyclerView.scrollToPosition(0)
        }
    }

    /** The event to show once its row is built: one the room opened on, or one paged in to reach it. */
    private var pendingScrollEventId: String? = null
    /**
     * After every model build of the controller, the pending event is looked up again. A target
     * that arrives in a later page is therefore scrolled to as soon as its row exists.
     */
    private val scrollOnceBuilt = OnModelBuildFinishedListener { pendingScrollEventId?.let { scrollToEvent(it) } }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTimelineBinding =
        FragmentTimelineBinding.inflate(inflater, container, false)

    /**
     * The order matters. sharedActionViewModel must be assigned before its stream is collected,
     * and setupRecyclerView must run before anything that reads layoutManager, such as the scroll
     * listener, renderState or markNewestVisible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = activityViewModelProvider[MessageSharedActionViewModel::class.java]
        setupRecyclerView()
        views.actionBar.setOnClickListener { navigator.openRoomProfile(requireActivity(), timelineArgs.roomId) }
        // The thread list is reachable only from the main timeline, not from inside a thread.
        views.roomToolbarThreadsButton.visibility = if (isThreadTimeLine) View.GONE else View.VISIBLE
        views.roomToolbarThreadsButton.setOnClickListener { openThreadList() }
        views.roomToolbarSearchButton.setOnClickListener { openSearch() }
        // The !! throws if the layout has no view with this id.
        view.findViewById<View>(R.id.roomToolbarBreadcrumbsButton)!!.setOnClickListener { toggleBreadcrumbs() }
        views.roomToolbarWidgetsButton.setOnClickListener { RoomWidgetsBottomSheet.newInstance().show(childFragmentManager, "ROOM_WIDGETS") }
        // The observer is bound to the view lifecycle, so conference events stop once the view is
        // destroyed.
        viewLifecycleOwner.lifecycle.addObserver(ConferenceEventObserver(requireContext(), TimelineOnBroadcastJitsiEvent(this)))
        view.findViewById<View>(R.id.roomToolbarVoiceCallButton)!!.setOnClickListener { timelineViewModel.handle(RoomDetailAction.StartCall(isVideo = false)) }
        view.findViewById<View>(R.id.roomToolbarVideoCallButton)!!.setOnClickListener { timelineViewModel.handle(RoomDetailAction.StartCall(isVideo = true)) }
        // The composer is only added on first creation. After a restore, the fragment manager
        // brings back the child it saved. commitNow makes the child exist before this method
        // continues.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.composerContainer, MessageComposerFragment::class.java, timelineArgs.toArgsBundle())
                .commitNow()
        }
        // These are one-off events, such as errors, navigation and dialogs. They are handled by
        // onViewEvent rather than rendered from state.
        observeViewEvents(timelineViewModel) { onViewEvent(it) }
        // Each item is cast to EventSharedAction, so any other type in the stream throws a
        // ClassCastException. The collection lives in the view lifecycle scope and is cancelled
        // with the view.
        sharedActionViewModel.stream()
            .onEach { handleSharedAction(it as EventSharedAction) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        setupBotCommandsMenu(view)
        setupFailedMessagesWarning(view)
        // The tap is handed to a TimelineOnTapToReturnToCall built with this fragment and invoked
        // at once.
        views.currentCalls.callback = object : CurrentCallsView.Callback {
            override fun onTapToReturnToCall() = TimelineOnTapToReturnToCall(this@TimelineFragment)()
        }
        // The listener is removed in onDestroyView. renderCurrentCalls runs straight away so that
        // calls already running show without waiting for a change.
        callManager.addCurrentCallListener(this)
        renderCurrentCalls()
        views.inviteView.callback = object : VectorInviteView.Callback {
            override fun onAcceptInvite() = timelineViewModel.handle(RoomDetailAction.AcceptInvite)
            override fun onRejectInvite() = timelineViewModel.handle(RoomDetailAction.RejectInvite)
        }
        // This only asks the view model to jump. The scroll itself comes back as a NavigateToEvent
        // view event.
        view.findViewById<View>(R.id.jumpToReadMarkerView)!!.setOnClickListener { timelineViewModel.handle(RoomDetailAction.JumpToReadMarker) }
    }

    /**
     * The render is posted to the view's message queue. The view is checked again when the
     * runnable runs, because it may have been destroyed between the post and the run.
     */
    override fun onCallsChanged() {
        view?.post { if (view != null) renderCurrentCalls() }
    }

    /**
     * Kept as a single instance so that removeCallbacks in onDestroyView can find whatever was
     * posted with it.
     */
    private val tickCurrentCalls = Runnable { renderCurrentCalls() }

    /**
     * Passes tickCurrentCalls along, so the same runnable is tied to views.currentCalls.
     */
    private fun renderCurrentCalls(): Unit = views.currentCalls.renderCalls(callManager, tickCurrentCalls)

    /** Back to the screen of the first call that lasts. */
    fun onTapToReturnToCall() {
        // When returnToCallIntent gives null, nothing starts.
        callManager.returnToCallIntent(requireContext())?.let { startActivity(it) }
    }

    /**
     * The bar over the composer while messages failed to send: Resend all sends them again, Delete all drops them.
     * It follows the room's events themselves, as a change of send state leaves the view state's events equal.
     */
    private fun setupFailedMessagesWarning(view: View) {
        // The !! throws if the layout lacks the bar.
        val bar = view.findViewById<FailedMessagesWarningView>(R.id.failedMessagesWarningView)!!
        // The room's own live timeline is used here, not the view model's state, so a change in
        // send state is seen even when the state's events compare equal.
        val liveState = timelineViewModel.room.getLiveState()
        // Failed ids are computed when a button is clicked, not taken from the last observed list.
        // For example, if events A, B and C are loaded and only B's send failed, the result is
        // [B].
        fun failedIds() = liveState.getTimelineEvents().filter { it.root.sendState.hasFailed() }.map { it.eventId }
        bar.callback = object : FailedMessagesWarningView.Callback {
            // Each failed event gets its own action, so deleting three failed messages sends three
            // RemoveFailedEcho actions.
            override fun onDeleteAllClicked() = failedIds().forEach { timelineViewModel.handle(RoomDetailAction.RemoveFailedEcho(it)) }

            override fun onRetryClicked() = failedIds().forEach { timelineViewModel.handle(RoomDetailAction.ResendMessage(it)) }
        }
        // Example: 3 failed events make the bar visible with the plural string for 3. With 0
        // failed events the bar is gone, but its text is still set.
        liveState.getTimelineEventsLive().observe(viewLifecycleOwner) { events ->
            val failed = events.count { it.root.sendState.hasFailed() }
            bar.visibility = if (failed == 0) View.GONE else View.VISIBLE
            bar.setTextContent(resources.getQuantityString(R.plurals.failed_messages_warning, failed, failed))
        }
    }

    /** The Menu button lists the commands of the room's bots over the timeline; the one chosen is sent. */
    private fun setupBotCommandsMenu(view: View) {
        // A chosen command first closes the menu, then sends the command to the room.
        val controller = BotCommandsController(avatarRenderer) { command ->
            botCommandsMenuContainer?.onDismiss()
            timelineViewModel.handle(RoomDetailAction.SendBotCommand(command))
        }
        botCommandsAdapter = controller.adapter
        // The container is added full size to the list's parent, so it overlays the timeline. This
        // requires the recycler's parent to be a ViewGroup.
        val container = TimelineBotCommandsMenuContainer(this, requireContext()).also { botCommandsMenuContainer = it }
        container.recyclerView.adapter = controller.adapter
        (views.timelineRecyclerView.parent as ViewGroup).addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val button = view.findViewById<View>(R.id.roomBotCommandsButton)!!
        button.setOnClickListener { container.show() }
        // Each new value is cast to List<*>, so a value that is not a list throws.
        // filterIsInstance then drops any element that is not a BotCommandItem.
        timelineViewModel.room.getTyping().getBotCommandsLive().observe(viewLifecycleOwner, TimelineChangeObserver { value ->
            val commands = (value as List<*>).filterIsInstance<BotCommandItem>()
            controller.setData(commands)
            // ignoreLayout is reset on every update of the commands.
            container.ignoreLayout = false
            // The Menu button shows only while at least one command exists.
            button.visibility = if (commands.isEmpty()) View.GONE else View.VISIBLE
        })
    }

    private fun setupRecyclerView() {
        // The true argument is reverseLayout: the newest row is at position 0, at the bottom.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        views.timelineRecyclerView.layoutManager = layoutManager
        // This fragment is the controller's callback for every row interaction until onDestroyView
        // clears it.
        timelineEventController.callback = this
        views.timelineRecyclerView.adapter = timelineEventController.adapter
        // Registered on the controller's adapter, not on the recycler. It is unregistered in
        // onDestroyView.
        timelineEventController.adapter.registerAdapterDataObserver(newestInView)
        // Removed in onDestroyView so that a build after the view is gone does not try to scroll.
        timelineEventController.addModelBuildListener(scrollOnceBuilt)
        views.timelineRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reading is marked only once a scroll settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) markNewestVisible()
            }

            // Every scrolled frame checks again whether the read marker has moved out of view
            // above.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = renderJumpToReadMarker()
        })
    }

    /**
     * The controller and its adapter are fields of the fragment, which can outlive its view. Each
     * link made in setupRecyclerView and setupBotCommandsMenu is cut here, before super, so
     * nothing keeps reaching a destroyed view.
     */
    override fun onDestroyView() {
        callManager.removeCurrentCallListener(this)
        views.currentCalls.removeCallbacks(tickCurrentCalls)
        timelineEventController.callback = null
        timelineEventController.adapter.unregisterAdapterDataObserver(newestInView)
        timelineEventController.removeModelBuildListener(scrollOnceBuilt)
        views.timelineRecyclerView.adapter = null
        botCommandsMenuContainer?.recyclerView?.adapter = null
        botCommandsMenuContainer = null
        super.onDestroyView()
    }

    /** The room's notifications are not shown while it is on screen, and shown again once the user leaves it or the app. */
    override fun onResume() {
        super.onResume()
        // While the room is set as current, its notifications are not shown. onPause clears it.
        notificationDrawerManager.setCurrentRoom(timelineArgs.roomId)
        // Runs on every resume, so an action left while another screen was on top is applied when
        // the user comes back.
        takePendingAction()
    }

    /** An event of the conference screen: the room shows whether the user is in its conference. */
    fun onBroadcastJitsiEvent(conferenceEvent: ConferenceEvent) {
        // The conference event is handed on unchanged, and the view model decides the join state.
        timelineViewModel.handle(RoomDetailAction.UpdateJoinJitsiCallStatus(conferenceEvent))
    }

    /** Takes the action that another screen left for the room (a member's profile: mention them in the composer). */
    fun takePendingAction() {
        // Any other kind of pending action is left in the store untouched.
        val action = roomDetailPendingActionStore.data as? RoomDetailPendingAction.MentionUser ?: return
        // Cleared before handling, so a later resume cannot insert the same mention twice.
        roomDetailPendingActionStore.data = null
        messageComposerViewModel.handle(MessageComposerAction.InsertUserDisplayName(action.userId))
    }

    override fun onPause() {
        // Cleared before super.onPause, so notifications for this room show again as soon as the
        // screen pauses.
        notificationDrawerManager.setCurrentRoom(null)
        super.onPause()
    }

    /**
     * Called on every state change of the fragment's view models, and renders the whole screen
     * from the current state.
     */
    override fun invalidate() {
        renderState()
    }

    private fun renderState() = withState(timelineViewModel) { state ->
        val summary = state.asyncRoomSummary()
        // A null or blank display name falls back to the room id. For example, a summary named "
        // " shows the roomId instead.
        val roomName = summary?.displayName?.takeIf { it.isNotBlank() } ?: state.roomId
        views.roomToolbarTitleView.text = if (isThreadTimeLine) getString(R.string.thread_timeline_title) else roomName
        // In a thread, the title is the fixed thread title and the subtitle is the room name.
        // Otherwise, the title is the room name and the subtitle is the topic, or an empty string.
        views.roomToolbarSubtitleView.text = if (isThreadTimeLine) roomName else summary?.topic.orEmpty()
        val widgets = state.activeRoomWidgets().orEmpty()
        // Example: 2 active widgets outside a thread show the button with the count 2. Its string
        // changes while the user has joined the conference.
        views.roomToolbarWidgetsButton.visibility = if (widgets.isEmpty() || isThreadTimeLine) View.GONE else View.VISIBLE
        views.roomToolbarWidgetsButton.text = getString(if (state.jitsiState.hasJoined) R.string.room_widgets_in_conference else R.string.room_widgets, widgets.size)
        // Both call buttons show only when the state yields a user to call, and never in a thread.
        val canCall = state.callableUserId() != null && !isThreadTimeLine
        listOf(R.id.roomToolbarVoiceCallButton, R.id.roomToolbarVideoCallButton).forEach { views.root.findViewById<View>(it)!!.visibility = if (canCall) View.VISIBLE else View.GONE }
        // While an accept or reject is loading, the invite view is hidden and the composer
        // container is shown, even though membership is still INVITE.
        val invited = summary?.membership == Membership.INVITE && state.asyncInviteActionState !is Loading
        views.inviteView.isVisible = invited
        views.composerContainer.isVisible = !invited
        // The inviter is drawn with the display name from the session's user cache. The name is
        // null when the user is not cached.
        summary?.inviterId?.takeIf { invited }?.let { views.inviteView.render(MatrixItem.UserItem(it, session.userCache.get(it)?.displayName)) }
        // The controller receives the whole partial state on every render and rebuilds its rows
        // from it.
        timelineEventController.update(
            TimelineEventController.PartialState(
                highlightedEventId = state.highlightedEventId,
                rootThreadEventId = state.rootThreadEventId,
                isDirect = summary?.isDirect == true,
                readMarkerId = state.readMarkerId,
                typingUsers = state.typingUsers,
                hasMoreToLoadBackward = state.hasMoreToLoadBackward,
                readReceipts = state.readReceipts,
                events = state.timelineEvents,
            )
        )
        // Rows may have changed, so reading and the jump control are checked again after each
        // update.
        markNewestVisible()
        renderJumpToReadMarker()
    }

    /**
     * The control over the timeline that jumps to the read marker: shown while the marker's event is above the rows
     * in view (or older than the pages loaded), until it is used.
     */
    private fun renderJumpToReadMarker() = withState(timelineViewModel) { state ->
        val control = view?.findViewById<View>(R.id.jumpToReadMarkerView) ?: return@withState
        val readMarkerId = state.readMarkerId
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Rows above the screen have higher positions. Example: the marker row is at index 40 and
        // the last visible index is 25, so 40 > 25 and the marker is above. A marker event that is
        // not loaded counts as above only while older pages remain. A loaded event with no row
        // gives -1, which is never above.
        val above = when {
            readMarkerId == null || isThreadTimeLine || lastVisible < 0 -> false
            state.timelineEvents.none { it.eventId == readMarkerId } -> state.hasMoreToLoadBackward
            else -> timelineEventController.adapter.copyOfModels.indexOfFirst { (it as? BaseEventItem<*>)?.getEventIds()?.contains(readMarkerId) == true } > lastVisible
        }
        // Comparing with == true makes a null from the getter count as false.
        control.isVisible = above && TimelineCanShowJumpToReadMarkerGetter(state) == true
    }

    /** The newest event is in view when the list shows its bottom: it is read. */
    private fun markNewestVisible() = withState(timelineViewModel) { state ->
        if (view == null || layoutManager.findFirstVisibleItemPosition() > 0) return@withState
        // The last item of timelineEvents is treated as the newest. With an empty list nothing is
        // sent.
        state.timelineEvents.lastOrNull()?.let { timelineViewModel.handle(RoomDetailAction.TimelineEventTurnsVisible(it)) }
    }

    /**
     * The when has an else branch, so any event not listed here is ignored.
     */
    private fun onViewEvent(event: RoomDetailViewEvents) {
        when (event) {
            is RoomDetailViewEvents.Failure -> displayErrorDialog(event.throwable)
            is RoomDetailViewEvents.ActionFailure -> if (event.throwable is VoiceBroadcastFailure.AlreadyInProgress) {
                showDialogWithMessage(getString(R.string.error_voice_broadcast_already_in_progress))
            } else {
                displayErrorDialog(event.throwable)
            }
            is RoomDetailViewEvents.ActionSuccess -> when (val action = event.action) {
                is RoomDetailAction.ReportContent -> showSnackWithMessage(getString(R.string.content_reported))
                // A rejected invite closes the whole activity, not just this screen.
                RoomDetailAction.RejectInvite -> requireActivity().finish()
                // The verification goes on in the sheet, as for a request from another device.
                is RoomDetailAction.AcceptVerificationRequest ->
                    UserVerificationBottomSheet.show(childFragmentManager, action.otherUserId, false, action.transactionId)
                else -> Unit
            }
            is RoomDetailViewEvents.ShowMessage -> showSnackWithMessage(event.message)
            is RoomDetailViewEvents.ShowWaitingView -> showLoadingDialog(event.text)
            RoomDetailViewEvents.HideWaitingView -> dismissLoadingDialog()
            is RoomDetailViewEvents.NavigateToEvent -> scrollToEvent(event.eventId)
            is RoomDetailViewEvents.OpenRoom -> {
                // The other room opens first. The current activity is finished only when the event
                // asks for it.
                navigator.openRoom(requireActivity(), event.roomId, isInviteAlreadySelected = event.isInviteAccepted)
                if (event.closeCurrentRoom) requireActivity().finish()
            }
            RoomDetailViewEvents.DisplayEnableIntegrationsWarning -> showDialogWithMessage(getString(R.string.integration_manager_not_enabled))
            RoomDetailViewEvents.DisplayPromptForIntegrationManager -> showDialogWithMessage(getString(R.string.no_sticker_application_dialog_content))
            is RoomDetailViewEvents.OpenStickerPicker -> navigator.openRoomWidget(requireContext(), timelineArgs.roomId, event.widget.widgetId, rootThreadEventId)
            is RoomDetailViewEvents.OpenCall -> startActivity(VectorCallActivity.newIntent(requireContext(), event.callArgs))
            is RoomDetailViewEvents.StartChatEffect -> startChatEffect(event.type)
            RoomDetailViewEvents.StopChatEffects -> stopChatEffects()
            // Only the positive button sends StopConfirmed. Cancel just closes the dialog.
            RoomDetailViewEvents.DisplayPromptToStopVoiceBroadcast -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.stop_voice_broadcast_dialog_title)
                .setMessage(R.string.stop_voice_broadcast_content)
                .setPositiveButton(R.string.stop_voice_broadcast_action) { _, _ -> timelineViewModel.handle(RoomDetailAction.VoiceBroadcastAction.Recording.StopConfirmed) }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
            else -> Unit
        }
    }

    /**
     * The when has no else branch, so it must cover every ChatEffect. Each effect makes its view
     * visible before starting it.
     */
    private fun startChatEffect(effect: ChatEffect) = when (effect) {
        ChatEffect.CONFETTI -> views.root.findViewById<CompatKonfetti>(R.id.konfetti)!!.apply { isVisible = true }.setupChart()
        ChatEffect.SNOWFALL -> views.root.findViewById<SnowfallView>(R.id.snowfall)!!.apply { isVisible = true }.restartFalling()
    }

    private fun stopChatEffects() {
        // Both effects are stopped and hidden, whichever one was running.
        views.root.findViewById<CompatKonfetti>(R.id.konfetti)!!.apply { isVisible = false }.reset()
        views.root.findViewById<SnowfallView>(R.id.snowfall)!!.apply { isVisible = false }.stopFalling()
    }

    /** The row that shows the event: the list also holds day separators, read receipts and merged runs. */
    private fun scrollToEvent(eventId: String) {
        // The list also holds rows that are not events. Only BaseEventItem rows are searched, and
        // a merged row matches if any of its ids is the target. Example: the target is inside a
        // merged row at index 12, so position is 12, the list scrolls there and the pending id is
        // cleared. With no match, position is -1 and the id waits for a later build.
        val position = timelineEventController.adapter.copyOfModels.indexOfFirst { (it as? BaseEventItem<*>)?.getEventIds()?.contains(eventId) == true }
        pendingScrollEventId = eventId.takeIf { position < 0 }
        if (position >= 0) views.timelineRecyclerView.scrollToPosition(position)
    }

    private fun handleSharedAction(action: EventSharedAction) {
        // Copy, share and view source use the action's content. Reply, edit and quote put the
        // composer into that mode. Redact asks for confirmation and sends no reason. A quick
        // reaction adds or removes according to its add flag. Reporting sends a fixed reason
        // string. The reaction and edit-history sheets open on the parent fragment manager.
        when (action) {
            is EventSharedAction.Copy -> copyToClipboard(action.content)
            // The app's own share screen, where the rooms to send the text to are picked.
            is EventSharedAction.Share -> startActivity(Intent(requireContext(), IncomingShareActivity::class.java)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.content))
            is EventSharedAction.Reply -> messageComposerViewModel.handle(MessageComposerAction.EnterReplyMode(action.eventId))
            is EventSharedAction.ReplyInThread -> openThread(action.eventId)
            is EventSharedAction.Edit -> messageComposerViewModel.handle(MessageComposerAction.EnterEditMode(action.eventId))
            is EventSharedAction.Quote -> messageComposerViewModel.handle(MessageComposerAction.EnterQuoteMode(action.eventId))
            is EventSharedAction.Redact -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_event_dialog_title)
                .setMessage(R.string.delete_event_dialog_content)
                .setPositiveButton(R.string.action_remove) { _, _ -> timelineViewModel.handle(RoomDetailAction.RedactAction(action.eventId, null)) }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
            is EventSharedAction.QuickReact -> timelineViewModel.handle(
                if (action.add) RoomDetailAction.SendReaction(action.eventId, action.clickedOn)
                else RoomDetailAction.UndoReaction(action.eventId, action.clickedOn)
            )
            is EventSharedAction.AddReaction -> reactionPicker.launch(EmojiReactionPickerActivity.intent(requireContext(), action.eventId))
            is EventSharedAction.Resend -> timelineViewModel.handle(RoomDetailAction.ResendMessage(action.eventId))
            is EventSharedAction.Remove -> timelineViewModel.handle(RoomDetailAction.RemoveFailedEcho(action.eventId))
            is EventSharedAction.ReportContent -> timelineViewModel.handle(
                RoomDetailAction.ReportContent(action.eventId, action.senderId, getString(R.string.report_content_custom_reason))
            )
            is EventSharedAction.ViewSource -> showDialogWithMessage(action.content)
            is EventSharedAction.ViewReactions -> ViewReactionsBottomSheet.newInstance(timelineArgs.roomId, action.eventId)
                .show(parentFragmentManager, "DISPLAY_REACTIONS")
            is EventSharedAction.ViewEditHistory -> ViewEditHistoryBottomSheet.newInstance(timelineArgs.roomId, action.eventId)
                .show(parentFragmentManager, "DISPLAY_EDITS")
        }
    }

    private fun copyToClipboard(text: String) {
        // The copied text replaces the clipboard's primary clip, and a short toast confirms it.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        showSnackWithMessage(getString(R.string.copied_to_clipboard))
    }

    /**
     * The thread screen is opened with the room's name and avatar from the current summary. Both
     * are null when there is no summary.
     */
    private fun openThread(rootThreadEventId: String) = withState(timelineViewModel) { state ->
        val summary = state.asyncRoomSummary()
        navigator.openThread(requireContext(), ThreadTimelineArgs(state.roomId, summary?.displayName, summary?.avatarUrl, null, rootThreadEventId))
    }

    private fun openThreadList() = withState(timelineViewModel) { state ->
        val summary = state.asyncRoomSummary()
        navigator.openThreadList(requireContext(), ThreadListArgs(state.roomId, summary?.displayName, summary?.avatarUrl))
    }

    /** The recent rooms under the toolbar, shown or hidden again. */
    private fun toggleBreadcrumbs() {
        // The !! throws if the layout lacks the container.
        val container = views.root.findViewById<View>(R.id.breadcrumbsContainer)!!
        // The breadcrumbs fragment is created on the first toggle only. commitNow makes it exist
        // before the visibility is flipped.
        if (childFragmentManager.findFragmentById(R.id.breadcrumbsContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.breadcrumbsContainer, BreadcrumbsFragment::class.java, timelineArgs.toArgsBundle())
                .commitNow()
        }
        // Each call flips visibility, so two taps bring the container back to how it was.
        container.isVisible = !container.isVisible
    }

    private fun openSearch() = withState(timelineViewModel) { state ->
        val summary = state.asyncRoomSummary()
        startActivity(SearchActivity.newIntent(requireContext(), SearchArgs(state.roomId, summary?.displayName, summary?.avatarUrl)))
    }

    /**
     * Despite its name, this shows a short Toast, not a snackbar.
     */
    fun showSnackWithMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showDialogWithMessage(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    // TimelineEventController.Callback

    override fun onLoadMore() {
        // The controller calls this when it needs older events. The view model does the paging.
        timelineViewModel.handle(RoomDetailAction.LoadMoreTimelineEvents)
    }

    override fun getPreviewUrlRetriever() = timelineViewModel.previewUrlRetriever

    override fun onRoomCreateLinkClicked(url: String) {
        // withResumed suspends until the fragment is at least resumed, then runs the block once.
        // It is launched in the fragment's scope, not the view's.
        lifecycleScope.launch { withResumed(TimelineRoomCreateLinkWithResumed(this@TimelineFragment, url)) }
    }

    override fun onPreviewUrlClicked(url: String) {
        // The preview's url also serves as its title.
        onUrlClicked(url, url)
    }

    override fun onEventVisible(event: TimelineEvent) {
        // The same action is sent by markNewestVisible for the newest event.
        timelineViewModel.handle(RoomDetailAction.TimelineEventTurnsVisible(event))
    }

    /** A location message opens the preview of its place; the notice of the room's upgrade offers to go to the new room. */
    override fun onEventCellClicked(informationData: MessageInformationData, messageContent: MessageContent?, view: View) {
        // The tap is read as a room upgrade notice only when the loaded event's type is
        // "m.room.tombstone" and its clear content holds a String at "replacement_room". Any other
        // content gives null.
        val replacementRoomId = withState(timelineViewModel) { state ->
            state.timelineEvents.find { it.eventId == informationData.eventId }?.root?.takeIf { it.type == "m.room.tombstone" }
                ?.getClearContent()?.get("replacement_room") as? String
        }
        // The checks run in order: upgrade notice first, then live location, then static location.
        // Each match returns early.
        if (replacementRoomId != null) return JoinReplacementRoomBottomSheet.newInstance(replacementRoomId).show(childFragmentManager, "JOIN_REPLACEMENT_ROOM")
        // True when the clicked event's clear type is one of the values that
        // AppConfigTask.beaconInfoTypes() lists. An event that is not loaded gives a null type.
        val isLiveLocation = withState(timelineViewModel) { state ->
            state.timelineEvents.find { it.eventId == informationData.eventId }?.root?.getClearType() in AppConfigTask.beaconInfoTypes().values()
        }
        // The live map opens for the whole room, not for this one event.
        if (isLiveLocation) return startActivity(LiveLocationMapViewActivity.getIntent(requireContext(), LiveLocationMapViewArgs(timelineArgs.roomId)))
        // Only location content whose best geo URI converts to location data opens a preview. Any
        // other tap ends here silently.
        val location = (messageContent as? MessageLocationContent)?.getBestGeoUri()?.toLocationData() ?: return
        startActivity(LocationSharingActivity.getIntent(requireContext(), LocationSharingArgs(timelineArgs.roomId, LocationSharingMode.PREVIEW,
            location, informationData.senderId)))
    }

    /**
     * The actions sheet is shown on the parent fragment manager. The actions chosen there reach
     * handleSharedAction through the shared view model.
     */
    override fun onEventLongClicked(informationData: MessageInformationData, messageContent: MessageContent?, view: View): Boolean {
        MessageActionsBottomSheet.newInstance(timelineArgs.roomId, informationData, isThreadTimeLine)
            .show(parentFragmentManager, "MESSAGE_CONTEXTUAL_ACTIONS")
        // Returning true consumes the long press, so no other long-click handling runs.
        return true
    }

    /**
     * A value of true adds the reaction and false removes it, both for the row's event.
     */
    override fun onClickOnReactionPill(informationData: MessageInformationData, reaction: String, on: Boolean) {
        timelineViewModel.handle(
            if (on) RoomDetailAction.SendReaction(informationData.eventId, reaction)
            else RoomDetailAction.UndoReaction(informationData.eventId, reaction)
        )
    }

    override fun onLongClickOnReactionPill(informationData: MessageInformationData, reaction: String) =
        ViewReactionsBottomSheet.newInstance(timelineArgs.roomId, informationData.eventId).show(parentFragmentManager, "DISPLAY_REACTIONS")

    /**
     * The profile opens for the message's sender within this room.
     */
    override fun onAvatarClicked(informationData: MessageInformationData) {
        navigator.openRoomMemberProfile(requireActivity(), informationData.senderId, timelineArgs.roomId)
    }

    /**
     * The composer inserts the sender's display name by user id.
     */
    override fun onMemberNameClicked(informationData: MessageInformationData) {
        messageComposerViewModel.handle(MessageComposerAction.InsertUserDisplayName(informationData.senderId))
    }

    override fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>) =
        DisplayReadReceiptsBottomSheet.newInstance(readReceipts, timelineArgs.roomId).show(parentFragmentManager, "DISPLAY_READ_RECEIPTS")

    /** A link into the app opens what it names (this room's event, another room, a member); any other opens outside. */
    override fun onUrlClicked(url: String, title: String): Boolean {
        // Launched in the view lifecycle scope, so the work is cancelled if the view goes away.
        // When permalinkHandler.launch returns false, the link opens outside the app with the
        // given title.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!permalinkHandler.launch(requireActivity(), url, TimelineUrlIsManagedInterceptor(this@TimelineFragment))) {
                requireContext().openUrl(title, url)
            }
        }
        // Returns true at once, before it is known whether the link was handled inside the app.
        return true
    }

    /**
     * The member profile sheet is shown on the parent fragment manager, for this room.
     */
    fun openRoomMemberProfile(userId: String) {
        RoomMemberProfileBottomSheet.newInstance(RoomMemberProfileArgs(userId, timelineArgs.roomId)).show(parentFragmentManager, "ROOM_MEMBER_PROFILE")
    }

    /**
     * Returning false leaves url long presses unhandled here.
     */
    override fun onUrlLongClicked(url: String): Boolean = false

    /**
     * The viewer is given the room and the image's event id, not the media data itself.
     */
    override fun onImageMessageClicked(messageContent: MessageContent, mediaData: ImageContentRenderer.ImageData, view: View) =
        startActivity(io.valleria.app.features.media.VectorAttachmentViewerActivity.newIntent(requireContext(), timelineArgs.roomId, mediaData.eventId))

    /**
     * A tap on a card: its copy action copies the action's values; its link opens over the room, as the mini app
     * it names (or the web page as a DApp); a link names no app id, so the click is recorded by its link.
     */
    override fun onButtonClicked(onClick: OnClick?) {
        // A null click does nothing.
        if (onClick == null) return
        // The copy action copies its parameter values joined by newlines. For example, the values
        // "a" and "b" copy as "a\nb", and null parameters copy an empty string.
        if (onClick.isCopyAction()) return copyToClipboard(onClick.action?.parameters.orEmpty().joinToString("\n") { it.value })
        // Without an openLink url, the click ends here.
        val link = onClick.openLink?.url ?: return
        // The launch parameters are bound to the activity and to this fragment as owner.
        val config = WebAppLaunchWithDialogParameters.Builder().context(requireActivity()).owner(this).url(link).build()
        // The summary is read once, synchronously, before the coroutine starts.
        val summary = withState(timelineViewModel) { it.asyncRoomSummary() }
        // A null miniAppId is passed on as an empty string. The work runs in the fragment's
        // lifecycle scope.
        lifecycleScope.launch { TimelineButtonClickedAction(config, this@TimelineFragment, summary, config.miniAppId.orEmpty(), link)() }
    }

    /**
     * Actions from timeline items go to the view model unchanged.
     */
    override fun onTimelineItemAction(itemAction: RoomDetailAction) = timelineViewModel.handle(itemAction)

    /**
     * Playing or pausing a voice message goes through the composer's view model, keyed by the
     * event id.
     */
    override fun onVoiceControlButtonClicked(eventId: String, messageAudioContent: MessageAudioContent) =
        messageComposerViewModel.handle(MessageComposerAction.PlayOrPauseVoicePlayback(eventId, messageAudioContent))

    override fun onInlineButtonClicked(informationData: MessageInformationData, component: Component) {
        // The checks run in order, and the first match wins. A component with both copyText and a
        // url only copies its text.
        component.copyText?.let { return copyToClipboard(it) }
        (component.webApp?.url ?: component.url)?.let { return onButtonClicked(OnClick(OpenLink(it), null)) }
        // Without callback data, a component that has no copy text and no url does nothing.
        val callbackData = component.callbackData ?: return
        // The callback query carries the component's text, or an empty string, along with the
        // message's event id.
        messageComposerViewModel.handle(MessageComposerAction.SendCallQuery(component.text.orEmpty(), callbackData, informationData.eventId))
    }
}
