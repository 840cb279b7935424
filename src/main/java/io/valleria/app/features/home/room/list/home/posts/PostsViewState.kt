/*
 * The Mavericks state for the posts screen. Every field is nullable and starts as null.
 */
package io.valleria.app.features.home.room.list.home.posts

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.chat.api.session.config.FeedPost
import io.valleria.chat.api.session.room.model.Agent

data class PostsViewState(
    val currentSpaceId: String? = null,
    val authorFeed: FeedPost? = null,
    val authorDomain: String? = null,
    val agents: List<Agent>? = null,
) : MavericksState {

    /**
     * Mavericks builds the initial state from SpaceArgs, so only the space id is set at first.
     */
    constructor(args: SpaceArgs) : this(
        currentSpaceId = args.spaceId
    )
}
