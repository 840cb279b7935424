package io.valleria.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyController

/** A vertical list, the layout that the app's lists use unless they set their own. */
fun RecyclerView.applyListDefaults() {
    layoutManager = LinearLayoutManager(context)
}

/**
 * Shows [epoxyController]'s models in this list; a list without a layout manager gets the
 * vertical one. [hasFixedSize] when the items never change the list's own size; [disableItemAnimation]
 * drops the item animations; [showDivider] draws a line between the items.
 */
fun RecyclerView.configureWith(
    epoxyController: EpoxyController,
    hasFixedSize: Boolean = true,
    disableItemAnimation: Boolean = false,
    showDivider: Boolean = false
) {
    if (layoutManager == null) applyListDefaults()
    setHasFixedSize(hasFixedSize)
    if (disableItemAnimation) itemAnimator = null
    if (showDivider) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    adapter = epoxyController.adapter
}

/** Detaches the list from its controller, so the controller no longer holds its views. */
fun RecyclerView.cleanup() {
    adapter = null
}

/**
 * Shows [itemsController]'s models in this list, its item views taken from [viewPool] when one is
 * given; [supportNesting] when lists nested in it share that pool, so detached children go back
 * to it. [isTopAppBarAppearingOverlay] is for lists under a bar drawn over them.
 */
fun RecyclerView.setUpRecyclerView(
    itemsController: EpoxyController,
    viewPool: RecyclerView.RecycledViewPool? = null,
    supportNesting: Boolean = false,
    isTopAppBarAppearingOverlay: Boolean = false,
) {
    viewPool?.let { setRecycledViewPool(it) }
    layoutManager = LinearLayoutManager(context).apply { recycleChildrenOnDetach = supportNesting }
    configureWith(itemsController, hasFixedSize = false)
}

fun RecyclerView.clearRecyclerView() = cleanup()
/** Shows [epoxyController]'s models in this list; with [applyBottomInsets] its last item stays above the system bars. */
fun RecyclerView.setupEpoxy(epoxyController: EpoxyController, applyBottomInsets: Boolean = false) {
    configureWith(epoxyController, hasFixedSize = false)
    if (applyBottomInsets) {
        clipToPadding = false
        applySafeInsetsBottom()
    }
}

/** Shows [epoxyController]'s models in a list laid out in [orientation], its items moved by [animator]. */
fun RecyclerView.setupEpoxyController(
    epoxyController: EpoxyController,
    animator: RecyclerView.ItemAnimator? = null,
    orientation: Int = RecyclerView.VERTICAL,
) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    itemAnimator = animator
    configureWith(epoxyController, hasFixedSize = false)
}

fun RecyclerView.teardownEpoxyController() = cleanup()
