/*
 * Actions the posts view sends out: open a direct chat with an agent, or listen.
 */
package io.valleria.app.features.home.room.list.home.posts

import io.valleria.core.base.ViewMarker

sealed class PostsAction : ViewMarker {

    data class CreateDmWithAgent(
        val userId: String
    ) : PostsAction()

    data object ListenCustomMethod : PostsAction()

}
