/*
 * Turns a list of read receipts into one Epoxy row per receipt, keyed by the member's user id.
 * Each row shows the member's avatar and name and the receipt's time, formatted as date and time.
 * A tap on a row passes that member's user id to the listener.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.auth.api.session.Session
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind

/** The rows of the read receipts sheet: each member who has read the message, and when. */
class DisplayReadReceiptsController(
    private val dateFormatter: DateFormatter,
    private val session: Session,
    private val avatarRender: AvatarRenderer,
) : TypedEpoxyController<List<ReadReceiptData>>() {

    interface Listener {
        fun didSelectUser(userId: String)
    }

    /**
     * The listener is read only when a row is tapped, so a tap does nothing while this is null.
     */
    var listener: Listener? = null

    override fun buildModels(readReceipts: List<ReadReceiptData>) {
        // Each receipt's user id becomes its row id, so each user id should appear only once in
        // the list.
        readReceipts.forEach { receipt ->
            DisplayReadReceiptItem_()
                .id(receipt.userId)
                .matrixItem(MatrixItem.UserItem(receipt.userId, receipt.displayName, receipt.avatarUrl))
                .timestamp(dateFormatter.format(receipt.timestamp, DateFormatKind.DEFAULT_DATE_AND_TIME))
                .avatarRenderer(avatarRender)
                .userClicked { _: Any? -> listener?.didSelectUser(receipt.userId) }
                .addTo(this)
        }
    }
}
