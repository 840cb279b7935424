package io.valleria.app.features.reactions

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.reactions.data.EmojiItem
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.ViewMarker

/** What the search of the reaction picker shows: the query typed, and the emojis it finds. */
data class EmojiSearchResultViewState(
    val query: String = "",
    val results: List<EmojiItem> = emptyList(),
) : MavericksState

sealed interface EmojiSearchAction : ViewMarker {
    data class UpdateQuery(val queryString: String) : EmojiSearchAction
}

/** The search tells nothing once. */
sealed interface EmojiSearchEvent : BaseMarker
