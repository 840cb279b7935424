/*
 * Function object that passes each conference event it receives to the fragment's
 * onBroadcastJitsiEvent.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.app.features.call.conference.ConferenceEvent

class TimelineOnBroadcastJitsiEvent(private val receiver: TimelineFragment) :
    (ConferenceEvent) -> Unit {
    override fun invoke(p0: ConferenceEvent) {
        receiver.onBroadcastJitsiEvent(p0)
    }
}
