/*
 * Runs the create-link action in a coroutine on the fragment's view lifecycle scope, which cancels
 * it once the view is destroyed.
 */
package io.valleria.app.features.home.room.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TimelineRoomCreateLinkWithResumed(private val fragment: TimelineFragment, private val url: String) :
    () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            TimelineRoomCreateLinkAction(fragment, url).invoke()
        }
    }
}
