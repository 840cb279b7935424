package io.valleria.app.features.home.room.detail.timeline.helper

import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.chat.api.session.room.send.SendState
import io.valleria.core.error.ErrorFormatter

/**
 * Shows, on the item of a file the user is sending, that it is being uploaded or that the upload
 * failed; nothing once it is sent.
 */
class ContentUploadStateTrackerBinder(
    private val activeSessionHolder: ActiveSessionHolder,
    private val messageColorProvider: MessageColorProvider,
    private val errorFormatter: ErrorFormatter,
) {
    private val bound = HashMap<String, TextView>()

    fun bind(eventId: String, sendState: SendState, stateView: TextView) {
        bound[eventId] = stateView
        stateView.isVisible = sendState.isInProgress() || sendState.hasFailed()
        stateView.setText(if (sendState.hasFailed()) R.string.timeline_upload_failed else R.string.timeline_uploading)
        stateView.setTextColor(messageColorProvider.getMessageTextColor(sendState))
    }

    fun unbind(eventId: String) {
        bound.remove(eventId)
    }
}
