/*
 * Shows the home's tab bar and one tab screen at a time, following the tab held in
 * HomeDetailViewModel. A tap on the bar goes to the view model as SwitchTab. invalidate then
 * compares the state's tab with shownTab and calls showTab only when they differ. showTab hides
 * the other tab screens, shows or adds the chosen one and moves the bar's selection to match. The
 * current calls view is redrawn on each CallManager callback and by the tickCurrentCalls runnable,
 * for as long as the view exists.
 */
package io.valleria.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.SpaceManager
import io.valleria.app.core.ui.views.CurrentCallsView
import io.valleria.app.databinding.FragmentNewHomeDetailBinding
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.renderCalls
import io.valleria.app.features.call.returnToCallIntent
import io.valleria.app.features.home.expo.DiscoverHomeFragment
import io.valleria.app.features.home.me.MeHomeFragment
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.app.features.home.room.list.home.NewChatBottomSheet
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.app.features.home.space.SpaceHomeFragment
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.resources.ColorProvider
import io.valleria.core.settings.VectorLocale2
import javax.inject.Inject

/**
 * The old home screen, on the home's layout: its tab bar, the tab that its view model keeps (the
 * one shown last), the current calls and, on the messages tab, the new-chat button.
 */
@AndroidEntryPoint
class HomeDetailFragment : Hilt_HomeDetailFragment<FragmentNewHomeDetailBinding>(), CallManager.CurrentCallListener,
    CurrentCallsView.Callback {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: CallManager
    @Inject lateinit var spaceStateHandler: SpaceManager
    @Inject lateinit var vectorLocale: VectorLocale2

    private val viewModel: HomeDetailViewModel by fragmentViewModel()

    /**
     * The tab whose screen is on view now. It is null until the first invalidate, so the state's
     * tab is always shown once a view exists.
     */
    private var shownTab: HomeListDisplayMode? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewHomeDetailBinding =
        FragmentNewHomeDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so this is reset for a new view. The next invalidate
        // then runs showTab for the state's tab, even when that tab equals the one shown before.
        shownTab = null
        views.homeSyncState.isVisible = false
        views.homeBottomNavigation.inflateMenu(R.menu.home_bottom_navigation)
        // Maps the tapped menu id back to its tab through TABS, and ignores an id that isn't
        // there. Returning true lets the bar mark the item as selected. The view model stores the
        // tab, and invalidate shows it.
        views.homeBottomNavigation.setOnItemSelectedListener { item ->
            TABS.entries.firstOrNull { it.value == item.itemId }?.let { viewModel.handle(HomeDetailAction.SwitchTab(it.key)) }
            true
        }
        views.currentCalls.callback = this
        views.homeNewChat.setOnClickListener {
            // Checking the tag first keeps a second tap from stacking another sheet while one is
            // already open.
            if (childFragmentManager.findFragmentByTag(NewChatBottomSheet.TAG) == null) NewChatBottomSheet().show(childFragmentManager, NewChatBottomSheet.TAG)
        }
        // The listener is added here and removed in onDestroyView, so callbacks are tied to the
        // view's life. The first render is done at once, so calls already running show without
        // waiting for a change.
        callManager.addCurrentCallListener(this)
        renderCurrentCalls()
    }

    override fun onDestroyView() {
        callManager.removeCurrentCallListener(this)
        // Drops a pending tick posted on the calls view, so it can't run renderCurrentCalls after
        // the binding is gone.
        views.currentCalls.removeCallbacks(tickCurrentCalls)
        super.onDestroyView()
    }

    override fun onCallsChanged() {
        // Posting runs the render on the main thread, whatever thread the callback came on. The
        // second check skips the render if the view was destroyed before the post ran.
        view?.post { if (view != null) renderCurrentCalls() }
    }

    /**
     * Handed to renderCalls so that it can schedule a later redraw of the calls view;
     * onDestroyView removes it.
     */
    private val tickCurrentCalls = Runnable { renderCurrentCalls() }

    private fun renderCurrentCalls(): Unit = views.currentCalls.renderCalls(callManager, tickCurrentCalls)

    override fun onTapToReturnToCall() {
        callManager.returnToCallIntent(requireContext())?.let { startActivity(it) }
    }

    /**
     * Comparing with shownTab means a state update that keeps the same tab builds no fragment
     * transaction.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.currentTab != shownTab) showTab(state.currentTab)
    }

    /** Shows the tab's screen, made the first time it is shown and kept while hidden. */
    private fun showTab(tab: HomeListDisplayMode) {
        shownTab = tab
        // Sets the bar's selection only when it differs, so a tab that comes from the view model
        // is highlighted without touching a bar already showing it.
        TABS[tab]?.let { if (views.homeBottomNavigation.selectedItemId != it) views.homeBottomNavigation.selectedItemId = it }
        views.homeNewChat.isVisible = tab == HomeListDisplayMode.MESSAGES
        // Each tab screen is tagged with TAG_TAB plus the tab's name, for example
        // "home_detail_tab_MESSAGES". The hide step below finds all the other tab screens by that
        // prefix.
        val tag = TAG_TAB + tab.name
        val transaction = childFragmentManager.beginTransaction()
        // Hides every child fragment whose tag has the prefix, except the chosen one. Child
        // fragments without the prefix are left alone.
        childFragmentManager.fragments.filter { it.tag?.startsWith(TAG_TAB) == true && it.tag != tag }.forEach { transaction.hide(it) }
        val existing = childFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            // tabScreen covers every HomeListDisplayMode, so a tab without a screen yet always
            // gets one added here.
            val (fragmentClass, args) = tabScreen(tab)
            transaction.add(R.id.homeTabContainer, fragmentClass, args, tag)
        }
        transaction.commit()
    }

    private fun tabScreen(tab: HomeListDisplayMode): Pair<Class<out Fragment>, Bundle?> = when (tab) {
        HomeListDisplayMode.SPACE -> SpaceHomeFragment::class.java to null
        // Only the messages tab gets arguments: no space id, and the message home layout.
        HomeListDisplayMode.MESSAGES -> HomeRoomListFragment::class.java to SpaceArgs(spaceId = null, showMessageHome = true).toArgsBundle()
        HomeListDisplayMode.ME -> MeHomeFragment::class.java to null
        HomeListDisplayMode.DISCOVER -> DiscoverHomeFragment::class.java to null
    }

    companion object {
        private const val TAG_TAB = "home_detail_tab_"

        /**
         * Menu ids of the bar by tab. Both the tap listener and showTab translate through this
         * map, so a new tab needs an entry here and a case in tabScreen.
         */
        private val TABS = mapOf(
            HomeListDisplayMode.SPACE to R.id.home_tab_space,
            HomeListDisplayMode.MESSAGES to R.id.home_tab_messages,
            HomeListDisplayMode.DISCOVER to R.id.home_tab_discover,
            HomeListDisplayMode.ME to R.id.home_tab_me,
        )
    }
}
