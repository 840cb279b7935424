/*
 * Turns the room's file uploads in RoomUploadsViewState into one list row each, followed by at
 * most one status row chosen from the paging request. Each file row shows its file name and, under
 * it, the sender and the send time. The status row offers a retry, shows that loading is in
 * progress, offers to load more, or says there are no files. Tapping the retry or load-more row
 * only calls listener; the controller never loads by itself.
 */
package io.valleria.app.features.roomprofile.uploads.files

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewState
import io.valleria.chat.api.session.room.model.message.MessageFileContent
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.StringProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading

/** One row a file: its name, and who sent it when; the last row asks for more while there is more. */
class UploadsFileController(
    private val stringProvider: StringProvider,
    private val dateFormatter: DateFormatter
) : TypedEpoxyController<RoomUploadsViewState>() {

    interface Listener {
        fun loadMore()
        fun onRetry()
    }

    var listener: Listener? = null

    override fun buildModels(data: RoomUploadsViewState?) {
        data ?: return
        data.fileEvents.forEach { upload ->
            val content = upload.contentWithAttachmentContent
            UploadsFileItem_()
                .id(upload.eventId)
                .title((content as? MessageFileContent)?.fileName ?: content.body)
                .subtitle(stringProvider.getString(R.string.uploads_files_subtitle, upload.senderInfo.displayName ?: upload.senderInfo.userId,
                    dateFormatter.format(upload.root.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME)))
                .addTo(this)
        }
        when {
            // Branch order matters: a failed request wins over Loading and hasMore, and hasMore
            // wins over the empty row, so an empty list that can still grow shows the load-more
            // row.
            data.asyncEventsRequest is Fail -> UploadsFileItem_().id("retry").title(stringProvider.getString(R.string.uploads_retry))
                .listener(object : UploadsFileItem.Listener { override fun onItemClicked() { listener?.onRetry() } }).addTo(this)
            data.asyncEventsRequest is Loading -> UploadsFileItem_().id("loading").title(stringProvider.getString(R.string.uploads_loading)).addTo(this)
            data.hasMore -> UploadsFileItem_().id("more").title(stringProvider.getString(R.string.uploads_load_more))
                .listener(object : UploadsFileItem.Listener { override fun onItemClicked() { listener?.loadMore() } }).addTo(this)
            data.fileEvents.isEmpty() -> UploadsFileItem_().id("empty").title(stringProvider.getString(R.string.uploads_files_no_result)).addTo(this)
        }
    }
}
