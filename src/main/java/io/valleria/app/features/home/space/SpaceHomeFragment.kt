/*
 * Hosts a pull-down panel that holds the space list, above a horizontal pager whose page 0 is the
 * home room list and whose later pages are the root spaces the user has joined. Two paths keep the
 * pager and the selected space in step. A change of currentSpaceId in SpaceHomeViewModel moves the
 * pager to the matching page, and a swipe to a page posts SpaceSelect back to that view model. The
 * page-change callback is detached while the pager is moved by code, so the move does not come
 * back as a new selection. Pager rebuilds and page changes asked for while the pull view is not
 * idle are held in flags and replayed when the panel settles.
 */
package io.valleria.app.features.home.space

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.MainPullBinding
import app.display.DisplayUtils
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import io.valleria.app.ViewIds
import io.valleria.app.SpaceManager
import io.valleria.app.core.ui.pullview.WeiXinMainPullViewGroup
import io.valleria.app.features.home.NewHomeDetailAction
import io.valleria.app.features.home.NewHomeDetailViewModel
import io.valleria.app.features.home.UserGuideHelper
import io.valleria.app.features.home.room.list.actions.RoomListSharedAction
import io.valleria.app.features.home.room.list.actions.RoomListSharedActionViewModel
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.app.features.spaces.SimpleSpaceListFragment
import io.valleria.app.features.spaces.SimpleSpaceListSharedAction
import io.valleria.app.features.spaces.SimpleSpaceListSharedActionViewModel
import io.valleria.app.features.spaces.SpaceListFragment
import io.valleria.app.features.spaces.SpaceListViewModel
import io.valleria.app.features.spaces.SpaceListViewState
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.base.BackPressHandler
import io.valleria.core.extensions.setCurrentItemThen
import io.valleria.core.settings.UserPreferences
import io.valleria.core.utils.ScreenUtils
import io.valleria.core.utils.StatusBarLogger
import io.valleria.core.utils.ThemeManager
import javax.inject.Inject

@AndroidEntryPoint
class SpaceHomeFragment : Hilt_SpaceHomeFragment<MainPullBinding>(), BackPressHandler {
    /**
     * All three view models are scoped to the activity, so their state is shared with the other
     * fragments that read them from the same activity.
     */
    private val viewModel: SpaceHomeViewModel by activityViewModel()
    private val newHomeDetailViewModel: NewHomeDetailViewModel by activityViewModel()
    private val spaceListViewModel: SpaceListViewModel by activityViewModel()

    @Inject
    lateinit var userPreferencesProvider: UserPreferences
    /**
     * Stays null until the first root space list arrives; most selection paths do nothing while it
     * is null.
     */
    private var spacePagerAdapter: SpacePagerAdapter? = null
    /**
     * Set when a page change is asked for during a pull animation, so recoverWithAnimaCallback can
     * replay it later.
     */
    private var selectPageAfterFlexAnima = false
    /**
     * Set when a pager rebuild is asked for during a pull animation; it takes priority over a
     * deferred page selection.
     */
    private var setupAfterFlexAnima = false
    /**
     * True from the moment setupSpacePager starts its own page selection until that selection
     * lands; meanwhile handleSpaceSelect leaves the pager alone.
     */
    private var isSelectPageOnSetupPage = false
    /**
     * Last collapse state taken from a RoomListPositionChange event, kept so repeated events with
     * no change are skipped.
     */
    private var isCollapse = false
    private lateinit var spaceListSharedActionViewModel: SimpleSpaceListSharedActionViewModel

