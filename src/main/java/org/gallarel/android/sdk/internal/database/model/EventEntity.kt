/*
 * Holds one stored event as a Realm model whose public properties each forward to a
 * realmGet$/realmSet$ pair. In this class, that pair reads or writes a private underscore-prefixed
 * field. Data enters through the primary constructor, whose init block pushes every argument
 * through the setters, and later through the property setters; reads come back through the
 * getters. Because the class and its overrides are open, a subclass that overrides a getter or
 * setter takes over both property access and the constructor's writes. Most values are nullable
 * strings, and threadSummaryLatestMessage is the only field that links to another entity.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface

/**
 * EventEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class EventEntity(
        eventId: String? = null,
        age: Long? = null,
        ageLocalTs: Long? = null,
        content: String? = null,
        decryptionErrorCode: String? = null,
        decryptionErrorReason: String? = null,
        decryptionResultJson: String? = null,
        isRootThread: Boolean = false,
        isUseless: Boolean = false,
        isVerificationStateDirty: Boolean? = null,
        originServerTs: Long? = null,
        prevContent: String? = null,
        redacts: String? = null,
        roomId: String? = null,
        rootThreadEventId: String? = null,
        sendStateDetails: String? = null,
        sendStateStr: String? = null,
        sender: String? = null,
        stateKey: String? = null,
        threadSummaryLatestMessage: TimelineEventEntity? = null,
        threadNotificationStateStr: String? = null,
        type: String? = null,
        unsignedData: String? = null,
        numberOfThreads: Int = 0
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface {

    /**
     * These fields hold the values when no override takes over. Each starts at the same default as
     * its constructor parameter and is then overwritten by init. The declarations must stay above
     * the init block, since Kotlin runs property initializers and init blocks in source order;
     * placed below it, they would reset every constructor argument back to its default.
     */
    private var _eventId: String? = null
    private var _age: Long? = null
    private var _ageLocalTs: Long? = null
    private var _content: String? = null
    private var _decryptionErrorCode: String? = null
    private var _decryptionErrorReason: String? = null
    private var _decryptionResultJson: String? = null
    private var _isRootThread: Boolean = false
    private var _isUseless: Boolean = false
    /**
     * _isVerificationStateDirty is a Boolean? with three states: null, true and false.
     * _isRootThread and _isUseless above start false and cannot be null.
     */
    private var _isVerificationStateDirty: Boolean? = null
    private var _originServerTs: Long? = null
    private var _prevContent: String? = null
    private var _redacts: String? = null
    private var _roomId: String? = null
    private var _rootThreadEventId: String? = null
    private var _sendStateDetails: String? = null
    private var _sendStateStr: String? = null
    private var _sender: String? = null
    private var _stateKey: String? = null
    /**
     * Holds a reference to another entity, not a copied value; the setter keeps whatever object it
     * is handed, and null clears the link.
     */
    private var _threadSummaryLatestMessage: TimelineEventEntity? = null
    private var _threadNotificationStateStr: String? = null
    private var _type: String? = null
    private var _unsignedData: String? = null
    /**
     * Primitive Int starting at 0; nothing in this class checks its range, so a negative count is
     * stored as given.
     */
    private var _numberOfThreads: Int = 0

    /**
     * Writes each constructor argument through its setter rather than assigning the field, so an
     * override of a realmSet$ method also receives the initial values. Such an override runs while
     * this constructor is still executing, before any subclass fields are set, so it must not
     * depend on them. Example: EventEntity(eventId = "e1", numberOfThreads = 2) leaves _eventId as
     * "e1", _numberOfThreads as 2 and the other twenty-two fields at their defaults.
     */
    init {
        `realmSet$eventId`(eventId)
        `realmSet$age`(age)
        `realmSet$ageLocalTs`(ageLocalTs)
        `realmSet$content`(content)
        `realmSet$decryptionErrorCode`(decryptionErrorCode)
        `realmSet$decryptionErrorReason`(decryptionErrorReason)
        `realmSet$decryptionResultJson`(decryptionResultJson)
        `realmSet$isRootThread`(isRootThread)
        `realmSet$isUseless`(isUseless)
        `realmSet$isVerificationStateDirty`(isVerificationStateDirty)
        `realmSet$originServerTs`(originServerTs)
        `realmSet$prevContent`(prevContent)
        `realmSet$redacts`(redacts)
        `realmSet$roomId`(roomId)
        `realmSet$rootThreadEventId`(rootThreadEventId)
        `realmSet$sendStateDetails`(sendStateDetails)
        `realmSet$sendStateStr`(sendStateStr)
        `realmSet$sender`(sender)
        `realmSet$stateKey`(stateKey)
        `realmSet$threadSummaryLatestMessage`(threadSummaryLatestMessage)
        `realmSet$threadNotificationStateStr`(threadNotificationStateStr)
        `realmSet$type`(type)
        `realmSet$unsignedData`(unsignedData)
        `realmSet$numberOfThreads`(numberOfThreads)
    }

    /**
     * Neither accessor uses field, so Kotlin gives these properties no backing field. The value
     * lives only in the underscore fields above, or wherever an override of realmGet$/realmSet$
     * keeps it; every property from here down follows this pattern.
     */
    var eventId: String?
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    var age: Long?
        get() = `realmGet$age`()
        set(value) = `realmSet$age`(value)

    var ageLocalTs: Long?
        get() = `realmGet$ageLocalTs`()
        set(value) = `realmSet$ageLocalTs`(value)

    var content: String?
        get() = `realmGet$content`()
        set(value) = `realmSet$content`(value)

    var decryptionErrorCode: String?
        get() = `realmGet$decryptionErrorCode`()
        set(value) = `realmSet$decryptionErrorCode`(value)

    var decryptionErrorReason: String?
        get() = `realmGet$decryptionErrorReason`()
        set(value) = `realmSet$decryptionErrorReason`(value)

    var decryptionResultJson: String?
        get() = `realmGet$decryptionResultJson`()
        set(value) = `realmSet$decryptionResultJson`(value)

    /**
     * Non-null Boolean, so reading it never yields null; an entity built without this argument
     * reports false.
     */
    var isRootThread: Boolean
        get() = `realmGet$isRootThread`()
        set(value) = `realmSet$isRootThread`(value)

    var isUseless: Boolean
        get() = `realmGet$isUseless`()
        set(value) = `realmSet$isUseless`(value)

    /**
     * Callers must treat null separately from false here; an entity built without this argument
     * reports null, not false.
     */
    var isVerificationStateDirty: Boolean?
        get() = `realmGet$isVerificationStateDirty`()
        set(value) = `realmSet$isVerificationStateDirty`(value)

    var originServerTs: Long?
        get() = `realmGet$originServerTs`()
        set(value) = `realmSet$originServerTs`(value)

    var prevContent: String?
        get() = `realmGet$prevContent`()
        set(value) = `realmSet$prevContent`(value)

    var redacts: String?
        get() = `realmGet$redacts`()
        set(value) = `realmSet$redacts`(value)

    var roomId: String?
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var rootThreadEventId: String?
        get() = `realmGet$rootThreadEventId`()
        set(value) = `realmSet$rootThreadEventId`(value)

    var sendStateDetails: String?
        get() = `realmGet$sendStateDetails`()
        set(value) = `realmSet$sendStateDetails`(value)

    var sendStateStr: String?
        get() = `realmGet$sendStateStr`()
        set(value) = `realmSet$sendStateStr`(value)

    var sender: String?
        get() = `realmGet$sender`()
        set(value) = `realmSet$sender`(value)

    var stateKey: String?
        get() = `realmGet$stateKey`()
        set(value) = `realmSet$stateKey`(value)

    /**
     * Returns the linked TimelineEventEntity object itself, so changes made through the returned
     * reference affect the object this entity points to.
     */
    var threadSummaryLatestMessage: TimelineEventEntity?
        get() = `realmGet$threadSummaryLatestMessage`()
        set(value) = `realmSet$threadSummaryLatestMessage`(value)

    var threadNotificationStateStr: String?
        get() = `realmGet$threadNotificationStateStr`()
        set(value) = `realmSet$threadNotificationStateStr`(value)

    var type: String?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)

    var unsignedData: String?
        get() = `realmGet$unsignedData`()
        set(value) = `realmSet$unsignedData`(value)

    /**
     * Reports 0 when the constructor argument is omitted; the property adds no bounds check of its
     * own.
     */
    var numberOfThreads: Int
        get() = `realmGet$numberOfThreads`()
        set(value) = `realmSet$numberOfThreads`(value)

    /**
     * Plain field read. The overrides from here to the end of the class follow the same get/set
     * pattern with no validation or conversion, so in this class a value set is exactly the value
     * read back.
     */
    override fun `realmGet$eventId`(): String? = _eventId

    override fun `realmSet$eventId`(value: String?) {
        _eventId = value
    }

    override fun `realmGet$age`(): Long? = _age

    override fun `realmSet$age`(value: Long?) {
        _age = value
    }

    override fun `realmGet$ageLocalTs`(): Long? = _ageLocalTs

    override fun `realmSet$ageLocalTs`(value: Long?) {
        _ageLocalTs = value
    }

    override fun `realmGet$content`(): String? = _content

    override fun `realmSet$content`(value: String?) {
        _content = value
    }

    override fun `realmGet$decryptionErrorCode`(): String? = _decryptionErrorCode

    override fun `realmSet$decryptionErrorCode`(value: String?) {
        _decryptionErrorCode = value
    }

    override fun `realmGet$decryptionErrorReason`(): String? = _decryptionErrorReason

    override fun `realmSet$decryptionErrorReason`(value: String?) {
        _decryptionErrorReason = value
    }

    override fun `realmGet$decryptionResultJson`(): String? = _decryptionResultJson

    override fun `realmSet$decryptionResultJson`(value: String?) {
        _decryptionResultJson = value
    }

    override fun `realmGet$isRootThread`(): Boolean = _isRootThread

    override fun `realmSet$isRootThread`(value: Boolean) {
        _isRootThread = value
    }

    override fun `realmGet$isUseless`(): Boolean = _isUseless

    override fun `realmSet$isUseless`(value: Boolean) {
        _isUseless = value
    }

    override fun `realmGet$isVerificationStateDirty`(): Boolean? = _isVerificationStateDirty

    override fun `realmSet$isVerificationStateDirty`(value: Boolean?) {
        _isVerificationStateDirty = value
    }

    override fun `realmGet$originServerTs`(): Long? = _originServerTs

    override fun `realmSet$originServerTs`(value: Long?) {
        _originServerTs = value
    }

    override fun `realmGet$prevContent`(): String? = _prevContent

    override fun `realmSet$prevContent`(value: String?) {
        _prevContent = value
    }

    override fun `realmGet$redacts`(): String? = _redacts

    override fun `realmSet$redacts`(value: String?) {
        _redacts = value
    }

    override fun `realmGet$roomId`(): String? = _roomId

    override fun `realmSet$roomId`(value: String?) {
        _roomId = value
    }

    override fun `realmGet$rootThreadEventId`(): String? = _rootThreadEventId

    override fun `realmSet$rootThreadEventId`(value: String?) {
        _rootThreadEventId = value
    }

    override fun `realmGet$sendStateDetails`(): String? = _sendStateDetails

    override fun `realmSet$sendStateDetails`(value: String?) {
        _sendStateDetails = value
    }

    override fun `realmGet$sendStateStr`(): String? = _sendStateStr

    override fun `realmSet$sendStateStr`(value: String?) {
        _sendStateStr = value
    }

    override fun `realmGet$sender`(): String? = _sender

    override fun `realmSet$sender`(value: String?) {
        _sender = value
    }

    override fun `realmGet$stateKey`(): String? = _stateKey

    override fun `realmSet$stateKey`(value: String?) {
        _stateKey = value
    }

    override fun `realmGet$threadSummaryLatestMessage`(): TimelineEventEntity? = _threadSummaryLatestMessage

    override fun `realmSet$threadSummaryLatestMessage`(value: TimelineEventEntity?) {
        _threadSummaryLatestMessage = value
    }

    override fun `realmGet$threadNotificationStateStr`(): String? = _threadNotificationStateStr

    override fun `realmSet$threadNotificationStateStr`(value: String?) {
        _threadNotificationStateStr = value
    }

    override fun `realmGet$type`(): String? = _type

    override fun `realmSet$type`(value: String?) {
        _type = value
    }

    override fun `realmGet$unsignedData`(): String? = _unsignedData

    override fun `realmSet$unsignedData`(value: String?) {
        _unsignedData = value
    }

    /**
     * These two use a primitive Int, so unlike the Long? and Boolean? pairs above they cannot
     * carry null, which the non-null numberOfThreads property relies on.
     */
    override fun `realmGet$numberOfThreads`(): Int = _numberOfThreads

    override fun `realmSet$numberOfThreads`(value: Int) {
        _numberOfThreads = value
    }
}
