/*
 * Backs a space's menu screen. At construction it reads the space summary, builds a permalink from
 * the canonical alias or, without one, from the space id, and reads the selected banner. It then
 * starts flows on the room that keep the menu state current: leave detection, permissions from
 * power levels, the menu's summary fields, child count, the twitter and ca configs and agents,
 * plus the banner and banned-member observers after a short delay. latestPowerLevels and
 * latestRoomSummary carry the newest value of each flow, so a change to either can recompute
 * permissions. Leaving runs in the session scope, and its success is only seen when the summary
 * flow reports LEAVE.
 */
package io.valleria.app.features.spaces

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.home.ShortcutCreator
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.app.SpaceManager
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.getStateEvent
import io.valleria.chat.api.session.room.model.AgentsContent
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.BannerContent
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.ThirdAccountContent
import io.valleria.core.base.EventViewModel
import io.valleria.services.extensions.getRoom
import io.valleria.services.extensions.getRoomByIdOrAlias
import io.valleria.services.flow.mapOptional
import io.valleria.services.flow.toFlowRoom
import io.valleria.common.di.MoshiProvider
import app.matrix.MatrixItem
import app.matrix.toItemMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import powerlevels.PowerLevelsEvaluator
import powerlevels.Role
import io.valleria.chat.api.session.room.model.RoomSummary
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory

/**
 * Every observer chains on room or membershipService, so for a space the session does not know,
 * none of them starts and the member preview stays empty.
 */