    @Inject
    lateinit var spaceStateHandler: SpaceManager

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): MainPullBinding {
        return MainPullBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scoped, so posts made here reach SimpleSpaceListFragment, which reads the same
        // instance.
        spaceListSharedActionViewModel = activityViewModelProvider.get(
            SimpleSpaceListSharedActionViewModel::class.java)
        setupSpaceListView()
        setupFlexibleLayout()
        observerSpaceSelectChange()
        observeViewEvents()
        observeHomePageConfig()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        StatusBarLogger.logStatusBar(
            requireActivity().window,
            "SpaceHomeFragment.onHiddenChanged",
            "hidden=$hidden"
        )
        if (!hidden) {
            views.secondStatusBar.post {
                StatusBarLogger.logStatusBarHolder(
                    views.secondStatusBar,
                    "SpaceHomeFragment.onHiddenChanged/shown"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarLogger.logStatusBar(
            requireActivity().window,
            "SpaceHomeFragment.onResume",
            "isHidden=$isHidden"
        )
        StatusBarLogger.logStatusBarHolder(views.secondStatusBar, "SpaceHomeFragment.onResume")
    }

    /**
     * Adds the child fragment under the tag on its first call and only shows the existing instance
     * after that, so each tag has one instance however often it runs.
     */
    private fun handleFragment(id: Int, tag: String, clazz: Class<out Fragment>) {
        childFragmentManager.beginTransaction().run {
            when (val viewfgm = childFragmentManager.findFragmentByTag(tag)) {
                null -> {
                    add(id, clazz, null, tag)
                }
                else -> {
                    show(viewfgm)
                }
            }
        }.commit()
    }

    private fun setupSpaceListView() {
        handleFragment(
            ViewIds.simpleSpaceListContainer,
            "SimpleSpaceListFragment",
            SimpleSpaceListFragment::class.java
        )

        handleFragment(
            ViewIds.spaceListContainer,
            "SpaceListFragment",
            SpaceListFragment::class.java
        )
    }

    private fun setupFlexibleLayout() {
        // Top padding equal to the status bar height keeps the footer content below the status
        // bar.
        views.footerFrame.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        views.pullGroup.idMain = ViewIds.pullMainContent
        views.pullGroup.mainMaskView = views.topCornerFrame
        // The bottom bar is shown only while the pull panel is not open.
        views.pullGroup.pullOpenCallback = {
            newHomeDetailViewModel.handle(NewHomeDetailAction.ShowBottomBar(!it))
        }
        // A light status bar is used only while progress is at most 100 and the app theme is
        // light; past 100 the icons switch to the dark-background style.
        views.pullGroup.pullProgressCallback = { progress: Float, color: Int ->
            views.secondStatusBar.setBackgroundColor(color)
            views.frame.setBackgroundColor(color)
            val window = requireActivity().window
            val isLightStatusBar = if (progress <= 100.0) {
                ThemeManager.isLightTheme(requireContext())
            } else false
            DisplayUtils.setLightStatusBar(window.decorView, isLightStatusBar)
        }
        // When the panel settles, only one pending job runs: a deferred pager rebuild wins over a
        // deferred page selection, and with neither pending the pager is checked against
        // currentSpaceId.
        views.pullGroup.recoverWithAnimaCallback = {
            if (setupAfterFlexAnima) {
                setupAfterFlexAnima = false
                setupSpacePager()
            } else if (selectPageAfterFlexAnima) {
                selectPageAfterFlexAnima = false
                // The space id is read again here, so the page chosen is the one for the latest
                // selection rather than the one current when the selection was deferred.
                handleSpaceSelect(withState(viewModel) { it.currentSpaceId })
            } else {
                recoverOnPullView()
            }
        }
    }

    /**
     * When the space's page is already shown, the space list is only scrolled to it. A space id
     * that toPagePosition cannot find maps to page 0, the home page.
     */
    private fun handleSpaceSelect(spaceId: String?) {
        if (spacePagerAdapter != null && !isSelectPageOnSetupPage) {
            val position = toPagePosition(spaceId)
            if (position != -1 && position != views.spacePageView.currentItem) {
                selectPage(position)
            } else {
                spaceListSharedActionViewModel.post(
                    SimpleSpaceListSharedAction.ScrollToSpace)
            }
        }
        // Any selection also closes a pinned pull panel.
        if (WeiXinMainPullViewGroup.isPinned) views.pullGroup.animateToDefault()
    }

    private fun observerSpaceSelectChange() {
        // Each new root space list rebuilds the pager; setupSpacePager returns early when the
        // filtered list is unchanged.
        spaceListViewModel.onEach(SpaceListViewState::rootSpacesOrdered) {
            setupSpacePager()
        }
        viewModel.onEach(SpaceHomeViewState::currentSpaceId) { spaceId ->
            handleSpaceSelect(spaceId)
        }
    }

    /**
     * Reselects only when the pager has drifted from currentSpaceId, for example after a swipe
     * made while the panel was open.
     */
    private fun recoverOnPullView() {
        val spaceId = withState(viewModel) { it.currentSpaceId }
        val position = toPagePosition(spaceId)
        if (position != views.spacePageView.currentItem) {
            handleSpaceSelect(spaceId)
        }
    }

    private fun observeViewEvents() {
        observeViewEvents(viewModel) { event ->
            when (event) {
                is SpaceHomeEvents.RoomListPositionChange -> {
                    // Only a change in height or collapse state relays the frame out and forwards
                    // the display mode to the space list.
                    if (views.frame.layoutParams.height != event.action.currentHeight ||
                        isCollapse != event.action.isCollapse
                    ) {
                        views.frame.layoutParams.height = event.action.currentHeight
                        isCollapse = event.action.isCollapse
                        views.frame.requestLayout()
                        spaceListSharedActionViewModel.post(
                            SimpleSpaceListSharedAction.UpdateSpaceListShowMod(
                                event.action.isCollapse, event.action.showTopMenus,
                                event.action.isMessageMod,
                                event.action.scrollHeight, event.action.unSelectAlpha
                            )
                        )
                    }
                }
                SpaceHomeEvents.UpdateCurrentSpace -> {
                    if (spacePagerAdapter != null) {
                        // The fragment's own ViewModelProvider gives the
                        // RoomListSharedActionViewModel scoped to that page, so only the visible
                        // room list refreshes its space summary.
                        toFragment(views.spacePageView.currentItem)?.let { frament: Fragment ->
                            ViewModelProvider(frament).get(
                                RoomListSharedActionViewModel::class.java
                            )
                                .post(RoomListSharedAction.UpdateSpaceSummary)
                        }
                    }
                }
                SpaceHomeEvents.RecoverPullView -> {
                    views.pullGroup.animateToDefault()
                }
            }
        }
    }

    /**
     * Turns a swipe into a selection: page 0 selects no space, and page n selects entry n - 1 of
     * the adapter's list.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.tag("SpaceHomeFragment").d("=====onPageSelected position = $position")
            if (position == 0) {
                viewModel.handle(
                    SpaceHomeAction.SpaceSelect(null, false)
                )
            } else {
                val data = spacePagerAdapter?.dataList()
                data?.let {
                    // The size check guards the index: with 3 spaces, page 3 reads index 2, and a
                    // page 4 would send a null space id.
                    val spaceId = if (it.size >= position) {
                        it[position - 1]
                    } else null

                    viewModel.handle(
                        SpaceHomeAction.SpaceSelect(spaceId?.roomId, false)
                    )
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // The shared flag stays true from the first drag until the pager is idle again.
            UserGuideHelper.isSystemOnAnimation = state != ViewPager2.SCROLL_STATE_IDLE
        }
    }

    private fun selectPage(position: Int) {
        if (spacePagerAdapter == null) {
            return
        }
        // A pull animation in progress defers the move. The setup flag is cleared, so the deferred
        // selection is not blocked by it when replayed.
        if (!WeiXinMainPullViewGroup.isIdle) {
            selectPageAfterFlexAnima = true
            isSelectPageOnSetupPage = false
            return
        }
        Timber.tag("========selectPage").d("$position")

        // Detached so the programmatic move does not run onPageSelected and post a selection back
        // to the view model.
        views.spacePageView.unregisterOnPageChangeCallback(pageChangeCallback)
        views.spacePageView.setCurrentItemThen(
            position,
            0L,
            afterPage = {
                views.spacePageView.unregisterOnPageChangeCallback(pageChangeCallback)
                views.spacePageView.registerOnPageChangeCallback(pageChangeCallback)
                spaceListSharedActionViewModel.post(
                    SimpleSpaceListSharedAction.ScrollToSpace)
                isSelectPageOnSetupPage = false
            }
        )
    }

    /**
     * An empty spaces list from SpaceManager means no earlier space is left to return to.
     */
    private fun isRoot(spaceManager: SpaceManager): Boolean {
        return spaceManager.spaces.isEmpty()
    }

    override fun onBackPressed(toolbarButton: Boolean): Boolean {
        if (WeiXinMainPullViewGroup.isPinned) {
            views.pullGroup.animateToDefault()
            return true
        }

        // With no space left on the back stack the press is left to the caller. Otherwise the space
        // shown before is selected again and the press consumed.
        return if (isRoot(spaceStateHandler)) {
            false
        } else {
            val spaceId = spaceStateHandler.spaces.last() as String?
            viewModel.handle(
                SpaceHomeAction.SpaceSelect(spaceId, false, false)
            )
            true
        }
    }

    override fun onDestroyView() {
        // The adapter and callback are released before super, while the binding's views can still
        // be reached.
        views.spacePageView.adapter = null
        views.spacePageView.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun setupSpacePager() {
        // The pager is not refreshed during a pull animation; the flag replays the rebuild later,
        // and the pending page selection is dropped because the rebuild selects a page itself.
        if (!WeiXinMainPullViewGroup.isIdle) {
            setupAfterFlexAnima = true
            selectPageAfterFlexAnima = false
            return // 等待动画结束后再刷新
        }

        val data = withState(spaceListViewModel) { state ->
            state.rootSpacesOrdered?.filter { it.membership != Membership.INVITE } ?: emptyList()
        }
        val adapter = spacePagerAdapter
        if (adapter != null) {
            if (adapter.areListsEqual(data)) {
                Timber.tag("========setupSpacePager").d("break!")
                return
            }
        }
        val spaceId = withState(viewModel) { state -> state.currentSpaceId }
        // A selected space with no pages to show it in is left alone until the space list arrives.
        if (spaceId != null && data.isEmpty()) {
            return
        }

        // Created once; an offscreen limit of 1 keeps one page on each side of the current page
        // alive.
        if (spacePagerAdapter == null) {
            spacePagerAdapter = SpacePagerAdapter(this@SpaceHomeFragment)
            views.spacePageView.offscreenPageLimit = 1
            views.spacePageView.adapter = spacePagerAdapter
        }

        // Detached before submitList, so index shifts in the new list do not post selections;
        // selectPage attaches it again once its move is done.
        views.spacePageView.unregisterOnPageChangeCallback(pageChangeCallback)

        spacePagerAdapter?.submitList(data)

        val spaceIdFromConfig = withState(viewModel) { state ->
            state.homePageContent?.selectSpaceId
        }
        // When the config names another space, handleHomePageConfig selects that space and its page
        // and returns true.
        if (spaceIdFromConfig != spaceId) {
            if (handleHomePageConfig(spaceIdFromConfig)) {
                return
            }
        }

        // With no space selected the pager goes to page 0, the home page.
        val position = if (spaceId != null) toPagePosition(spaceId) else 0
        isSelectPageOnSetupPage = true
        Timber.tag("========selectPage 1").d("$spaceId $position")
        selectPage(position)
    }

    private fun observeHomePageConfig() {
        viewModel.onEach(SpaceHomeViewState::homePageContent) { homePageContent ->
            handleHomePageConfig(homePageContent?.selectSpaceId)
        }
    }

    /**
     * Returns false while there is no adapter or no space page, and when the stored space id
     * already matches the configured one, so the caller keeps its own selection.
     */
    private fun handleHomePageConfig(selectSpaceId: String?): Boolean {
        if (spacePagerAdapter == null) {
            return false
        }
        spacePagerAdapter?.dataList()?.let { spaces ->
            if (spaces.isEmpty()) {
                return false
            }
        }
        if (userPreferencesProvider.getSelectedSpaceId() != selectSpaceId) {
            userPreferencesProvider.setSelectedSpaceId(selectSpaceId)
            viewModel.handle(
                SpaceHomeAction.SpaceSelect(selectSpaceId)
            )
            // Selected here: the currentSpaceId observer ignores it while setup's own selection is in flight.
            selectPage(toPagePosition(selectSpaceId))
            return true
        }
        return false
    }

    // Page 0 is the home page, so space pages are shifted by one; a sub-space is on the page of the
    // root space that holds it
    private fun toPagePosition(spaceId: String?): Int {
        if (spaceId == null) return 0
        val data = spacePagerAdapter?.dataList()
        val children = withState(spaceListViewModel) { it.childSpaces }
        // Depth-first search through childSpaces. The seen set holds the ids already on the
        // current path, so a cycle in the child map cannot recurse forever.
        fun holds(id: String, seen: Set<String>): Boolean = id == spaceId || children[id].orEmpty().any { it.roomId !in seen && holds(it.roomId, seen + id) }
        // Example: list [A, B] with C a child of B. Looking up C gives index 1 and page 2. An id
        // found under no root gives -1 + 1, page 0, as does a missing adapter.
        val index = data?.indexOfFirst { holds(it.roomId, emptySet()) } ?: -1
        return index + 1
    }

    private fun toFragment(position: Int): HomeRoomListFragment? {
        // ViewPager2's fragment adapter tags its page fragments "f" plus the item id, so the
        // lookup goes by the item id rather than the position.
        val itemId = spacePagerAdapter?.getItemId(position) ?: position
        val frament = childFragmentManager.findFragmentByTag("f${itemId}")
        return frament as? HomeRoomListFragment
    }
}
