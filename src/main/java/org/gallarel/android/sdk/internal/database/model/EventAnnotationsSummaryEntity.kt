/*
 * Collects, as a Realm object tagged by eventId with an optional roomId, a list of reaction
 * summaries and single optional links to edit, references, poll-response and live-location
 * summaries. Every public property forwards to a realmGet$/realmSet$ pair that, in this class,
 * reads or writes a private backing field. The init block sends all seven constructor arguments
 * through those setters. A fresh instance built with no arguments has an empty reaction list and
 * every link null.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity

/**
 * EventAnnotationsSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class EventAnnotationsSummaryEntity(
        eventId: String = "",
        roomId: String? = null,
        reactionsSummary: RealmList<ReactionAggregatedSummaryEntity> = RealmList(),
        editSummary: EditAggregatedSummaryEntity? = null,
        referencesSummaryEntity: ReferencesAggregatedSummaryEntity? = null,
        pollResponseSummary: PollResponseAggregatedSummaryEntity? = null,
        liveLocationShareAggregatedSummary: LiveLocationShareAggregatedSummaryEntity? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface {

    /**
     * The backing fields are declared ahead of init on purpose. Kotlin runs initializers in source
     * order, so placing them after init would reset each value that the constructor had just
     * stored.
     */
    private var _eventId: String = ""
    private var _roomId: String? = null
    /**
     * This is the only collection. Its setter turns null into a new empty RealmList, so callers
     * can iterate reactionsSummary without a null check.
     */
    private var _reactionsSummary: RealmList<ReactionAggregatedSummaryEntity> = RealmList()
    /**
     * The four summary links are optional and independent. Any of them may be null while others
     * are set, and setting one never touches the others.
     */
    private var _editSummary: EditAggregatedSummaryEntity? = null
    private var _referencesSummaryEntity: ReferencesAggregatedSummaryEntity? = null
    private var _pollResponseSummary: PollResponseAggregatedSummaryEntity? = null
    private var _liveLocationShareAggregatedSummary: LiveLocationShareAggregatedSummaryEntity? = null

    /**
     * For example, EventAnnotationsSummaryEntity(eventId = "e1", editSummary = s) stores "e1" and
     * s. It leaves roomId and the three other links null and gives reactionsSummary a new empty
     * list.
     */
    init {
        `realmSet$eventId`(eventId)
        `realmSet$roomId`(roomId)
        `realmSet$reactionsSummary`(reactionsSummary)
        `realmSet$editSummary`(editSummary)
        `realmSet$referencesSummaryEntity`(referencesSummaryEntity)
        `realmSet$pollResponseSummary`(pollResponseSummary)
        `realmSet$liveLocationShareAggregatedSummary`(liveLocationShareAggregatedSummary)
    }

    var eventId: String
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    var roomId: String?
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var reactionsSummary: RealmList<ReactionAggregatedSummaryEntity>
        get() = `realmGet$reactionsSummary`()
        set(value) = `realmSet$reactionsSummary`(value)

    var editSummary: EditAggregatedSummaryEntity?
        get() = `realmGet$editSummary`()
        set(value) = `realmSet$editSummary`(value)

    var referencesSummaryEntity: ReferencesAggregatedSummaryEntity?
        get() = `realmGet$referencesSummaryEntity`()
        set(value) = `realmSet$referencesSummaryEntity`(value)

    var pollResponseSummary: PollResponseAggregatedSummaryEntity?
        get() = `realmGet$pollResponseSummary`()
        set(value) = `realmSet$pollResponseSummary`(value)

    var liveLocationShareAggregatedSummary: LiveLocationShareAggregatedSummaryEntity?
        get() = `realmGet$liveLocationShareAggregatedSummary`()
        set(value) = `realmSet$liveLocationShareAggregatedSummary`(value)

    override fun `realmGet$eventId`(): String = _eventId

    override fun `realmSet$eventId`(value: String) {
        _eventId = value
    }

    override fun `realmGet$roomId`(): String? = _roomId

    override fun `realmSet$roomId`(value: String?) {
        _roomId = value
    }

    override fun `realmGet$reactionsSummary`(): RealmList<ReactionAggregatedSummaryEntity> = _reactionsSummary

    /**
     * A null value is mapped to an empty list rather than stored, which keeps the getter's
     * non-null return type true.
     */
    override fun `realmSet$reactionsSummary`(value: RealmList<ReactionAggregatedSummaryEntity>?) {
        _reactionsSummary = value ?: RealmList()
    }

    override fun `realmGet$editSummary`(): EditAggregatedSummaryEntity? = _editSummary

    override fun `realmSet$editSummary`(value: EditAggregatedSummaryEntity?) {
        _editSummary = value
    }

    override fun `realmGet$referencesSummaryEntity`(): ReferencesAggregatedSummaryEntity? = _referencesSummaryEntity

    override fun `realmSet$referencesSummaryEntity`(value: ReferencesAggregatedSummaryEntity?) {
        _referencesSummaryEntity = value
    }

    override fun `realmGet$pollResponseSummary`(): PollResponseAggregatedSummaryEntity? = _pollResponseSummary

    override fun `realmSet$pollResponseSummary`(value: PollResponseAggregatedSummaryEntity?) {
        _pollResponseSummary = value
    }

    override fun `realmGet$liveLocationShareAggregatedSummary`(): LiveLocationShareAggregatedSummaryEntity? = _liveLocationShareAggregatedSummary

    /**
     * Like the other link setters, this one accepts null to clear the link.
     */
    override fun `realmSet$liveLocationShareAggregatedSummary`(value: LiveLocationShareAggregatedSummaryEntity?) {
        _liveLocationShareAggregatedSummary = value
    }
}
