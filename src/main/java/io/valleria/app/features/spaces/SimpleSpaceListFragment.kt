/*
 * Shows the spaces as a horizontal Epoxy strip with drag-to-reorder, and keeps the selected space
 * centred by scrolling to it. Taps and drags become actions on the activity-scoped view models.
 * Entries from the shared action stream resize the strip, update the invite badge and toggle the
 * menus. A main-thread handler and delayed posts retry or finish scrolls, and the nested smooth
 * scroller stops the target at a pixel offset instead of at the strip's edge.
 */
package io.valleria.app.features.spaces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.binding.StateListBinding
import app.fontscale.bind
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.home.room.list.RoomListAnimator
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.app.features.home.space.SpaceHomeAction
import io.valleria.app.features.home.space.SpaceHomeViewModel
import io.valleria.app.features.systemnotification.SystemNotificationActivity
import io.valleria.core.extensions.setupEpoxyController
import io.valleria.core.extensions.teardownEpoxyController
import io.valleria.core.utils.ThemeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import io.valleria.app.R.drawable as Drawables
import io.valleria.chat.api.session.room.model.RoomSummary
import kotlin.math.sqrt

/**
 * Acts as the controller's callback, so taps on items in the strip arrive through the overrides
 * below.
 */
class SimpleSpaceListFragment : Hilt_SimpleSpaceListFragment<StateListBinding>(),
    SimpleSpaceSummaryController.Callback {

    private val spaceHomeViewModel: SpaceHomeViewModel by activityViewModel()
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        StateListBinding.inflate(inflater, container, false)

    private val viewModel: SpaceListViewModel by activityViewModel()
    private lateinit var homeActivitySharedActionViewModel: HomeSharedActionViewModel
    /**
     * Set by the first ScrollToSpace action so that only that first request gets a second, delayed
     * scroll.
     */
    private var isScrollOnInit = false
    lateinit var newSpaceController: SimpleSpaceSummaryController
    /**
     * Latest showTopMenus value; the delayed show of the top menus checks it, so a hide that
     * arrives within that delay wins.
     */
    private var showToMenus = false
    private lateinit var spaceListSharedActionViewModel: SimpleSpaceListSharedActionViewModel
    /**
     * Main-looper handler that owns the pending scrollTask, so it can be cancelled on a new scroll
     * request or in onDestroyView.
     */
    private val handle = Handler(Looper.getMainLooper())
    /**
     * Retried scroll that jumps without animation.
     */
    private val scrollTask = Runnable { scrollItemToSelectPosition(false) }

    /**
     * While the controller shows only the selected space, the positions computed from
     * rootSpacesOrdered do not match the adapter, so scrolling waits.
     */
    private fun canScrollItem(): Boolean {
        return !newSpaceController.isShowOnlySelectSpace()
    }

    private fun enableDragAndDropForSpaceController() {
        EpoxyTouchHelper.initDragging(newSpaceController)
            .withRecyclerView(views.groupListView)
            .forHorizontalList()
            .withTarget(NewSpaceSummaryItem::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<NewSpaceSummaryItem>() {
                // Elevation before the lift, restored in clearView; 0 is used if none was
                // recorded.
                var initialElevation: Float? = null
                // Position of the first move in this drag; later moves leave it unchanged.
                var fromPositionM: Int? = null
                // Position of the latest move, so from and to span the whole drag.
                var toPositionM: Int? = null
                // Built when the drag starts, with the space's expanded flag at pickup, and sent
                // on release.
                var dragged: SpaceListAction.OnEndDragging? = null

                override fun isDragEnabledForModel(model: NewSpaceSummaryItem?): Boolean {
                    return model?.canDrag == true
                }

                override fun clearView(
                    model: NewSpaceSummaryItem?,
                    itemView: View?
                ) {
                    itemView?.elevation = initialElevation ?: 0f
                }

                override fun onDragReleased(
                    model: NewSpaceSummaryItem?,
                    itemView: View?
                ) {
                    // Nothing was moved if onModelMoved never ran, so no MoveSpace is sent; the
                    // move is a relative delta, e.g. from 2 to 5 gives +3 and from 5 to 1 gives
                    // -4.
                    if (toPositionM != null && fromPositionM != null && model != null) {
                        val s = model.matrixItem?.id
                        s?.let {
                            viewModel.handle(
                                SpaceListAction.MoveSpace(
                                    it,
                                    toPositionM!! - fromPositionM!!
                                )
                            )
                        }
                    }
                    // The space collapsed when picked up is expanded again once dropped.
                    dragged?.let { viewModel.handle(it) }
                    // Cleared so a later release without a matching start sends no stale end
                    // action.
                    dragged = null
                }

                override fun onDragStarted(
                    model: NewSpaceSummaryItem?,
                    itemView: View?,
                    adapterPosition: Int
                ) {
                    // Reset so a previous drag's positions cannot leak into this one.
                    toPositionM = null
                    fromPositionM = null
                    model?.matrixItem?.id?.let {
                        dragged = SpaceListAction.OnEndDragging(it, model.expanded)
                        viewModel.handle(SpaceListAction.OnStartDragging(it, model.expanded))
                    }
                    itemView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    // Saved before raising the item, so clearView can put it back after the drop.
                    initialElevation = itemView?.elevation
                    itemView?.elevation = 6f
                }

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: NewSpaceSummaryItem?,
                    itemView: View?
                ) {
                    // Only the first move fixes the origin; each later callback passes an
                    // intermediate position.
                    if (fromPositionM == null) {
                        fromPositionM = fromPosition
                    }

                    toPositionM = toPosition
                    itemView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                }
            })
    }

    private fun handleSelectSpace(spaceId: String?) {
        spaceHomeViewModel.handle(
            SpaceHomeAction.SpaceSelect(
                spaceId
            )
        )
    }

    private fun onInviteFriendClicked() {
        homeActivitySharedActionViewModel.post(HomeActivitySharedAction.InviteFriends(false))
    }

    private fun onInvitesCounterClicked() {
        startActivity(
            Intent(
                activity,
                SystemNotificationActivity::class.java
            )
        )
    }

    private fun onRoomSearchClicked() {
        homeActivitySharedActionViewModel.post(HomeActivitySharedAction.OpenRoomFilter)
    }

    private fun onShareSpaceClicked() {
        withState(viewModel) {
            it.currentSpaceId?.let { spaceId ->
                homeActivitySharedActionViewModel.post(
                    HomeActivitySharedAction.ShareSpace(
                        spaceId
                    )
                )
            }
        }
    }


    private fun observeViewEvents() {
        viewModel.observeViewEvents {
            when (it) {
                // Rebuilding re-reads the controller's current data, so the strip shows the new
                // space status.
                SpaceListViewEvents.UpdateSpaceStatus -> {
                    newSpaceController.requestModelBuild()
                }
            }
        }
    }

    /**
     * Scrolls to the selected space and centres it. When only the current space is shown, it
     * retries every 500 ms through scrollTask until the full strip is back.
     */
    fun scrollItemToSelectPosition(smooth: Boolean = true) {
        // Removing the pending retry first keeps at most one scrollTask queued.
        handle.removeCallbacks(scrollTask)
        if (!canScrollItem()) {
            handle.postDelayed(scrollTask, 500)
            return
        }
        // A missing or unmatched current space gives -1, and null rootSpacesOrdered also becomes
        // -1, so after +1 both land on 0, the messages home.
        val index = (withState(viewModel) {
            it.rootSpacesOrdered?.indexOfFirst { space ->
                it.currentSpaceId == space.roomId
            }
        } ?: -1) + 1
        try {
            // Index 0 means no space is selected, so the strip just returns to its start.
            if (index == 0) {
                views.groupListView.smoothScrollToPosition(0)
            } else {
                // The strip lists the messages home first: a current space at index 2 of
                // rootSpacesOrdered gives index 3, its adapter position.
                val position = index
                // Centres a 62 dp item: on a 1080 px screen at 3x density, (1080 - 186) / 2 = 447
                // px from the leading edge.
                val offset: Int =
                    (resources.displayMetrics.widthPixels - ThemeManager.dpToPixelsInt(62)) / 2
                Timber.tag("scrollItemToSelectPosition").d("$position $offset")
                smoothScrollToPositionWithOffset(views.groupListView, position, offset, smooth)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun setupSpaceController() {
        newSpaceController.setCallback(this)
        views.groupListView.setupEpoxyController(
            newSpaceController,
            animator = RoomListAnimator(),
            orientation = RecyclerView.HORIZONTAL
        )
        enableDragAndDropForSpaceController()
    }

    private fun smoothScrollToPositionWithOffset(
        recyclerView: RecyclerView,
        position: Int,
        offset: Int,
        smooth: Boolean = true
    ) {
        // Without animation, the jump is posted four times 10 ms apart, so it still lands if the
        // layout changes between tries.
        if (!smooth) {
            (lifecycleScope.launch {
                for (idx in 0..3) {
                    views.groupListView.post {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            position,
                            offset
                        )

                    }
                    delay(10)
                }
            })
            return
        }
        // Item positions on screen decide whether the smooth scroller can find its target view
        // directly.
        val firstPosition =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val lastPosition =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0

        // If the target is already laid out, onTargetFound can place it at the offset in one
        // animated scroll.
        if (position in firstPosition..lastPosition) {
            linearSmoothScroller.setOffset(offset)
            linearSmoothScroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
        } else {
            // If the target is off screen, the list first jumps next to it on the side it is
            // coming from, so the animated part covers about one item.
            if (position > lastPosition) {
                (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position - 1,
                    offset
                )
            } else {
                (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position + 1,
                    offset
                )
            }

            // Waits 300 ms for the jump to lay out before the final animated scroll to the exact
            // position.
            views.groupListView.postDelayed({
                linearSmoothScroller.setOffset(offset)
                linearSmoothScroller.targetPosition = position
                recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
            }, 300)
        }
    }

    override fun invalidate() {
        // The add button's icon follows the same currentSpaceId test as its click handler: invite
        // friends with no space, share when one is selected.
        withState(viewModel) { state ->
            newSpaceController.update(state)
            views.add.setImageResource(
                if (state.currentSpaceId == null) {
                    Drawables.ic_invite_friend //邀请好友
                } else {
                    Drawables.ic_share_space
                })
        }
    }

    override fun onAddSpaceSelected() {
        homeActivitySharedActionViewModel.post(HomeActivitySharedAction.AddSpace)
    }

    override fun onDestroyView() {
        // Cancels a queued retry, which would otherwise touch views after they are gone.
        handle.removeCallbacks(scrollTask)
        views.groupListView.teardownEpoxyController()
        super.onDestroyView()
    }

    override fun onMessageHomeItemSelected() {
        handleSelectSpace(null)
    }

    override fun onSpaceInviteSelected(spaceSummary: RoomSummary) {
        homeActivitySharedActionViewModel.post(
            HomeActivitySharedAction.OpenSpaceInvite(
                spaceSummary.roomId
            )
        )
    }

    override fun onSpaceSelected(spaceSummary: RoomSummary?, isSubSpace: Boolean) {
        handleSelectSpace(spaceSummary?.roomId)
    }

    override fun onSpaceSettings(spaceSummary: RoomSummary) {
        homeActivitySharedActionViewModel.post(
            HomeActivitySharedAction.ShowSpaceSettings(
                spaceSummary.roomId
            )
        )
    }

    override fun onToggleExpand(spaceSummary: RoomSummary) {
        viewModel.handle(SpaceListAction.ToggleExpand(spaceSummary))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeActivitySharedActionViewModel =
            activityViewModelProvider[HomeSharedActionViewModel::class.java]
        spaceListSharedActionViewModel =
            activityViewModelProvider[SimpleSpaceListSharedActionViewModel::class.java]
        // Collected in the view lifecycle's scope, so collection ends with the view. Each action
        // is handled on the main thread because it touches views.
        spaceListSharedActionViewModel.stream().onEach {
            withContext(Dispatchers.Main) {
                when (it) {
                    SimpleSpaceListSharedAction.HideAddTips -> {
                        newSpaceController.hideSpaceAddTips()
                    }
                    is SimpleSpaceListSharedAction.ScrollToSpace -> {
                        // Scrolls at once. The first time, it scrolls again 500 ms later, in case
                        // the list was not laid out yet.
                        scrollItemToSelectPosition()
                        if (!isScrollOnInit) {
                            isScrollOnInit = true
                            view.postDelayed({
                                scrollItemToSelectPosition()
                            }, 500)
                        }
                    }
                    is SimpleSpaceListSharedAction.UpdateInviteCount -> {
                        views.unreadBadge.render(
                            UnreadCounterBadgeView.State.Count(
                                count = it.count,
                                show = true
                            )
                        )
                    }
                    is SimpleSpaceListSharedAction.UpdateSpaceListShowMod -> {
                        // The notify button and invite counter appear only in message mode.
                        views.notify.isVisible = it.isMessageMod()
                        views.invitesCountContainer.isVisible = it.isMessageMod()
                        // Hiding is immediate while showing is delayed, so the menus do not appear
                        // before the strip has changed size.
                        if (!it.showTopMenus) {
                            views.topMenus.isVisible = false
                        }
                        showToMenus = it.showTopMenus
                        // Collapsed mode shows only the current space; scrolling then defers
                        // through scrollTask until the full list returns.
                        newSpaceController.setShowOnlyCurrentSpace(it.isCollapse())
                        scrollItemToSelectPosition(false)
                        if (it.showTopMenus) {
                            // After 300 ms the menus are shown only if no later action has set
                            // showToMenus to false.
                            views.groupListView.postDelayed({
                                if (showToMenus) {
                                    views.topMenus.isVisible = true
                                }
                            }, 300)
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Reads the state at click time, so the action matches the icon set in invalidate.
        views.add.bind {
            withState(viewModel) {
                if (it.currentSpaceId == null) {
                    onInviteFriendClicked()
                } else {
                    onShareSpaceClicked()
                }
            }

        }

        views.search.bind {
            onRoomSearchClicked()
        }

        views.notify.bind {
            onInvitesCounterClicked()
        }

        setupSpaceController()
        observeViewEvents()
    }

    override fun sendFeedBack() {
        homeActivitySharedActionViewModel.post(HomeActivitySharedAction.SendSpaceFeedBack)
    }

    /**
     * Created on first use because it needs the fragment's context. A fixed 300 ms makes each
     * smooth scroll take the same time whatever the distance.
     */
    private val linearSmoothScroller: SimpleLinearSmoothScroller by lazy {
        SimpleLinearSmoothScroller(
            requireContext()
        ).apply {
            setSmoothScroll(true)
            setFixedScrollTime(300)
        }
    }

    /**
     * Smooth scroller that stops the target offset pixels from the start edge, with an optional
     * fixed duration and speed.
     */
    class SimpleLinearSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        private var offset: Int = 0

        fun getOffset(): Int {
            return offset
        }

        fun setOffset(offset: Int) {
            this.offset = offset
        }

        private var fixedScrollTime: Int = 0
        fun getFixedScrollTime(): Int {
            return fixedScrollTime
        }

        fun setFixedScrollTime(fixedTime: Int) {
            this.fixedScrollTime = fixedTime
        }

        private var smoothScroll = true
        fun setSmoothScroll(enable: Boolean) {
            this.smoothScroll = enable
        }

        fun getSmoothScroll(): Boolean {
            return smoothScroll
        }

        /**
         * A positive fixedScrollTime replaces the distance-based time for both deceleration and
         * scrolling; 0 keeps the default calculation.
         */
        override fun calculateTimeForDeceleration(dx: Int): Int {
            if (fixedScrollTime > 0) {
                return fixedScrollTime
            }

            return super.calculateTimeForDeceleration(dx)
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            if (fixedScrollTime > 0) {
                return fixedScrollTime
            }

            return super.calculateTimeForScrolling(dx)
        }

        /**
         * With smoothScroll off, the speed is 10 / densityDpi ms per pixel, e.g. 10 / 480 ≈ 0.021
         * ms per pixel at 480 dpi.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            if (smoothScroll) {
                return super.calculateSpeedPerPixel(displayMetrics)
            } else {
                return 10f / displayMetrics.densityDpi
            }
        }

        /**
         * Replaces the action set by the default handling with one that stops the target at the
         * offset instead of at the edge.
         */
        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: RecyclerView.SmoothScroller.Action
        ) {
            super.onTargetFound(targetView, state, action)
            // Distance that would put the target's start at the list's start; the offset is
            // applied below.
            val dx = calculateDxToMakeVisible(targetView, LinearSmoothScroller.SNAP_TO_START)
            val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
            // Worked case: a target whose start is 400 px in gives dx -400, so the scroll is 400 -
            // 447 = -47 px, leaving its start at 447.
            val distance = sqrt(((-dx - offset) * (-dx - offset) + dy * dy).toDouble()).toInt()
            val time = calculateTimeForDeceleration(distance)
            if (time > 0) {
                // Scrolls by -dx - offset and -dy over the computed time, with the decelerate
                // interpolator; a time of 0 leaves the default action in place.
                action.update(-dx - offset, -dy, time, mDecelerateInterpolator)
            }
        }

    }
}
