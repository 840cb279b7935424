/*
 * Chooses and builds one of three map items for a live location share from its beacon info event.
 * It works out when the share ends from the event's start time and timeout. It asks room state for
 * the sender's current beacon info, and searches the events referencing this one for the newest
 * position. Every item gets the full media width, half the media height, and the given message
 * attributes.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyModel
import config.AppConfigTask
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.home.room.detail.timeline.item.AbsMessageItem
import io.valleria.app.features.home.room.detail.timeline.item.MessageLiveLocationInactiveItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageLiveLocationItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageLiveLocationStartItem_
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import io.valleria.app.features.location.UrlMapProvider
import io.valleria.auth.api.session.Session
import io.valleria.core.date.DateFormatter
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.core.utils.DimensionConverter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** The items of live location shares: starting, running, or ended. */
class LiveLocationShareMessageItemFactory(
    private val session: Session,
    private val dimensionConverter: DimensionConverter,
    private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val urlMapProvider: UrlMapProvider,
    private val locationPinProvider: LocationPinProvider,
    private val vectorDateFormatter: DateFormatter,
) {

    /**
     * The item of a beacon info event: ended once the sharer's current beacon info is another event
     * or its time has run out; else waiting for a first position, or the map of the last one. A
     * beacon info that is not live (the one that stops a share) shows nothing.
     */
    fun create(params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*>? {
        val event = params.event
        // Events without clear content give no item.
        val content = event.root.getClearContent() ?: return null
        // Only content whose live value is exactly true is shown. A missing key or any other value
        // gives null.
        if (content["live"] != true) return null
        val sender = event.senderInfo
        // The start is m.ts from the content, else the server time, else 0.
        val start = (content["m.ts"] as? Number)?.toLong() ?: event.root.originServerTs ?: 0
        // The end is the start plus the timeout, in milliseconds, since it is compared with
        // currentTimeMillis. For example, an m.ts of 1000 and a timeout of 60000 end at 61000.
        // With no timeout, the share ends at its start.
        val end = start + ((content["timeout"] as? Number)?.toLong() ?: 0)
        // This reads the room's state event for the first type from beaconInfoTypes, with the
        // sender's user id as state key. A missing room or state event gives null.
        val current = session.roomService.get(event.root.roomId.orEmpty())?.getCallState()
            ?.getStateEvent(AppConfigTask.beaconInfoTypes().values().first(), QueryStringValue.Equals(sender.userId))
        // Width is the full maximum media width, and the height is halved for all three items.
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        // The share counts as ended when room state holds a different beacon info for this sender,
        // or when the end time has passed. With no current state event, only the time decides.
        if ((current != null && current.eventId != event.eventId) || end < System.currentTimeMillis()) {
            return MessageLiveLocationInactiveItem_().mapWidth(width).mapHeight(height / 2)
                .leftGuideline(avatarSizeProvider.avatarSize).highlighted(params.isHighlighted).attributes(attributes)
        }
        // The newest referencing m.beacon event by server time gives the last position's URI. If
        // there is none, or it has no m.location.uri string, the share is shown as started and
        // waiting.
        @Suppress("UNCHECKED_CAST")
        val lastLocationUri = params.partialState.referencesOf(event.eventId)
            .filter { it.root.getClearType() == BEACON_LOCATION_TYPE }
            .maxByOrNull { it.root.originServerTs ?: 0 }
            ?.let { (it.root.getClearContent()?.get("m.location") as? Map<String, Any>)?.get("uri") as? String }
            ?: return MessageLiveLocationStartItem_().mapWidth(width).mapHeight(height / 2)
                .leftGuideline(avatarSizeProvider.avatarSize).highlighted(params.isHighlighted).attributes(attributes)
        // For a running share with a position, the item shows the end time in the device's time
        // zone, and the sender is used for the map pin.
        return MessageLiveLocationItem_()
            .currentUserId(session.myUserId)
            .endOfLiveDateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.systemDefault()))
            .vectorDateFormatter(vectorDateFormatter)
            .locationUrl(lastLocationUri)
            .pinMatrixItem(MatrixItem.UserItem(sender.userId, sender.displayName, sender.avatarUrl))
            .mapWidth(width)
            .mapHeight(height / 2)
            .locationPinProvider(locationPinProvider)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)
    }

    companion object {
        /** The type of the events that carry the positions of a live share. */
        const val BEACON_LOCATION_TYPE = "m.beacon"
    }
}
