/*
 * Shows the home's tab bar and one tab screen at a time, driven by the activity-scoped
 * HomeActivityViewModel. A tap sends SwitchTab there, and each change of its currentTab, observed
 * with onEach, calls showTab. showTab hides the other tab screens and shows or adds the chosen
 * one. The same view model's sync state drives the status line. NewHomeDetailViewModel, also
 * shared with the activity, holds the bar's visibility, which DiscoverBridge sets through its
 * tabBarListener, and the space badge that invalidate draws. The current calls view is redrawn on
 * CallManager callbacks and on its own tick while the view lives.
 */
package io.valleria.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.databinding.FragmentNewHomeDetailBinding
import io.valleria.app.core.ui.views.CurrentCallsView
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.renderCalls
import io.valleria.app.features.call.returnToCallIntent
import io.valleria.app.features.home.expo.DiscoverHomeFragment
import io.valleria.app.features.home.me.MeHomeFragment
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.app.features.home.room.list.home.NewChatBottomSheet
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.app.features.home.space.SpaceHomeFragment
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.resources.BuildMeta
import io.valleria.core.resources.ColorProvider
import io.valleria.core.settings.VectorLocale2
import sync.SyncRequestState
import javax.inject.Inject

/**
 * The tabs of the home screen with their bar: spaces, messages, discover and me. The bar shows
 * the unread badge of the spaces and hides while the space list is pulled down; the sync status
 * shows above the tabs while the app is not in sync. The messages tab has the new-chat button.
 */
