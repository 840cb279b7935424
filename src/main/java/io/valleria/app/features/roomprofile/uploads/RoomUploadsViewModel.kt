/*
 * Requests uploads a page at a time from the room's uploads service, starting at construction, and
 * appends each page to the state's lists. The paging token lives in a field outside the state and
 * carries where one page ended into the next request. The loading state and hasMore gate every
 * request, so Retry and LoadMore need no logic of their own.
 */
package io.valleria.app.features.roomprofile.uploads

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.MessageImageContent
import io.valleria.chat.api.session.room.model.message.MessageVideoContent
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

/** Pages back through the files shared in the room, images and videos apart from the other files. */
class RoomUploadsViewModel(
    initialState: RoomUploadsViewState,
    private val session: Session
) : EventViewModel<RoomUploadsViewState, RoomUploadsAction, RoomUploadsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> {
        override fun create(initialState: RoomUploadsViewState): RoomUploadsViewModel
    }

    companion object : MavericksViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> by HiltMavericksViewModelFactory(RoomUploadsViewModel::class.java) {
        private const val PAGE_SIZE = 50
    }

    private val room = session.roomService.get(initialState.roomId)

    /** Where the next page starts; null before the first. */
    private var token: String? = null

    init {
        handleLoadMore()
    }

    override fun handle(action: RoomUploadsAction) {
        when (action) {
            RoomUploadsAction.Retry, RoomUploadsAction.LoadMore -> handleLoadMore()
        }
    }

    private fun handleLoadMore() = withState { state ->
        if (state.asyncEventsRequest is Loading || !state.hasMore || room == null) return@withState
        setState { copy(asyncEventsRequest = Loading()) }
        viewModelScope.launch {
            try {
                val result = room.uploadsService.getUploads(PAGE_SIZE, token)
                // Updated only on success, so after a failure Retry asks again for the same page.
                token = result.nextToken
                // partition keeps order: [image, pdf, video] gives media [image, video] and files
                // [pdf].
                val (media, files) = result.uploadEvents.partition {
                    it.contentWithAttachmentContent is MessageImageContent || it.contentWithAttachmentContent is MessageVideoContent
                }
                setState { copy(mediaEvents = mediaEvents + media, fileEvents = fileEvents + files, hasMore = result.hasMore, asyncEventsRequest = Success(Unit)) }
            } catch (failure: Throwable) {
                // Fail replaces Loading, which lets the next LoadMore or Retry through; hasMore is
                // left unchanged.
                setState { copy(asyncEventsRequest = Fail(failure)) }
                _viewEvents.post(RoomUploadsViewEvents.Failure(failure))
            }
        }
    }
}
