/*
 * Declares the one action the poll detail page sends its view model, a vote, and its event type,
 * which has no cases.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import io.valleria.core.base.ViewMarker

sealed interface RoomPollDetailAction : ViewMarker {
    data class VoteAction(val pollEventId: String, val optionId: String) : RoomPollDetailAction
}

sealed interface RoomPollDetailViewEvents : io.valleria.core.base.BaseMarker