@AndroidEntryPoint
class NewHomeDetailFragment : Hilt_NewHomeDetailFragment<FragmentNewHomeDetailBinding>(), CallManager.CurrentCallListener,
    CurrentCallsView.Callback {

    @Inject lateinit var vectorLocale: VectorLocale2
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: CallManager
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var discoverBridge: DiscoverBridge
    @Inject lateinit var permalinkHandler: PermalinkHandler

    /**
     * Both view models are activity-scoped, so other screens of the activity see and change the
     * same tab and bar state.
     */
    private val viewModel: NewHomeDetailViewModel by activityViewModel()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewHomeDetailBinding =
        FragmentNewHomeDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.homeBottomNavigation.inflateMenu(R.menu.home_bottom_navigation)
        // The tap only asks HomeActivityViewModel to switch; the screen changes when its
        // currentTab changes and showTab runs. Ids missing from TABS are ignored, and returning
        // true lets the bar select the item.
        views.homeBottomNavigation.setOnItemSelectedListener { item ->
            TABS.entries.firstOrNull { it.value == item.itemId }?.let {
                homeActivityViewModel.handle(HomeActivityViewActions.SwitchTab(it.key))
            }
            true
        }
        // onEach delivers the current value and then each distinct change, so the stored tab and
        // the sync line are shown right after the view is made.
        homeActivityViewModel.onEach(HomeActivityViewState::currentTab) { showTab(it) }
        homeActivityViewModel.onEach(HomeActivityViewState::syncRequestState) { renderSyncState(it) }
        views.currentCalls.callback = this
        views.homeNewChat.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(NewChatBottomSheet.TAG) == null) NewChatBottomSheet().show(childFragmentManager, NewChatBottomSheet.TAG)
        }
        // DiscoverBridge holds a single listener. This fragment sets it for the life of its view
        // and clears it in onDestroyView, so the bridge keeps no reference to the fragment once
        // the view is gone.
        discoverBridge.tabBarListener = { viewModel.handle(NewHomeDetailAction.ShowBottomBar(it)) }
        callManager.addCurrentCallListener(this)
        renderCurrentCalls()
    }

    override fun onDestroyView() {
        discoverBridge.tabBarListener = null
        callManager.removeCurrentCallListener(this)
        // Drops a pending tick on the calls view, so it can't render after the binding is gone.
        views.currentCalls.removeCallbacks(tickCurrentCalls)
        super.onDestroyView()
    }

    override fun onCallsChanged() {
        // Posting runs the render on the main thread. The check inside skips it if the view was
        // destroyed before the post ran.
        view?.post { if (view != null) renderCurrentCalls() }
    }

    /**
     * Given to renderCalls so that it can schedule a later redraw; onDestroyView removes it.
     */
    private val tickCurrentCalls = Runnable { renderCurrentCalls() }

    private fun renderCurrentCalls(): Unit = views.currentCalls.renderCalls(callManager, tickCurrentCalls)

    /** Back to the screen of the first call that lasts. */
    override fun onTapToReturnToCall() {
        callManager.returnToCallIntent(requireContext())?.let { startActivity(it) }
    }

    /**
     * Draws the NewHomeDetailViewModel state: whether the bar is shown, and the badge on the space
     * tab.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.homeBottomNavigation.isVisible = state.showBottomBar
        val badge = state.spacesNotificationCounterBadgeState as UnreadCounterBadgeView.State.Count
        // A count above zero shows that number on the space tab; a count of 3, for example, shows
        // a 3 badge. A count of zero removes the badge instead of showing 0.
        if (badge.count > 0) {
            views.homeBottomNavigation.getOrCreateBadge(R.id.home_tab_space).number = badge.count
        } else {
            views.homeBottomNavigation.removeBadge(R.id.home_tab_space)
        }
    }

    /** Shows the tab's screen, made the first time it is shown and kept while hidden. */
    private fun showTab(tab: HomeListDisplayMode) {
        // Sets the selection only when it differs, so a tab coming from the state doesn't reselect
        // an item the bar already shows.
        TABS[tab]?.let { if (views.homeBottomNavigation.selectedItemId != it) views.homeBottomNavigation.selectedItemId = it }
        views.homeNewChat.isVisible = tab == HomeListDisplayMode.MESSAGES
        // Tags are TAG_TAB plus the tab's name, for example "home_tab_DISCOVER". The next step
        // finds the other tab screens by this prefix and hides them; child fragments without the
        // prefix are left alone.
        val tag = TAG_TAB + tab.name
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it.tag?.startsWith(TAG_TAB) == true && it.tag != tag }.forEach { transaction.hide(it) }
        val existing = childFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            // A screen already tagged is shown again with the state it kept. Otherwise tabScreen
            // has a screen for every tab, so one is always added.
            tabScreen(tab)?.let { (fragmentClass, args) -> transaction.add(R.id.homeTabContainer, fragmentClass, args, tag) }
        }
        transaction.commit()
    }

    private fun tabScreen(tab: HomeListDisplayMode): Pair<Class<out Fragment>, Bundle?>? = when (tab) {
        HomeListDisplayMode.SPACE -> SpaceHomeFragment::class.java to null
        // Only the messages tab gets arguments: no space id, and the message home layout.
        HomeListDisplayMode.MESSAGES -> HomeRoomListFragment::class.java to SpaceArgs(spaceId = null, showMessageHome = true).toArgsBundle()
        HomeListDisplayMode.ME -> MeHomeFragment::class.java to null
        HomeListDisplayMode.DISCOVER -> DiscoverHomeFragment::class.java to null
    }

    /**
     * Maps the sync state to a status line. IncrementalSyncRequesting gives the home_sync_offline
     * text, an IncrementalSyncError gives home_sync_failed and InitialSyncProgressing gives
     * home_sync_connecting. Every other state hides the line.
     */
    private fun renderSyncState(state: SyncRequestState) {
        val text = when (state) {
            SyncRequestState.IncrementalSyncRequesting -> R.string.home_sync_offline
            is SyncRequestState.IncrementalSyncError -> R.string.home_sync_failed
            is SyncRequestState.InitialSyncProgressing -> R.string.home_sync_connecting
            else -> null
        }
        views.homeSyncState.isVisible = text != null
        text?.let { views.homeSyncState.setText(it) }
    }

    companion object {
        /**
         * Public, so that other code can look this fragment up by its tag; the tab screens use
         * TAG_TAB instead.
         */
        const val TAG = "NewHomeDetailFragment"
        private const val TAG_TAB = "home_tab_"

        /**
         * Menu ids of the bar by tab. The tap listener, showTab and the space badge all rely on
         * these ids, so a new tab needs an entry here and a case in tabScreen.
         */
        private val TABS = mapOf(
            HomeListDisplayMode.SPACE to R.id.home_tab_space,
            HomeListDisplayMode.MESSAGES to R.id.home_tab_messages,
            HomeListDisplayMode.DISCOVER to R.id.home_tab_discover,
            HomeListDisplayMode.ME to R.id.home_tab_me,
        )
    }
}
