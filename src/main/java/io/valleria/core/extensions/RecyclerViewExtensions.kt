package io.valleria.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

/** A vertical list, the layout that the app's lists use unless they set their own. */
fun RecyclerView.applyListDefaults() {
    layoutManager = LinearLayoutManager(context)
}

/**
 * Shows [epoxyController]'s models in this list; a list without a layout manager gets the
 * vertical one. [hasFixedSize] when the items never change the list's own size.
 */
fun RecyclerView.configureWith(epoxyController: EpoxyController, hasFixedSize: Boolean = true) {
    if (layoutManager == null) applyListDefaults()
    setHasFixedSize(hasFixedSize)
    adapter = epoxyController.adapter
}

/** Detaches the list from its controller, so the controller no longer holds its views. */
fun RecyclerView.cleanup() {
    adapter = null
}

/** Shows [epoxyController]'s models in this list; with [applyBottomInsets] its last item stays above the system bars. */
fun RecyclerView.setupEpoxy(epoxyController: EpoxyController, applyBottomInsets: Boolean = false) {
    configureWith(epoxyController, hasFixedSize = false)
    if (applyBottomInsets) clipToPadding = false
}
