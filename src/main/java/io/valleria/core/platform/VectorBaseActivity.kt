package io.valleria.core.platform

import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel

/**
 * The base of the app's screens that Hilt injects: a Mavericks view, so the screen follows its
 * view models' state (viewModel.onEach { }) and their one-off events.
 */
abstract class VectorBaseActivity<VB : ViewBinding> : VectorBaseActivity2<VB>(), MavericksView {
    /** Called on each state change of the screen's view models. */
    override fun invalidate() = Unit

    fun <E : BaseMarker> observeViewEvents(viewModel: EventViewModel<*, *, E>, observer: (E) -> Unit) =
        viewModel.collectViewEvents(this, observer)

    @JvmName("observeEvents")
    fun <E : BaseMarker> EventViewModel<*, *, E>.observeViewEvents(observer: (E) -> Unit) =
        collectViewEvents(this@VectorBaseActivity, observer)
}
