/*
 * Holds the title and description of the learn more sheet. The Parcelable args travel with the
 * fragment, and the state's secondary constructor builds the first state from them. The view model
 * never changes that state: the action and event interfaces declare no members, so handle has
 * nothing to do.
 */
package io.valleria.app.features.settings.devices.v2.more

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionLearnMoreArgs(val title: String, val description: String) : Parcelable

data class SessionLearnMoreViewState(
    val title: String,
    val description: String,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment's args through this constructor.
     */
    constructor(args: SessionLearnMoreArgs) : this(title = args.title, description = args.description)
}

sealed interface SessionLearnMoreAction : ViewMarker

sealed interface SessionLearnMoreViewEvent : BaseMarker

/** What the session manager tells of a session's status (verified or not, inactive): a title and its explanation. */
class SessionLearnMoreViewModel(
    initialState: SessionLearnMoreViewState,
) : EventViewModel<SessionLearnMoreViewState, SessionLearnMoreAction, SessionLearnMoreViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> {
        override fun create(initialState: SessionLearnMoreViewState): SessionLearnMoreViewModel
    }

    /**
     * Mavericks looks up this companion to create the view model, and it delegates to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> by HiltMavericksViewModelFactory(
        SessionLearnMoreViewModel::class.java
    )

    override fun handle(action: SessionLearnMoreAction) = Unit
}
