/*
 * Suspend action that opens a URL via the fragment's permalink handler, with an interceptor that
 * finishes the host activity on room navigation.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.app.features.permalink.PermalinkHandler

class TimelineRoomCreateLinkAction(private val fragment: TimelineFragment, private val url: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val permalinkHandler: PermalinkHandler = fragment.permalinkHandler
        permalinkHandler.launch(fragment.requireActivity(), url, TimelineRoomCreateLinkNavigationInterceptor(fragment))
    }
}
