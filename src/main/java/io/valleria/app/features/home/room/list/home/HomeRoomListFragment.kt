/*
 * One page of the home screen, with four Epoxy adapters joined by a ConcatAdapter into a single
 * scrolling list: header, mini apps, posts, then rooms. Three view models drive it. The room-list
 * state feeds the header and the rooms' empty and membership settings in invalidate, while the
 * app-list and posts view models push their own state into their controllers. Requests from child
 * sheets return through view models scoped to this fragment and are collected for the view's
 * lifetime. Every app or web page is started by launchAppTask inside the view's lifecycle scope.
 */
package io.valleria.app.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerScreenBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.home.room.list.RoomListListener
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import io.valleria.app.features.home.room.list.home.apps.AppBottomSheet
import io.valleria.app.features.home.room.list.home.apps.AppListAction
import io.valleria.app.features.home.room.list.home.apps.AppSharedAction
import io.valleria.app.features.home.room.list.home.apps.AppSharedActionViewModel
import io.valleria.app.features.home.room.list.home.apps.AppListListener
import io.valleria.app.features.home.room.list.home.apps.AppSummaryItem
import io.valleria.app.features.home.room.list.home.apps.AppListViewModel
import io.valleria.app.features.home.room.list.home.apps.AppListViewState
import io.valleria.app.features.home.room.list.home.apps.AppSummaryController
import io.valleria.app.features.home.room.list.home.header.HomeRoomFilter
import io.valleria.app.features.home.room.list.home.header.HomeRoomsHeadersController
import io.valleria.app.features.home.room.list.home.invites.InvitesActivity
import io.valleria.app.features.home.room.list.home.posts.PostViewEvents
import io.valleria.app.features.home.room.list.home.posts.PostsAction
import io.valleria.app.features.home.room.list.home.posts.PostsController
import io.valleria.app.features.home.room.list.home.posts.PostsViewModel
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.spaces.SimpleSpaceListSharedAction
import io.valleria.app.features.spaces.SimpleSpaceListSharedActionViewModel
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.LaunchAppConfig
import io.valleria.miniapp.MiniAppManager
import io.valleria.chat.api.session.room.model.RoomSummary
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.mvrx.Success
import io.miniapp.core.openplatform.miniapp.DAppLaunchWParameters
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import kotlinx.coroutines.launch
import mapper.toJson
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.core.settings.UserPreferences
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * A page of the home: its header (the messages title with the invitations counter, or the space's
 * banner, and the filter tabs) above the rooms. A tap on a room opens it; the header's buttons
 * open the invitations, the room search, the space's members and the sharing of the space.
 */
@AndroidEntryPoint
class HomeRoomListFragment : Hilt_HomeRoomListFragment<RecyclerScreenBinding>(), RoomListListener, AppListListener, PostsController.PostsListener {

    @Inject lateinit var userPreferencesProvider: UserPreferences
    @Inject lateinit var headersController: HomeRoomsHeadersController
    @Inject lateinit var roomsController: HomeFilteredRoomsController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var discoverBridge: DiscoverBridge
    @Inject lateinit var walletBridge: WalletBridge
    @Inject lateinit var appListController: AppSummaryController
    @Inject lateinit var postsController: PostsController

