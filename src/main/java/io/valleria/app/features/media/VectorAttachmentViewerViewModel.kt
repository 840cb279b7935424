/*
 * Handles the viewer's save request: it finds the event again in the room's live timeline, reads
 * its attachment and runs the download use case, and reports the saved file or the error as a
 * one-off event.
 */
package io.valleria.app.features.media

import app.message.ContentWithAttachmentContent
import app.message.fileUrl
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.media.domain.usecase.DownloadMediaUseCase
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewState
import kotlinx.coroutines.launch

/** Saves the media shown in the viewer on the device when asked. */
class VectorAttachmentViewerViewModel(
    initialState: ViewState,
    private val session: Session,
    private val downloadMediaUseCase: DownloadMediaUseCase,
) : EventViewModel<ViewState, VectorAttachmentViewerAction, VectorAttachmentViewerViewEvents>(initialState) {

    override fun handle(action: VectorAttachmentViewerAction) {
        when (action) {
            is VectorAttachmentViewerAction.DownloadMedia -> downloadMedia(action)
        }
    }

    private fun downloadMedia(action: VectorAttachmentViewerAction.DownloadMedia) {
        // The event is looked up by id when the request comes in, not taken from the page.
        val content = session.roomService.get(action.roomId)?.getLiveState()?.getTimelineEvent(action.eventId)
            ?.getLastMessageContent() as? ContentWithAttachmentContent
        val url = content?.fileUrl
        // An unknown room or event, content without an attachment, or an attachment without a URL
        // all end in the same error event, and no download starts.
        if (content == null || url == null) {
            _viewEvents.post(VectorAttachmentViewerViewEvents.ErrorDownloadingMedia(IllegalArgumentException("No media in event ${action.eventId}")))
            return
        }
        viewModelScope.launch {
            // The use case's result is folded into exactly one event, the saved file or the
            // failure.
            downloadMediaUseCase.execute(url, content.body, content.encryptedFileInfo).fold(
                { _viewEvents.post(VectorAttachmentViewerViewEvents.MediaDownloaded(it)) },
                { _viewEvents.post(VectorAttachmentViewerViewEvents.ErrorDownloadingMedia(it)) },
            )
        }
    }

    interface Factory : AssistedViewModelFactory<VectorAttachmentViewerViewModel, ViewState> {
        override fun create(initialState: ViewState): VectorAttachmentViewerViewModel
    }

    companion object : MavericksViewModelFactory<VectorAttachmentViewerViewModel, ViewState> by
        HiltMavericksViewModelFactory<VectorAttachmentViewerViewModel, ViewState>(VectorAttachmentViewerViewModel::class.java)
}
