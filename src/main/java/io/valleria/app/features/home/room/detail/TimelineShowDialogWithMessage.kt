/*
 * Function object that passes each message string to the fragment's showDialogWithMessage.
 */
package io.valleria.app.features.home.room.detail

class TimelineShowDialogWithMessage(private val receiver: TimelineFragment) :
    (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.showDialogWithMessage(p0)
    }
}
