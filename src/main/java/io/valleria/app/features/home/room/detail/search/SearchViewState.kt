package io.valleria.app.features.home.room.detail.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.search.EventAndSender

/** The search of a room's messages: the term, the results found so far (newest first) and the request going on. */
data class SearchViewState(
    val roomId: String,
    val searchTerm: String? = null,
    val searchResult: List<EventAndSender> = emptyList(),
    val highlights: List<String> = emptyList(),
    val hasMoreResult: Boolean = false,
    val asyncSearchRequest: Async<Unit> = Uninitialized,
) : MavericksState {
    constructor(args: SearchArgs) : this(roomId = args.roomId)
}
