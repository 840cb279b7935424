/*
 * Builds the timeline item for a room's creation event. When the event's content names a
 * predecessor room and a permalink to it can be made, the item shows the continuation text and
 * then a clickable link that hands that permalink to the screen's callback. In every other case
 * the plain notice from NoticeItemFactory is returned.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.text.FormattedEvent
import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.item.RoomCreateItem_
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences

/** The item of the creation of the room: the notice of who created it. */
class RoomCreateItemFactory(
    private val stringProvider: StringProvider,
    private val userPreferences: UserPreferences,
    private val session: Session,
    private val noticeItemFactory: NoticeItemFactory,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        // A creation event without a "predecessor" map, or with one lacking a string "room_id",
        // falls through to the notice on the next line.
        val predecessor = params.event.root.getClearContent()?.get("predecessor") as? Map<*, *>
        val roomId = predecessor?.get("room_id") as? String ?: return noticeItemFactory.create(params)
        // When no permalink can be made, the link has no target, so the notice is used here too.
        val permalink = session.permalinkService().createPermalink(roomId) ?: return noticeItemFactory.create(params)
        val link = stringProvider.getString(R.string.room_tombstone_predecessor_link)
        val text = SpannableStringBuilder(stringProvider.getString(R.string.room_tombstone_continuation_description)).append("\n")
        // The link text and its span are appended in one call, so the span covers exactly the link
        // after the newline. A click does nothing when params.callback is null.
        text.append(link, object : ClickableSpan() {
            override fun onClick(widget: View) {
                params.callback?.onRoomCreateLinkClicked(permalink)
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The event's id becomes the model id, as in TimelineItemFactory, so the item keeps its
        // identity across list rebuilds.
        return RoomCreateItem_().id(params.event.eventId).text(FormattedEvent(text))
    }
}
