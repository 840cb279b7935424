/*
 * Resolves the room's conference widget as soon as the view model is made. It then tells the
 * screen either to join the conference with options from JitsiService or to finish. Afterwards it
 * only records the joined url and turns the conference's end into a Finish event.
 */
package io.valleria.app.features.call.conference

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel

/** Joins the conference of the room's Jitsi widget ([JitsiCallViewState]) and closes the screen once it ends. */
class JitsiCallViewModel(
        initialState: JitsiCallViewState,
        private val session: Session,
        private val jitsiService: JitsiService,
) : EventViewModel<JitsiCallViewState, JitsiCallViewActions, JitsiCallViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<JitsiCallViewModel, JitsiCallViewState> {
        override fun create(initialState: JitsiCallViewState): JitsiCallViewModel
    }

    companion object : MavericksViewModelFactory<JitsiCallViewModel, JitsiCallViewState> by HiltMavericksViewModelFactory(
            JitsiCallViewModel::class.java
    )

    init {
        /**
         * An inactive widget counts as missing, just like an unknown id.
         */
        val widget = session.widgetService().getRoomWidget(initialState.roomId, initialState.widgetId)?.takeIf { it.isActive }
        val widgetData = widget?.let { jitsiService.extractJitsiWidgetData(it) }
        /**
         * A widget that is not Jitsi, or that lacks a domain or conference id, also ends here: the
         * state holds the failure and the screen closes.
         */
        if (widget == null || widgetData == null) {
            setState { copy(widget = Fail(IllegalStateException("No conference widget ${initialState.widgetId}"))) }
            _viewEvents.post(JitsiCallViewEvents.Finish)
        } else {
            setState { copy(widget = Success(widget)) }
            // The widget's human name becomes the conference subject.
            _viewEvents.post(JitsiCallViewEvents.JoinConference(
                    jitsiService.conferenceOptions(widgetData, widget.widgetContent.getHumanName(), initialState.enableVideo)))
        }
    }

    override fun handle(action: JitsiCallViewActions) {
        when (action) {
            is JitsiCallViewActions.OnConferenceJoined -> setState { copy(conferenceUrl = action.url) }
            // Leaving never changes state; the screen just closes.
            JitsiCallViewActions.OnConferenceLeft -> _viewEvents.post(JitsiCallViewEvents.Finish)
        }
    }
}
