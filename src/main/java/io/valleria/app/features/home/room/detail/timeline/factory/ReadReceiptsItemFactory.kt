/*
 * Builds the read receipt row under an event from its receipts, leaving out the user's own and
 * ordering the rest newest first.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptsItem
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptsItem_
import io.valleria.auth.api.session.Session

/** The item under an event that shows who has read up to it (the user excepted), the latest first. */
class ReadReceiptsItemFactory(
    private val avatarRenderer: AvatarRenderer,
    private val session: Session,
) {
    fun create(
        eventId: String,
        readReceipts: List<ReadReceiptData>,
        callback: TimelineEventController.Callback?,
        isFromThreadTimeLine: Boolean,
    ): ReadReceiptsItem? {
        val receipts = readReceipts.filter { it.userId != session.myUserId }.sortedByDescending { it.timestamp }
        // No row when no receipt is left after the user's own is removed, and never in a thread
        // timeline.
        if (receipts.isEmpty() || isFromThreadTimeLine) return null
        // The id derives from the event id, so the row stays matched to its event; a click passes
        // the filtered, sorted list.
        return ReadReceiptsItem_()
            .id("read_receipts_$eventId")
            .eventId(eventId)
            .readReceipts(receipts)
            .avatarRenderer(avatarRenderer)
            .clickListener { _ -> callback?.onReadReceiptsClicked(receipts) }
    }
}
