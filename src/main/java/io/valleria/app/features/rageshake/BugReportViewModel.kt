/*
 * Keeps the bug report screen's state in step with a report being collected. The screen forwards
 * each progress step and the outcome as actions. handle stores progress in the state, and at the
 * end clears it and posts a one-off event. The initial state comes from the screen's arguments,
 * and init then fills in the signed-in user.
 */
package io.valleria.app.features.rageshake

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

/**
 * What the screen reports while a report is collected: progress steps, then exactly one of Sent or
 * Failed.
 */
sealed interface BugReportAction : ViewMarker {
    data class Progress(val progress: Int) : BugReportAction
    data object Sent : BugReportAction
    data class Failed(val reason: String?) : BugReportAction
}

/**
 * Posted once when a report ends, so the screen reacts a single time rather than on every state
 * render.
 */
sealed interface BugReportViewEvents : BaseMarker {
    data object Sent : BugReportViewEvents
    data class Failed(val reason: String?) : BugReportViewEvents
}

/**
 * Follows a report while it is collected: the screen reports each step, and the view model keeps
 * it in the state and says when it is over. The report names the signed-in account.
 */
class BugReportViewModel(
    initialState: BugReportState,
    activeSessionHolder: ActiveSessionHolder,
) : EventViewModel<BugReportState, BugReportAction, BugReportViewEvents>(initialState) {

    init {
        // userId stays null when there is no active session.
        setState { copy(userId = activeSessionHolder.getSafeActiveSession()?.myUserId) }
    }

    override fun handle(action: BugReportAction) {
        when (action) {
            is BugReportAction.Progress -> setState { copy(sendingProgress = action.progress) }
            // Clearing sendingProgress first makes isSending false, so the screen leaves its
            // sending state before it handles the event; Failed does the same.
            BugReportAction.Sent -> {
                setState { copy(sendingProgress = null) }
                _viewEvents.post(BugReportViewEvents.Sent)
            }
            is BugReportAction.Failed -> {
                setState { copy(sendingProgress = null) }
                _viewEvents.post(BugReportViewEvents.Failed(action.reason))
            }
        }
    }

    interface Factory : AssistedViewModelFactory<BugReportViewModel, BugReportState> {
        override fun create(initialState: BugReportState): BugReportViewModel
    }

    /**
     * The companion hands Mavericks view model creation to HiltMavericksViewModelFactory for this
     * class.
     */
    companion object : MavericksViewModelFactory<BugReportViewModel, BugReportState> by HiltMavericksViewModelFactory(
        BugReportViewModel::class.java
    )
}
