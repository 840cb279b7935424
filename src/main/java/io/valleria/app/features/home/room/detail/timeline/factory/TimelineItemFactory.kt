/*
 * Chooses, for one timeline event, which factory makes its item. An event the visibility helper
 * hides yields null, and a verification request message goes to the request tile. Other events are
 * routed by their clear type through the when below. Any exception thrown on the way is logged and
 * turned into the default item, which is given the error. A null from any branch becomes a
 * BlankItem_, and the returned model always carries the event's id, so each event gets one model
 * in the list.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import config.AppConfigTask
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import io.valleria.app.features.home.room.detail.timeline.item.BlankItem_
import io.valleria.auth.api.session.Session
import io.valleria.core.analytics.DecryptionFailureTracker
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants
import timber.log.Timber

/**
 * Makes the item of each event of the timeline through the factory of its kind; an event the
 * timeline does not show gets an empty item, and an event whose item fails the default one.
 */
class TimelineItemFactory(
    private val messageItemFactory: MessageItemFactory,
    private val encryptedItemFactory: EncryptedItemFactory,
    private val noticeItemFactory: NoticeItemFactory,
    private val defaultItemFactory: DefaultItemFactory,
    private val encryptionItemFactory: EncryptionItemFactory,
    private val roomCreateItemFactory: RoomCreateItemFactory,
    private val widgetItemFactory: WidgetItemFactory,
    private val verificationConclusionItemFactory: VerificationItemFactory,
    private val callItemFactory: CallItemFactory,
    private val decryptionFailureTracker: DecryptionFailureTracker,
    private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
    private val session: Session,
) {

    fun create(params: TimelineItemFactoryParams): EpoxyModel<*> {
        val event = params.event
        val model = try {
            // Visibility is checked before any type test, so a hidden event never reaches a
            // factory and ends as a blank item.
            if (!timelineEventVisibilityHelper.shouldShowEvent(event, params.highlightedEventId, params.isFromThreadTimeline,
                    params.partialState.rootThreadEventId)) {
                null
            } else if (event.root.getClearContent()?.get("msgtype") == VerificationItemFactory.REQUEST_MSGTYPE) {
                verificationConclusionItemFactory.createRequest(params)
            } else {
                // Branches are tested top to bottom and the first match wins. Example:
                // "m.room.tombstone" matches only NOTICE_TYPES, so noticeItemFactory makes it. A
                // type such as "m.custom" matches nothing and reaches defaultItemFactory.
                when (event.root.getClearType()) {
                    "m.room.message", "m.sticker", in PollResponseDataFactory.POLL_START_TYPES, in AppConfigTask.beaconInfoTypes().values(),
                    VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO -> messageItemFactory.create(params)
                    "m.room.create" -> roomCreateItemFactory.create(params)
                    "m.room.encryption" -> encryptionItemFactory.create(params)
                    "m.room.encrypted" -> encryptedItemFactory.create(params)
                    "im.vector.modular.widgets" -> widgetItemFactory.create(params)
                    in CALL_TYPES -> callItemFactory.create(params)
                    in VERIFICATION_TYPES -> verificationConclusionItemFactory.create(params)
                    in NOTICE_TYPES -> noticeItemFactory.create(params)
                    else -> defaultItemFactory.create(params)
                }
            }
        } catch (throwable: Throwable) {
            // Catching Throwable keeps one failing event from breaking the whole list. The error
            // is passed to the default factory along with the params.
            Timber.e(throwable, "failed to create the item of ${event.eventId}")
            defaultItemFactory.create(params, throwable)
        }
        return (model ?: BlankItem_()).id(event.eventId)
    }

    companion object {
        /**
         * These types get the plain notice item. The creation event is kept out because it has its
         * own factory for the predecessor link.
         */
        private val NOTICE_TYPES = setOf(
            "m.room.member", "m.room.name", "m.room.topic", "m.room.avatar", "m.room.history_visibility",
            "m.room.join_rules", "m.room.power_levels", "m.room.canonical_alias", "m.room.tombstone",
        )
        /**
         * Every one of these call steps goes to callItemFactory, including candidates and
         * select_answer, which EventFormatter gives no line.
         */
        private val CALL_TYPES = setOf("m.call.invite", "m.call.answer", "m.call.hangup", "m.call.reject", "m.call.candidates", "m.call.select_answer")
        /** The steps of a verification in the room show nothing but its conclusion (done, cancel) and the request's tile. */
        private val VERIFICATION_TYPES = setOf("m.key.verification.done", "m.key.verification.cancel", "m.key.verification.ready",
            "m.key.verification.start", "m.key.verification.accept", "m.key.verification.key", "m.key.verification.mac")
    }
}