class SpaceMenuViewModel(
    val initialState: SpaceMenuState,
    val session: Session,
    val spaceStateHandler: SpaceManager,
    private val shortcutCreator: ShortcutCreator,
) : EventViewModel<SpaceMenuState, SpaceLeaveViewAction, SpaceMenuEvents>(initialState) {

    /**
     * Assisted factory: the state is supplied at creation and the other constructor arguments come
     * from injection.
     */
    interface Factory : AssistedViewModelFactory<SpaceMenuViewModel, SpaceMenuState> {
        override fun create(initialState: SpaceMenuState): SpaceMenuViewModel
    }

    /**
     * The nine flags computePermissions derives for the current user; applyPermissions copies them
     * into the state field by field.
     */
    data class SpaceMenuPermissions(
        val canEditSettings: Boolean,
        val canInvite: Boolean,
        val canAddChild: Boolean,
        val isLastAdmin: Boolean,
        val canEditCa: Boolean,
        val canEditX: Boolean,
        val canEditBanner: Boolean,
        val canEditLaunchApp: Boolean,
        val canEditAgent: Boolean,
    )

    /**
     * Null when the session has no room for spaceId. Every flow below is then skipped through the
     * safe calls.
     */
    private val room = session.getRoom(initialState.spaceId)
    /**
     * Source of member lookups for the preview and for isActiveSpaceMember. Null exactly when room
     * is null.
     */
    private val membershipService = room?.getRoomSummary()
    /**
     * Null until the power-levels flow first emits; until then, summary changes cannot trigger a
     * permission recompute.
     */
    private var latestPowerLevels: PowerLevelsContent? = null
    /**
     * Heroes of the last preview load that was started, not finished. loadMemberPreviewAsync
     * compares against it to skip repeat loads.
     */
    private var lastPreviewHeroes: List<String>? = null
    private var latestRoomSummary: RoomSummary? = null

    companion object : MavericksViewModelFactory<SpaceMenuViewModel, SpaceMenuState> by HiltMavericksViewModelFactory(SpaceMenuViewModel::class.java) {
        /**
         * Caps both the hero-based preview and the member fallback at five entries.
         */
        private const val MEMBER_PREVIEW_LIMIT = 5
        /**
         * Delay before the banner and banned-member observers start.
         */
        private const val DEFERRED_OBSERVER_DELAY_MS = 400L
        /**
         * Only the presence of a ban matters, so at most one banned member is read per summary
         * emission.
         */
        private const val BANNED_MEMBER_CHECK_LIMIT = 1
    }


    init {
        // Stored right away so a power-levels emission that arrives before the summary flow still
        // has a summary to pass along.
        val spaceSummary = session.getRoomByIdOrAlias(initialState.spaceId)
        latestRoomSummary = spaceSummary
        val spaceAlias = spaceSummary?.canonicalAlias
        val spaceName = if (spaceAlias != null) {
            session.permalinkService().createPermalink(spaceAlias)
        } else {
            session.permalinkService().createRoomPermalink(initialState.spaceId)
        }
        setState {
            copy(
                spaceSummary = spaceSummary?.forMenuState(),
                permalink = spaceName,
                selectBanner = readSelectedBanner(),
            )
        }
        // Runs before the observers start, so the preview starts loading from the snapshot without
        // waiting for the first flow emission.
        loadMemberPreviewAsync(spaceSummary)

        // Catches only exceptions thrown while building and launching these flows. Failures inside
        // the launched collectors are not caught here.
        runCatching {
            room?.let { liveRoom ->
                liveRoom.toFlowRoom().getSummary()
                    .onEach { optionalSummary ->
                        val summary = optionalSummary.getOrNull()
                        // Reaching LEAVE by any path marks the request done. The current space is
                        // cleared only when it is this space.
                        if (summary?.membership == Membership.LEAVE) {
                            setState { copy(leaveRequest = Success(Unit)) }
                            if (spaceStateHandler.getSpaceId() == initialState.spaceId) {
                                spaceStateHandler.setCurrentSpace(null, session, true, true)
                            }
                        }
                    }
                    .launchIn(viewModelScope)

                // Each power-levels emission is kept for later recomputes and also applied at
                // once.
                PowerLevelsFlowFactory(liveRoom).createFlow()
                    .onEach { powerLevels ->
                        latestPowerLevels = powerLevels
                        applyPermissions(powerLevels, latestRoomSummary)
                    }
                    .launchIn(viewModelScope)
            }
        }

        // These observers launch right away; observeDeferredSpaceConfig schedules its own two
        // observers after the delay.
        observeRoomSummaryForMenu()
        observeRoomsCount()
        observeThirdPartyConfig()
        observeDeferredSpaceConfig()
        observeSpaceAgents()

    }

    /**
     * Each leave-mode choice also resets leaveRequest to Uninitialized, so a Success or Fail from
     * an earlier attempt no longer shows once a new mode is picked.
     */
    override fun handle(action: SpaceLeaveViewAction) {
        when (action) {
            SpaceLeaveViewAction.SetAutoLeaveAll -> setState {
                copy(leaveMode = SpaceMenuState.LeaveMode.LEAVE_ALL, leaveRequest = Uninitialized)
            }
            SpaceLeaveViewAction.SetAutoLeaveNone -> setState {
                copy(leaveMode = SpaceMenuState.LeaveMode.LEAVE_NONE, leaveRequest = Uninitialized)
            }
            SpaceLeaveViewAction.SetAutoLeaveSelected -> setState {
                copy(leaveMode = SpaceMenuState.LeaveMode.LEAVE_SELECTED, leaveRequest = Uninitialized)
            }
            SpaceLeaveViewAction.LeaveSpace -> handleLeaveSpace()
            SpaceLeaveViewAction.AddHomeScreenShortcut -> handleCreateShortcut()
            SpaceLeaveViewAction.UpdateSpaceSummary -> handleUpdateSpaceSummary()
        }
    }

    /**
     * Computes on the Default dispatcher, then compares all nine flags with the state and skips
     * setState when nothing changed. Repeated power-level emissions that leave the user's rights
     * the same therefore produce no new state.
     */
    private fun applyPermissions(powerLevels: PowerLevelsContent, roomSummary: RoomSummary?) {
        viewModelScope.launch(Dispatchers.Default) {
            val permissions = computePermissions(powerLevels, session.myUserId)
            withState { state ->
                if (state.canEditSettings == permissions.canEditSettings &&
                    state.canInvite == permissions.canInvite &&
                    state.canAddChild == permissions.canAddChild &&
                    state.isLastAdmin == permissions.isLastAdmin &&
                    state.canEditCa == permissions.canEditCa &&
                    state.canEditX == permissions.canEditX &&
                    state.canEditBanner == permissions.canEditBanner &&
                    state.canEditLaunchApp == permissions.canEditLaunchApp &&
                    state.canEditAgent == permissions.canEditAgent) {
                    return@withState
                }
                setState {
                    copy(
                        canEditSettings = permissions.canEditSettings,
                        canInvite = permissions.canInvite,
                        canAddChild = permissions.canAddChild,
                        canEditCa = permissions.canEditCa,
                        canEditX = permissions.canEditX,
                        canEditAgent = permissions.canEditAgent,
                        canEditBanner = permissions.canEditBanner,
                        isLastAdmin = permissions.isLastAdmin,
                        canEditLaunchApp = permissions.canEditLaunchApp,
                    )
                }
            }
        }
    }


    /**
     * Tries heroes first: up to five of them, each resolved to a member, dropping ids with no
     * member. For example, heroes a to f gives a to e. If heroes are null, empty or none resolve,
     * it falls back to the first five active members other than the current user.
     */
    internal fun buildMemberPreview(summary: RoomSummary): List<MatrixItem.MatrixItemMember> {
        val service = membershipService ?: return emptyList()
        val pages = summary.heroes
        val fromPages = pages?.take(MEMBER_PREVIEW_LIMIT)
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { userId ->
                service.getRoomMember(userId)?.toItemMember()
            }
            .orEmpty()
        if (fromPages.isNotEmpty()) {
            return fromPages
        }
        return service.getRoomMembers(Membership.activeMemberships())
            .filter { it.userId != session.myUserId }.take(MEMBER_PREVIEW_LIMIT)
            .map { it.toItemMember() }

    }

    /**
     * canEditSettings holds if any one of avatar, name or topic may be sent. The other flags check
     * one event type each. canEditAgent holds for a role ordered at or above Moderator.
     * isLastAdmin uses isActiveSpaceMember to judge which users count as members.
     */
    private fun computePermissions(powerLevels: PowerLevelsContent, myUserId: String): SpaceMenuPermissions {
        val evaluator = PowerLevelsEvaluator(powerLevels)
        return SpaceMenuPermissions(
            canEditSettings = evaluator.isUserAllowedToSend(myUserId, true, "m.room.avatar") ||
                evaluator.isUserAllowedToSend(myUserId, true, "m.room.name") ||
                evaluator.isUserAllowedToSend(myUserId, true, "m.room.topic"),
            canInvite = evaluator.canInvite(myUserId),
            canAddChild = evaluator.isUserAllowedToSend(myUserId, true, "m.space.child"),
            isLastAdmin = evaluator.isLastAdmin(myUserId, ::isActiveSpaceMember),
            canEditCa = evaluator.isUserAllowedToSend(myUserId, true, "m.room.config.ca"),
            canEditX = evaluator.isUserAllowedToSend(myUserId, true, "m.room.config.twitter"),
            canEditBanner = evaluator.isUserAllowedToSend(myUserId, true, "m.room.config.banners"),
            canEditLaunchApp = evaluator.isUserAllowedToSend(myUserId, true, "m.room.config.launchapp"),
            canEditAgent = evaluator.getUserRole(myUserId).compareTo(Role.Moderator) >= 0,
        )
    }

    /**
     * Returns false when there is no member lookup or the user is not a known member.
     */
    fun isActiveSpaceMember(userId: String): Boolean {
        val membership = membershipService?.getRoomMember(userId)?.membership ?: return false
        return membership in Membership.activeMemberships()
    }

    /**
     * A null summary clears the preview to Uninitialized. The same heroes as the last load are
     * skipped only once the preview is already Success. A repeat call while a load is still
     * running therefore starts another load on IO.
     */
    private fun loadMemberPreviewAsync(summary: RoomSummary?) {
        withState { state ->
            if (summary == null) {
                setState { copy(peopleYouKnow = Uninitialized) }
                return@withState
            }

            val heroes = summary.heroes
            if (heroes == lastPreviewHeroes && state.peopleYouKnow is Success) {
                return@withState
            }

            lastPreviewHeroes = heroes
            viewModelScope.launch(Dispatchers.IO) {
                LoadMemberPreviewAction(this@SpaceMenuViewModel, summary)()
            }
        }

    }

    /**
     * Each summary emission re-reads banned members, at most one. BannedRoomMembersFlow turns that
     * into the flag written to hasBannedMembers, and repeat values are dropped.
     */
    private fun observeBannedRoomMembers() {
        runCatching {
            room?.toFlowRoom()
                ?.getSummary()
                ?.map { membershipService?.getRoomMembers(listOf(Membership.BAN)).orEmpty().take(BANNED_MEMBER_CHECK_LIMIT) }
                ?.let { BannedRoomMembersFlow(it) }
                ?.distinctUntilChanged()
                ?.onEach { hasBanned ->
                    setState { copy(hasBannedMembers = hasBanned) }
                }
                ?.launchIn(viewModelScope)
        }
    }

    /**
     * Runs in viewModelScope, so if the view model is cleared within the delay, neither observer
     * starts.
     */
    private fun observeDeferredSpaceConfig() {
        viewModelScope.launch {
            delay(DEFERRED_OBSERVER_DELAY_MS)
            observeSpaceBanner()
            observeBannedRoomMembers()
        }
    }

    /**
     * Returns early when there is no room or it cannot be turned into a flow room.
     */
    private fun observeRoomSummaryForMenu() {
        val liveRoom = room ?: return
        val flowRoom = liveRoom.toFlowRoom() ?: return

        RoomSummaryMenuFlow(flowRoom.getSummary())
            // Only react when one of the fields shown in the menu changes
            .distinctUntilChanged { old, new ->
                old?.roomId == new?.roomId &&
                    old?.name == new?.name &&
                    old?.isPublic == new?.isPublic &&
                    old?.topic == new?.topic &&
                    old?.avatarUrl == new?.avatarUrl &&
                    old?.heroes == new?.heroes
            }
            .onEach { summary ->
                latestRoomSummary = summary
                // Recomputes only once power levels are known; the newest summary is passed along
                // with them.
                latestPowerLevels?.let { applyPermissions(it, summary) }
                setState { copy(spaceSummary = summary) }
                // Reloads the preview; it is skipped if the heroes match the last loaded preview.
                loadMemberPreviewAsync(summary)
            }
            .launchIn(viewModelScope)

    }

    /**
     * Counts spaceChildren, with 0 when the summary is absent or has no children list. The Async
     * that execute wraps this in gives 0 while loading or after a failure.
     */
    private fun observeRoomsCount() {
        room?.toFlowRoom()?.getSummary()
            ?.map { it.getOrNull()?.spaceChildren?.size ?: 0 }
            ?.distinctUntilChanged()
            ?.execute {
                copy(roomsCount = it.invoke() ?: 0)
            }

    }

    /**
     * Watches the agents state event with an empty state key. agents becomes the parsed item list,
     * or null when the event is absent or fails to parse.
     */
    private fun observeSpaceAgents() {
        runCatching {
            room?.toFlowRoom()
                ?.getStateEvent(
                    "m.space.config.agents",
                    QueryStringValue.IsEmpty,
                )
                ?.distinctUntilChanged()
                ?.mapOptional {
                    it.agentsFromEvent()
                }
                ?.onEach { agentsContent ->
                    setState {
                        copy(agents = if (agentsContent.hasValue()) agentsContent.get().config.items else null)
                    }
                }
                ?.launchIn(viewModelScope)
        }

    }

    /**
     * Converts the raw content map with Moshi. Any parse error is logged and yields null, which
     * mapOptional turns into an empty value. thirdAccountFromEvent, caFromEvent and
     * bannerFromEvent parse their own types the same way.
     */
    private fun Event.agentsFromEvent(): AgentsContent? {
        val raw = content
        val adapter = MoshiProvider.providesMoshi().adapter(AgentsContent::class.java)
        return try {
            adapter.fromJsonValue(raw)
        } catch (failure: Throwable) {
            Timber.e(failure, "To model failed : $failure")
            null
        }
    }

    /**
     * Parses the banners state event and feeds it through SpaceBannerFlow. Each distinct result
     * replaces selectBanner, which readSelectedBanner set in init.
     */
    private fun observeSpaceBanner() {
        runCatching {
            room?.toFlowRoom()
                ?.getStateEvent(
                    "m.room.config.banners",
                    QueryStringValue.IsEmpty,
                )
                ?.distinctUntilChanged()
                ?.mapOptional {
                    it.bannerFromEvent()
                }
                ?.let { SpaceBannerFlow(it, this) }
                ?.distinctUntilChanged()
                ?.onEach { banner ->
                    setState { copy(selectBanner = banner) }
                }
                ?.launchIn(viewModelScope)
        }

    }

    /**
     * Two independent observers for the twitter and ca state events. Present and parseable content
     * becomes Success. An absent event or a parse failure resets the field to Uninitialized.
     * Repeated equal parses are dropped after mapping.
     */
    private fun observeThirdPartyConfig() {
        room?.toFlowRoom()
            ?.getStateEvent("m.room.config.twitter", QueryStringValue.IsEmpty)
            ?.mapOptional { it.thirdAccountFromEvent() }
            ?.distinctUntilChanged()
            ?.onEach { config ->
                if (config.hasValue()) {
                    setState { copy(twitter = Success(config.get())) }
                } else {
                    setState { copy(twitter = Uninitialized) }
                }
            }
            ?.launchIn(viewModelScope)
        room?.toFlowRoom()
            ?.getStateEvent("m.room.config.ca", QueryStringValue.IsEmpty)
            ?.mapOptional { it.caFromEvent() }
            ?.distinctUntilChanged()
            ?.onEach { config ->
                if (config.hasValue()) {
                    setState { copy(caContent = Success(config.get())) }
                } else {
                    setState { copy(caContent = Uninitialized) }
                }
            }
            ?.launchIn(viewModelScope)

    }

    private fun Event.thirdAccountFromEvent(): ThirdAccountContent? {
        val raw = content
        val adapter = MoshiProvider.providesMoshi().adapter(ThirdAccountContent::class.java)
        return try {
            adapter.fromJsonValue(raw)
        } catch (failure: Throwable) {
            Timber.e(failure, "To model failed : $failure")
            null
        }
    }

    private fun Event.caFromEvent(): CaContent? {
        val raw = content
        val adapter = MoshiProvider.providesMoshi().adapter(CaContent::class.java)
        return try {
            adapter.fromJsonValue(raw)
        } catch (failure: Throwable) {
            Timber.e(failure, "To model failed : $failure")
            null
        }
    }


    private fun Event.bannerFromEvent(): BannerContent? {
        val raw = content
        val adapter = MoshiProvider.providesMoshi().adapter(BannerContent::class.java)
        return try {
            adapter.fromJsonValue(raw)
        } catch (failure: Throwable) {
            Timber.e(failure, "To model failed : $failure")
            null
        }
    }

    /**
     * Reads the banners state event synchronously so init can show a banner before the deferred
     * observer starts. A parse failure is logged and gives no banner.
     */
    private fun readSelectedBanner(): Banner? {
        val bannerContent = room
            ?.getStateEvent("m.room.config.banners", QueryStringValue.IsEmpty)
            ?.content
            ?.let { raw ->
                val adapter = MoshiProvider.providesMoshi().adapter(BannerContent::class.java)
                try {
                    adapter.fromJsonValue(raw)
                } catch (failure: Throwable) {
                    Timber.e(failure, "To model failed : $failure")
                    null
                }
            }
        return toSelectedBanner(bannerContent)
    }

    /**
     * Picks the item whose id equals selectId. For example, selectId "b" with items a, b, c
     * returns b. Returns null for absent content or when no item matches.
     */
    internal fun toSelectedBanner(content: BannerContent?): Banner? {
        val bannerContent = content ?: return null
        return bannerContent.config.items.firstOrNull { it.id == bannerContent.config.selectId }
    }

    /**
     * The leave runs in the session scope so it can finish after this view model is cleared.
     * leaveRequest stays Loading until the summary observer sees LEAVE and sets Success, or the leave fails.
     */
    private fun handleLeaveSpace() {
        // The state captured here, including leaveMode, is handed to LeaveSpaceAction, so a mode
        // change after this point does not affect this leave.
        withState { state ->
            setState {
                copy(leaveRequest = Loading())
            }
            session.coroutineScope.launch {
                LeaveSpaceAction(state, this@SpaceMenuViewModel)()
            }
        }
    }

    /** The member preview that LoadMemberPreviewAction built. */
    internal fun onMemberPreview(members: Success<List<MatrixItem.MatrixItemMember>>) = setState { copy(peopleYouKnow = members) }

    /** A failed leave (LeaveSpaceAction) is the state's error. */
    internal fun onLeaveFailed(throwable: Throwable) = setState { copy(error = Fail(throwable), leaveRequest = Fail(throwable)) }

    /**
     * Runs on IO and does nothing without a space summary in state. The shortcut event is posted
     * only when the creator returns an id.
     */
    private fun handleCreateShortcut() {
        viewModelScope.launch(Dispatchers.IO) {
            withState { state ->
                val summary = state.spaceSummary ?: return@withState
                val shortcutId = shortcutCreator.create(summary, forHomeScreen = true)
                if (shortcutId != null) {
                    _viewEvents.post(
                        SpaceMenuEvents.OnShortcutReady(shortcutId)
                    )
                }
            }
        }
    }

    /**
     * Re-reads the summary synchronously, bypassing the flow's field filter, and stores the same
     * value as the newest summary for later permission recomputes.
     */
    private fun handleUpdateSpaceSummary() {
        val summary = session.getRoomByIdOrAlias(initialState.spaceId)?.forMenuState()
        latestRoomSummary = summary
        setState { copy(spaceSummary = summary) }
        loadMemberPreviewAsync(summary)
    }
}