    private val roomListViewModel: HomeRoomListViewModel by fragmentViewModel()
    private val appListViewModel: AppListViewModel by fragmentViewModel()
    private val postsViewModel: PostsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding =
        RecyclerScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headersController.invitesClickListener = HeaderInvitesCounterAction(this)
        headersController.searchClickListener = HeaderSearchAction(this)
        headersController.searchFriendsClickListener = HeaderSearchIconAction(this)
        headersController.invitesFriendsClickListener = HeaderInviteFriendAction(this)
        headersController.shareSpaceClickListener = HeaderShareSpaceAction(this)
        headersController.bannerClickListener = HeaderBannerAction(this)
        headersController.spaceTitleClickListener = HeaderSpaceTitleAction(this)
        headersController.memberCountClickListener = HeaderRoomMemberAction(this)
        headersController.caContentClickListener = HeaderCaContentAction(this)
        headersController.onFilterChangedListener = HeaderRoomFilterAction(this)
        // The header's recent rooms report taps through this fragment's RoomListListener methods,
        // the same ones the rooms below use.
        headersController.recentsRoomListener = this
        roomsController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The order of the adapters is their order on screen, and one LinearLayoutManager scrolls
        // them as a single list.
        views.recyclerView.adapter = ConcatAdapter(headersController.adapter, appListController.adapter, postsController.adapter, roomsController.adapter)
        // Both set-up calls add view models as observers of the fragment's lifecycle, not the
        // view's, and set this fragment as a controller callback. onDestroyView clears the posts
        // callback and cleans up the app list controller.
        setUpAppList()
        setUpPosts()
        // Scoped to this fragment, so a sheet shown on childFragmentManager can reach the same
        // instance through its parent fragment. Collection stops when the view's lifecycle ends.
        ViewModelProvider(this)[AppSharedActionViewModel::class.java].stream()
            .filterIsInstance<AppSharedAction>()
            .onEach { handleAppSharedAction(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // This is the instance the quick-actions sheet posts to. That sheet is shown on
        // childFragmentManager, so its requireParentFragment returns this fragment.
        ViewModelProvider(this)[RoomListQuickActionsSharedActionViewModel::class.java].stream()
            .filterIsInstance<RoomListQuickActionsSharedAction>()
            .onEach(HomeRoomListQuickActionsHandler(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Rooms come from a flow rather than from the view state, so a new room list rebuilds only
        // the rooms controller.
        roomListViewModel.filteredRooms
            .onEach { roomsController.setData(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The messages page's invitations count shows on the strip's invitations button.
        roomListViewModel.onEach(HomeRoomListViewState::showMessageHome, HomeRoomListViewState::headersData) { home, headers ->
            if (home) activityViewModelProvider[SimpleSpaceListSharedActionViewModel::class.java].post(SimpleSpaceListSharedAction.UpdateInviteCount(headers.invitesCount))
        }
        observeViewEvents(roomListViewModel) { event ->
            when (event) {
                is HomeRoomListViewEvents.SelectRoom -> navigator.openRoom(requireActivity(), event.roomSummary.roomId, isInviteAlreadySelected = event.isInviteAlreadyAccepted)
                is HomeRoomListViewEvents.Loading -> showLoadingDialog(event.message)
                is HomeRoomListViewEvents.Failure -> {
                    // Closes any loading dialog that an earlier Loading event opened before the
                    // error is shown.
                    dismissLoadingDialog()
                    displayErrorDialog(event.throwable)
                }
                HomeRoomListViewEvents.Done -> dismissLoadingDialog()
                is HomeRoomListViewEvents.OpenCaSwap -> openCaSwap(event)
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        // The adapter is dropped first so the list lets go of the controllers' adapters before the
        // controllers and their listeners are cleared.
        headersController.cleanUp()
        appListController.cleanUp()
        postsController.callback = null
        roomsController.listener = null
        super.onDestroyView()
    }

    /**
     * Runs on each room-list state change. roomChangeMembershipStates is set last because its
     * setter rebuilds the rooms, so that rebuild already sees the new empty-state settings.
     */
    override fun invalidate() = withState(roomListViewModel) { state ->
        headersController.submitData(state.headersData)
        // The invite-friends item replaces the empty state only on the messages page with the ALL
        // filter. Any other page or filter falls back to emptyState.
        roomsController.inviteFriendsWhenEmpty = state.showMessageHome && state.headersData.currentFilter == HomeRoomFilter.ALL
        roomsController.emptyState = state.emptyState
        roomsController.roomChangeMembershipStates = state.roomMembershipChanges
    }

    /**
     * Read from the current view state on every use. When it is null, the space actions below do
     * nothing.
     */
    private val currentSpaceId: String? get() = withState(roomListViewModel) { it.currentSpaceId }

    /**
     * Goes through the activity's view model provider, so the request is handled outside this
     * page.
     */
    private fun postHomeAction(action: HomeActivitySharedAction) =
        activityViewModelProvider[HomeSharedActionViewModel::class.java].post(action)

    fun onInvitesCounterClicked() = startActivity(InvitesActivity.newIntent(requireContext()))

    fun onSearchClicked() = postHomeAction(HomeActivitySharedAction.OpenRoomFilter)

    override fun onInviteFriendClicked() = postHomeAction(HomeActivitySharedAction.InviteFriends(fromMe = false))

    fun onShareSpaceClicked() {
        currentSpaceId?.let { postHomeAction(HomeActivitySharedAction.ShareSpace(it)) }
    }

    fun onBannerClicked() = onSpaceTitleClicked()

    fun onSpaceTitleClicked() {
        currentSpaceId?.let { postHomeAction(HomeActivitySharedAction.ShowSpaceSettings(it)) }
    }

    fun onRoomMemberClicked() {
        // Opens the space's own profile directly on its members, passing the space id where a room
        // id is expected.
        currentSpaceId?.let { navigator.openRoomProfile(requireContext(), it, RoomProfileActivity.EXTRA_DIRECT_ACCESS_ROOM_MEMBERS) }
    }

    fun onCaContentClicked() = roomListViewModel.handle(HomeRoomListAction.ClickCaContent)

    /** The swap of the space's token: an app link opens the wallet, a web page opens as a DApp. */
    private fun openCaSwap(event: HomeRoomListViewEvents.OpenCaSwap) {
        // The loading dialog for the request is closed before any early return below.
        dismissLoadingDialog()
        // A null or blank URL opens nothing.
        val url = event.url?.takeIf { it.isNotBlank() } ?: return
        // An app link goes to the wallet and the method returns there, so only other URLs reach
        // the DApp launch.
        if (event.isDeepLink) return walletBridge.openWalletActivity(requireActivity(), url)
        val parameters = DAppLaunchWParameters.Builder().owner(this).context(requireActivity()).url(url).build()
        // Launched in the view's lifecycle scope, so the task is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { launchAppTask(parameters) }
    }

    fun onRoomFilterChanged(filter: HomeRoomFilter) = roomListViewModel.handle(HomeRoomListAction.ChangeRoomFilter(filter))

    override fun onRoomsClicked() = Unit

    override fun onRoomClicked(room: RoomSummary) = roomListViewModel.handle(HomeRoomListAction.SelectRoom(room))

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        // Shown on childFragmentManager so that the sheet's parent fragment is this one and its
        // actions reach the shared view model collected in onViewCreated.
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS_ACTIONS")
        return true
    }

    /** What the quick-actions sheet of a room asks of the list: the room's tags, leaving it. */
    fun handleQuickActions(quickAction: RoomListQuickActionsSharedAction) {
        // Only tag toggles and leaving are passed to the view model. The sheet handles Settings
        // and Preview itself without posting them, and any other action is dropped here.
        when (quickAction) {
            is RoomListQuickActionsSharedAction.ToggleTag -> roomListViewModel.handle(HomeRoomListAction.ToggleTag(quickAction.roomId, quickAction.tag))
            is RoomListQuickActionsSharedAction.Leave -> roomListViewModel.handle(HomeRoomListAction.LeaveRoom(quickAction.roomId))
            else -> Unit
        }
    }

    /** The space's mini apps above its rooms; the page's view model follows them from its creation. */
    private fun setUpAppList() {
        appListController.setCallback(this)
        lifecycle.addObserver(appListViewModel)
        // Each app-list state pushes visibility, permissions, expansion and the apps to the
        // controller. The list is hidden while there is no current space.
        appListViewModel.onEach { state ->
            appListController.setVisible(state.currentSpaceId != null)
            appListController.setEnable(state.enable)
            appListController.setAddAppPower(state.canAddApp)
            appListController.setAppExpended(state.isAppExpand)
            appListController.update(true, state.apps)
        }
        appListViewModel.onEach(AppListViewState::launchAppConfig, AppListViewState::launchAppAccountData) { config, launched ->
            // The space's auto-launch app opens once: the user's account data then records it. A config saved without an app opens none.
            val app = ((config as? Success)?.invoke() as? LaunchAppConfig)?.takeIf { it.appId != null } ?: return@onEach
            // Opens only once the recorded launch has loaded and names a different app, or no app.
            // While the account data is loading or has failed nothing opens, and once it names
            // this app it does not reopen. For example, a config with app X and account data with
            // app Y opens X.
            if (launched is Success && (launched() as? LaunchAppConfig)?.appId != app.appId) {
                // A web page (a DApp) opens at its card's URL, as a tapped one does.
                if (app.type == "WEBPAGE") viewLifecycleOwner.lifecycleScope.launch { MiniAppManager.fetchAppInfo(app.appId!!, app.type)?.let(::onAppSelected) }
                else launchApp(app.appId, app.startParams)
                // Sent as soon as the launch starts, without waiting for it, for both kinds of
                // app.
                appListViewModel.handle(AppListAction.AutoLaunchApp)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page shown answers the mini apps' room-config calls.
        appListViewModel.handle(AppListAction.ListenCustomMethod)
        // The posts view model also re-registers each time the page resumes.
        postsViewModel.handle(PostsAction.ListenCustomMethod)
    }

    /** The space's agents and the latest post of its admin, between its apps and its rooms. */
    private fun setUpPosts() {
        postsController.callback = this
        lifecycle.addObserver(postsViewModel)
        // Every posts state goes to the controller unchanged.
        postsViewModel.onEach { postsController.setData(it) }
        observeViewEvents(postsViewModel) { event ->
            when (event) {
                is PostViewEvents.Loading -> showLoadingDialog(event.message)
                is PostViewEvents.Failure -> {
                    dismissLoadingDialog()
                    displayErrorDialog(event.throwable)
                }
                is PostViewEvents.OpenRoom -> {
                    // Closes the dialog of an earlier Loading event before opening the room.
                    dismissLoadingDialog()
                    navigator.openRoom(requireActivity(), event.roomId)
                }
            }
        }
    }

    /**
     * Posts and link previews open their URL as a web app with no app id.
     */
    override fun onPostClick(url: String) = launchApp(null, url = url)

    override fun onPreviewUrlClicked(url: String) = launchApp(null, url = url)

    override fun onChatWithAgent(userId: String) = postsViewModel.handle(PostsAction.CreateDmWithAgent(userId))

    override fun getPreviewUrlRetriever() = postsViewModel.previewUrlRetriever

    /** The author's profile on the feed, whose handle the view model found. */
    override fun onPostHeaderClick() {
        // Nothing opens while the author's handle is null.
        withState(postsViewModel) { it.authorDomain }?.let { launchApp(null, url = "https://app.feed.example/profile/$it") }
    }

    /**
     * Builds a dialog-style web-app launch from an app id, a start parameter or a URL, any of
     * which may be null. It runs in the view's lifecycle scope, so it is cancelled if the view
     * goes away first.
     */
    private fun launchApp(appId: String?, startParam: String? = null, url: String? = null) {
        val parameters = WebAppLaunchWithDialogParameters.Builder()
            .owner(this)
            .context(requireActivity())
            .miniAppId(appId)
            .url(url)
            .startParam(startParam)
            .build()
        viewLifecycleOwner.lifecycleScope.launch { launchAppTask(parameters) }
    }

    /**
     * Kept so that the previous drag helper can be detached when the carousel changes.
     */
    private var appTouchHelper: ItemTouchHelper? = null

    /** The apps' carousel, once bound: a space's owner drags an app to another place, which the space's config then keeps. */
    override fun onCarouselViewChanged(view: Carousel?, controller: EpoxyController?) {
        // Detaches the old helper first so it does not stay on an earlier carousel. A null view or
        // controller leaves no helper at all.
        appTouchHelper?.attachToRecyclerView(null)
        appTouchHelper = if (view == null || controller == null) null else EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(view)
            .forGrid()
            .withTarget(AppSummaryItem::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<AppSummaryItem>() {
                var fromPosition: Int? = null
                var toPosition: Int? = null

                // Only models with canDrag set to true can be picked up.
                override fun isDragEnabledForModel(model: AppSummaryItem?) = model?.canDrag == true

                override fun onDragStarted(model: AppSummaryItem?, itemView: View?, adapterPosition: Int) {
                    // Reset at the start of each drag so that positions from an earlier drag do
                    // not carry over.
                    fromPosition = null
                    toPosition = null
                    model?.matrixItem?.id?.let { appListViewModel.handle(AppListAction.OnStartDragging(it)) }
                }

                override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: AppSummaryItem?, itemView: View?) {
                    // Called once per step of a drag: the first start position is kept and the
                    // target is overwritten each time. For example, steps 2→3 then 3→4 give from 2
                    // and to 4.
                    if (this.fromPosition == null) this.fromPosition = fromPosition
                    this.toPosition = toPosition
                }

                override fun onDragReleased(model: AppSummaryItem?, itemView: View?) {
                    // A model without an id returns here, before OnEndDragging is sent.
                    val appId = model?.matrixItem?.id ?: return
                    val from = fromPosition
                    val to = toPosition
                    // The offset is signed: 2 to 4 sends +2 and 4 to 1 sends −3. A drag that never
                    // moved sends no MoveApp but still sends OnEndDragging.
                    if (from != null && to != null) appListViewModel.handle(AppListAction.MoveApp(appId, to - from))
                    appListViewModel.handle(AppListAction.OnEndDragging(appId))
                }
            })
    }

    override fun onAppSelected(appSummary: AppSummary) {
        // Apps that are not DApps launch by id through the dialog launcher, and the method returns
        // there.
        if (!appSummary.isDapp()) return launchApp(appSummary.id)
        // A DApp opens as one, so its page gets the wallet's provider.
        val parameters = DAppLaunchWParameters.Builder().owner(this).context(requireActivity()).dAppId(appSummary.id).url(appSummary.url).build()
        viewLifecycleOwner.lifecycleScope.launch { launchAppTask(parameters) }
    }

    override fun onAppDelete(appSummary: AppSummary) = appListViewModel.handle(AppListAction.UnBindApp(appSummary))

    /**
     * The sheet receives the role held in the app-list state at the moment of the tap.
     */
    override fun onShowAppBottomSheet(appSummary: AppSummary) =
        withState(appListViewModel) { AppBottomSheet.show(childFragmentManager, appSummary, it.role) }

    /** What the sheet of an app asks: open it, remove it from the space, or share it to chats (the share screen picks them). */
    private fun handleAppSharedAction(action: AppSharedAction) = when (action) {
        is AppSharedAction.OpenAppAction -> onAppSelected(action.app)
        is AppSharedAction.RemoveAppAction -> onAppDelete(action.app)
        is AppSharedAction.ShareAppAction -> navigator.openIncomingShare(requireContext(), action.app.getShareLink(), "m.app.data.app", action.app.toJson())
    }

    override fun onExpandClick() = appListViewModel.handle(AppListAction.ExpendAppList)

    override fun onAddAppSelected() {
        // Nothing opens when the state has no marketplace link or the link has no URL.
        withState(appListViewModel) { it.marketPlaceLink?.url }?.let { launchApp(null, url = it) }
    }

    /**
     * Suggested rooms and room invitations have no handling on this page, so these four listener
     * calls do nothing.
     */
    override fun onSuggestedRoomClicked(room: SpaceChildInfo) = Unit

    override fun onJoinSuggestedRoom(room: SpaceChildInfo) = Unit

    override fun onAcceptRoomInvitation(room: RoomSummary) = Unit

    override fun onRejectRoomInvitation(room: RoomSummary) = Unit
}
