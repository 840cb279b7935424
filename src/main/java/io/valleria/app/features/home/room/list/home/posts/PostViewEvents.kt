/*
 * Events a post screen emits: loading with an optional message, a failure with its cause, or
 * opening a room.
 */
package io.valleria.app.features.home.room.list.home.posts

import io.valleria.core.base.BaseMarker

sealed class PostViewEvents : BaseMarker {
    data class Loading(val message: CharSequence? = null) : PostViewEvents()
    data class Failure(val throwable: Throwable) : PostViewEvents()
    data class OpenRoom(val roomId: String) : PostViewEvents()
}
