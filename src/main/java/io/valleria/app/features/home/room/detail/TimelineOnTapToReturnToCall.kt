/*
 * Callback that calls the fragment's onTapToReturnToCall on every invocation.
 */
package io.valleria.app.features.home.room.detail

class TimelineOnTapToReturnToCall(private val receiver: TimelineFragment) :
    () -> Unit {
    override fun invoke() {
        receiver.onTapToReturnToCall()
    }
}
