/*
 * Holds one room's summary as a Realm model. It has a constructor with a default for every value,
 * private backing fields, public properties and realmGet$/realmSet$ pairs from the proxy
 * interface. At construction each argument goes through init to its realmSet$ method and then to
 * its field. After that, every property read or write goes through realmGet$ or realmSet$, so
 * overriding those methods changes storage for all property users. Each RealmList setter turns
 * null into an empty list, so list getters in this class never return null.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.valleria.chat.api.session.room.model.RoomSummary
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity

/**
 * RoomSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomSummaryEntity(
        roomId: String = "",
        otherMemberIds: RealmList<String> = RealmList(),
        roomType: String? = null,
        flattenParentIds: String? = null,
        displayName: String? = null,
        topic: String? = null,
        name: String? = null,
        avatarUrl: String? = null,
        lastActivityTime: Long? = null,
        isHiddenFromUser: Boolean = false,
        latestPreviewableEvent: TimelineEventEntity? = null,
        inviterId: String? = null,
        hasUnreadMessages: Boolean = false,
        notificationCount: Int = 0,
        highlightCount: Int = 0,
        threadNotificationCount: Int = 0,
        threadHighlightCount: Int = 0,
        heroes: RealmList<String> = RealmList(),
        isDirect: Boolean = false,
        isEncrypted: Boolean = false,
        encryptionEventTs: Long? = null,
        e2eAlgorithm: String? = null,
        directUserId: String? = null,
        isServerNotice: Boolean = false,
        directParentNames: RealmList<String> = RealmList(),
        children: RealmList<SpaceChildSummaryEntity> = RealmList(),
        joinedMembersCount: Int? = null,
        invitedMembersCount: Int? = null,
        userJoinedTime: Long? = null,
        membershipStr: String? = null,
        isFavourite: Boolean = false,
        tags: RealmList<RoomTagEntity> = RealmList(),
        isLowPriority: Boolean = false,
        joinRulesStr: String? = null,
        versioningStateStr: String? = null,
        canonicalAlias: String? = null,
        aliases: RealmList<String> = RealmList(),
        flatAliases: String? = null,
        userDrafts: UserDraftsEntity? = null,
        readMarkerId: String? = null,
        normalizedDisplayName: String? = null,
        hasFailedSending: Boolean = false,
        parents: RealmList<SpaceParentSummaryEntity> = RealmList(),
        updateFlag: Long = 0L,
        roomEncryptionTrustLevelStr: String? = null,
        accessHash: String? = null,
        breadcrumbsIndex: Int = RoomSummary.NOT_IN_BREADCRUMBS,
        directUserPresence: UserPresenceEntity? = null,
        config: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface {

    // These fields hold the values for an instance whose accessors are not overridden. Each
    // initializer is only a placeholder, because init writes every field again from the
    // constructor arguments. Kotlin runs property initializers and init blocks in the order they
    // appear, so these declarations must stay above init. If they were moved below it, their
    // initializers would run second and reset every value that init had just written.
    private var _roomId: String = ""
    // This empty list is replaced when init calls realmSet$otherMemberIds, so the getter never
    // returns it.
    private var _otherMemberIds: RealmList<String> = RealmList()
    private var _roomType: String? = null
    private var _flattenParentIds: String? = null
    private var _displayName: String? = null
    private var _topic: String? = null
    private var _name: String? = null
    private var _avatarUrl: String? = null
    // Long?, and the Int? and Boolean? fields below, keep null as a separate state from 0 or
    // false, and their getters return null as it is.
    private var _lastActivityTime: Long? = null
    private var _isHiddenFromUser: Boolean = false
    private var _latestPreviewableEvent: TimelineEventEntity? = null
    private var _inviterId: String? = null
    private var _hasUnreadMessages: Boolean = false
    private var _notificationCount: Int = 0
    private var _highlightCount: Int = 0
    private var _threadNotificationCount: Int = 0
    private var _threadHighlightCount: Int = 0
    private var _heroes: RealmList<String> = RealmList()
    private var _isDirect: Boolean = false
    private var _isEncrypted: Boolean = false
    private var _encryptionEventTs: Long? = null
    private var _e2eAlgorithm: String? = null
    private var _directUserId: String? = null
    private var _isServerNotice: Boolean = false
    private var _directParentNames: RealmList<String> = RealmList()
    private var _children: RealmList<SpaceChildSummaryEntity> = RealmList()
    private var _joinedMembersCount: Int? = null
    private var _invitedMembersCount: Int? = null
    private var _userJoinedTime: Long? = null
    private var _membershipStr: String? = null
    private var _isFavourite: Boolean = false
    private var _tags: RealmList<RoomTagEntity> = RealmList()
    private var _isLowPriority: Boolean = false
    private var _joinRulesStr: String? = null
    private var _versioningStateStr: String? = null
    private var _canonicalAlias: String? = null
    private var _aliases: RealmList<String> = RealmList()
    private var _flatAliases: String? = null
    private var _userDrafts: UserDraftsEntity? = null
    private var _readMarkerId: String? = null
    private var _normalizedDisplayName: String? = null
    private var _hasFailedSending: Boolean = false
    private var _parents: RealmList<SpaceParentSummaryEntity> = RealmList()
    private var _updateFlag: Long = 0L
    private var _roomEncryptionTrustLevelStr: String? = null
    private var _accessHash: String? = null
    // This 0 does not survive construction. init always writes the constructor argument, whose
    // default is RoomSummary.NOT_IN_BREADCRUMBS, so an instance built without that argument holds
    // that constant and not 0.
    private var _breadcrumbsIndex: Int = 0
    private var _directUserPresence: UserPresenceEntity? = null
    private var _config: String? = null

    // Each constructor argument goes through its realmSet$ method instead of a direct field
    // assignment, so the first write and later writes share one path. These are calls to open
    // methods made from a constructor. If a subclass overrides a setter, its version runs here
    // before the subclass's own fields have been initialized.
    init {
        `realmSet$roomId`(roomId)
        // Kotlin evaluates default arguments on every call, so each instance built without
        // otherMemberIds gets its own new RealmList and no list is shared between instances.
        `realmSet$otherMemberIds`(otherMemberIds)
        `realmSet$roomType`(roomType)
        `realmSet$flattenParentIds`(flattenParentIds)
        `realmSet$displayName`(displayName)
        `realmSet$topic`(topic)
        `realmSet$name`(name)
        `realmSet$avatarUrl`(avatarUrl)
        `realmSet$lastActivityTime`(lastActivityTime)
        `realmSet$isHiddenFromUser`(isHiddenFromUser)
        `realmSet$latestPreviewableEvent`(latestPreviewableEvent)
        `realmSet$inviterId`(inviterId)
        `realmSet$hasUnreadMessages`(hasUnreadMessages)
        `realmSet$notificationCount`(notificationCount)
        `realmSet$highlightCount`(highlightCount)
        `realmSet$threadNotificationCount`(threadNotificationCount)
        `realmSet$threadHighlightCount`(threadHighlightCount)
        `realmSet$heroes`(heroes)
        `realmSet$isDirect`(isDirect)
        `realmSet$isEncrypted`(isEncrypted)
        `realmSet$encryptionEventTs`(encryptionEventTs)
        `realmSet$e2eAlgorithm`(e2eAlgorithm)
        `realmSet$directUserId`(directUserId)
        `realmSet$isServerNotice`(isServerNotice)
        `realmSet$directParentNames`(directParentNames)
        `realmSet$children`(children)
        `realmSet$joinedMembersCount`(joinedMembersCount)
        `realmSet$invitedMembersCount`(invitedMembersCount)
        `realmSet$userJoinedTime`(userJoinedTime)
        `realmSet$membershipStr`(membershipStr)
        `realmSet$isFavourite`(isFavourite)
        `realmSet$tags`(tags)
        `realmSet$isLowPriority`(isLowPriority)
        `realmSet$joinRulesStr`(joinRulesStr)
        `realmSet$versioningStateStr`(versioningStateStr)
        `realmSet$canonicalAlias`(canonicalAlias)
        `realmSet$aliases`(aliases)
        `realmSet$flatAliases`(flatAliases)
        `realmSet$userDrafts`(userDrafts)
        `realmSet$readMarkerId`(readMarkerId)
        `realmSet$normalizedDisplayName`(normalizedDisplayName)
        `realmSet$hasFailedSending`(hasFailedSending)
        `realmSet$parents`(parents)
        `realmSet$updateFlag`(updateFlag)
        `realmSet$roomEncryptionTrustLevelStr`(roomEncryptionTrustLevelStr)
        `realmSet$accessHash`(accessHash)
        `realmSet$breadcrumbsIndex`(breadcrumbsIndex)
        `realmSet$directUserPresence`(directUserPresence)
        `realmSet$config`(config)
    }

    // Each public property only forwards: the getter calls realmGet$ and the setter calls
    // realmSet$, with no caching. Code that writes a value must use the property or the setter and
    // not the private field, or an override of the accessors will not see the change.
    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    // With the accessors shown here, the getter returns the stored list itself and not a copy.
    // Adding to or removing from the returned list changes this summary without any call to the
    // setter.
    var otherMemberIds: RealmList<String>
        get() = `realmGet$otherMemberIds`()
        set(value) = `realmSet$otherMemberIds`(value)

    var roomType: String?
        get() = `realmGet$roomType`()
        set(value) = `realmSet$roomType`(value)

    var flattenParentIds: String?
        get() = `realmGet$flattenParentIds`()
        set(value) = `realmSet$flattenParentIds`(value)

    var displayName: String?
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)

    var topic: String?
        get() = `realmGet$topic`()
        set(value) = `realmSet$topic`(value)

    var name: String?
        get() = `realmGet$name`()
        set(value) = `realmSet$name`(value)

    var avatarUrl: String?
        get() = `realmGet$avatarUrl`()
        set(value) = `realmSet$avatarUrl`(value)

    var lastActivityTime: Long?
        get() = `realmGet$lastActivityTime`()
        set(value) = `realmSet$lastActivityTime`(value)

    var isHiddenFromUser: Boolean
        get() = `realmGet$isHiddenFromUser`()
        set(value) = `realmSet$isHiddenFromUser`(value)

    var latestPreviewableEvent: TimelineEventEntity?
        get() = `realmGet$latestPreviewableEvent`()
        set(value) = `realmSet$latestPreviewableEvent`(value)

    var inviterId: String?
        get() = `realmGet$inviterId`()
        set(value) = `realmSet$inviterId`(value)

    var hasUnreadMessages: Boolean
        get() = `realmGet$hasUnreadMessages`()
        set(value) = `realmSet$hasUnreadMessages`(value)

    var notificationCount: Int
        get() = `realmGet$notificationCount`()
        set(value) = `realmSet$notificationCount`(value)

    var highlightCount: Int
        get() = `realmGet$highlightCount`()
        set(value) = `realmSet$highlightCount`(value)

    var threadNotificationCount: Int
        get() = `realmGet$threadNotificationCount`()
        set(value) = `realmSet$threadNotificationCount`(value)

    var threadHighlightCount: Int
        get() = `realmGet$threadHighlightCount`()
        set(value) = `realmSet$threadHighlightCount`(value)

    var heroes: RealmList<String>
        get() = `realmGet$heroes`()
        set(value) = `realmSet$heroes`(value)

    var isDirect: Boolean
        get() = `realmGet$isDirect`()
        set(value) = `realmSet$isDirect`(value)

    var isEncrypted: Boolean
        get() = `realmGet$isEncrypted`()
        set(value) = `realmSet$isEncrypted`(value)

    var encryptionEventTs: Long?
        get() = `realmGet$encryptionEventTs`()
        set(value) = `realmSet$encryptionEventTs`(value)

    var e2eAlgorithm: String?
        get() = `realmGet$e2eAlgorithm`()
        set(value) = `realmSet$e2eAlgorithm`(value)

    var directUserId: String?
        get() = `realmGet$directUserId`()
        set(value) = `realmSet$directUserId`(value)

    var isServerNotice: Boolean
        get() = `realmGet$isServerNotice`()
        set(value) = `realmSet$isServerNotice`(value)

    var directParentNames: RealmList<String>
        get() = `realmGet$directParentNames`()
        set(value) = `realmSet$directParentNames`(value)

    // Each SpaceChildSummaryEntity can point back at a RoomSummaryEntity through
    // childSummaryEntity, so summaries and their child links can form cycles. These accessors
    // never follow the links, but code that walks them recursively needs its own stop condition.
    var children: RealmList<SpaceChildSummaryEntity>
        get() = `realmGet$children`()
        set(value) = `realmSet$children`(value)

    var joinedMembersCount: Int?
        get() = `realmGet$joinedMembersCount`()
        set(value) = `realmSet$joinedMembersCount`(value)

    var invitedMembersCount: Int?
        get() = `realmGet$invitedMembersCount`()
        set(value) = `realmSet$invitedMembersCount`(value)

    var userJoinedTime: Long?
        get() = `realmGet$userJoinedTime`()
        set(value) = `realmSet$userJoinedTime`(value)

    var membershipStr: String?
        get() = `realmGet$membershipStr`()
        set(value) = `realmSet$membershipStr`(value)

    var isFavourite: Boolean
        get() = `realmGet$isFavourite`()
        set(value) = `realmSet$isFavourite`(value)

    var tags: RealmList<RoomTagEntity>
        get() = `realmGet$tags`()
        set(value) = `realmSet$tags`(value)

    var isLowPriority: Boolean
        get() = `realmGet$isLowPriority`()
        set(value) = `realmSet$isLowPriority`(value)

    var joinRulesStr: String?
        get() = `realmGet$joinRulesStr`()
        set(value) = `realmSet$joinRulesStr`(value)

    var versioningStateStr: String?
        get() = `realmGet$versioningStateStr`()
        set(value) = `realmSet$versioningStateStr`(value)

    var canonicalAlias: String?
        get() = `realmGet$canonicalAlias`()
        set(value) = `realmSet$canonicalAlias`(value)

    var aliases: RealmList<String>
        get() = `realmGet$aliases`()
        set(value) = `realmSet$aliases`(value)

    var flatAliases: String?
        get() = `realmGet$flatAliases`()
        set(value) = `realmSet$flatAliases`(value)

    var userDrafts: UserDraftsEntity?
        get() = `realmGet$userDrafts`()
        set(value) = `realmSet$userDrafts`(value)

    var readMarkerId: String?
        get() = `realmGet$readMarkerId`()
        set(value) = `realmSet$readMarkerId`(value)

    var normalizedDisplayName: String?
        get() = `realmGet$normalizedDisplayName`()
        set(value) = `realmSet$normalizedDisplayName`(value)

    var hasFailedSending: Boolean
        get() = `realmGet$hasFailedSending`()
        set(value) = `realmSet$hasFailedSending`(value)

    // Parent links and child links are stored in separate lists. Changing this summary's parents
    // does not change any other summary's children, so code that keeps both directions consistent
    // has to update each side itself.
    var parents: RealmList<SpaceParentSummaryEntity>
        get() = `realmGet$parents`()
        set(value) = `realmSet$parents`(value)

    var updateFlag: Long
        get() = `realmGet$updateFlag`()
        set(value) = `realmSet$updateFlag`(value)

    var roomEncryptionTrustLevelStr: String?
        get() = `realmGet$roomEncryptionTrustLevelStr`()
        set(value) = `realmSet$roomEncryptionTrustLevelStr`(value)

    var accessHash: String?
        get() = `realmGet$accessHash`()
        set(value) = `realmSet$accessHash`(value)

    var breadcrumbsIndex: Int
        get() = `realmGet$breadcrumbsIndex`()
        set(value) = `realmSet$breadcrumbsIndex`(value)

    var directUserPresence: UserPresenceEntity?
        get() = `realmGet$directUserPresence`()
        set(value) = `realmSet$directUserPresence`(value)

    var config: String?
        get() = `realmGet$config`()
        set(value) = `realmSet$config`(value)

    // realmSet$roomId has no null fallback because its parameter is a non-null String. Kotlin
    // rejects null at compile time for Kotlin callers, and its parameter null check rejects null
    // from Java callers before the field is assigned.
    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$otherMemberIds`(): RealmList<String> = _otherMemberIds

    // The interface allows a null list here, and null is replaced with a fresh empty RealmList so
    // realmGet$otherMemberIds stays non-null. For example, setting null and then reading gives a
    // list of size 0. A non-null list is stored by reference, so the caller and this entity share
    // it from then on.
    override fun `realmSet$otherMemberIds`(value: RealmList<String>?) {
        _otherMemberIds = value ?: RealmList()
    }

    override fun `realmGet$roomType`(): String? = _roomType

    override fun `realmSet$roomType`(value: String?) {
        _roomType = value
    }

    override fun `realmGet$flattenParentIds`(): String? = _flattenParentIds

    override fun `realmSet$flattenParentIds`(value: String?) {
        _flattenParentIds = value
    }

    override fun `realmGet$displayName`(): String? = _displayName

    override fun `realmSet$displayName`(value: String?) {
        _displayName = value
    }

    override fun `realmGet$topic`(): String? = _topic

    override fun `realmSet$topic`(value: String?) {
        _topic = value
    }

    override fun `realmGet$name`(): String? = _name

    override fun `realmSet$name`(value: String?) {
        _name = value
    }

    override fun `realmGet$avatarUrl`(): String? = _avatarUrl

    override fun `realmSet$avatarUrl`(value: String?) {
        _avatarUrl = value
    }

    override fun `realmGet$lastActivityTime`(): Long? = _lastActivityTime

    override fun `realmSet$lastActivityTime`(value: Long?) {
        _lastActivityTime = value
    }

    override fun `realmGet$isHiddenFromUser`(): Boolean = _isHiddenFromUser

    override fun `realmSet$isHiddenFromUser`(value: Boolean) {
        _isHiddenFromUser = value
    }

    override fun `realmGet$latestPreviewableEvent`(): TimelineEventEntity? = _latestPreviewableEvent

    override fun `realmSet$latestPreviewableEvent`(value: TimelineEventEntity?) {
        _latestPreviewableEvent = value
    }

    override fun `realmGet$inviterId`(): String? = _inviterId

    override fun `realmSet$inviterId`(value: String?) {
        _inviterId = value
    }

    override fun `realmGet$hasUnreadMessages`(): Boolean = _hasUnreadMessages

    override fun `realmSet$hasUnreadMessages`(value: Boolean) {
        _hasUnreadMessages = value
    }

    // The four Int counters have no range check, so negative or very large values are stored
    // exactly as given.
    override fun `realmGet$notificationCount`(): Int = _notificationCount

    override fun `realmSet$notificationCount`(value: Int) {
        _notificationCount = value
    }

    override fun `realmGet$highlightCount`(): Int = _highlightCount

    override fun `realmSet$highlightCount`(value: Int) {
        _highlightCount = value
    }

    override fun `realmGet$threadNotificationCount`(): Int = _threadNotificationCount

    override fun `realmSet$threadNotificationCount`(value: Int) {
        _threadNotificationCount = value
    }

    override fun `realmGet$threadHighlightCount`(): Int = _threadHighlightCount

    override fun `realmSet$threadHighlightCount`(value: Int) {
        _threadHighlightCount = value
    }

    override fun `realmGet$heroes`(): RealmList<String> = _heroes

    // This follows the same null-to-empty rule as otherMemberIds. The assigned list replaces the
    // previous one completely and is not merged into it.
    override fun `realmSet$heroes`(value: RealmList<String>?) {
        _heroes = value ?: RealmList()
    }

    override fun `realmGet$isDirect`(): Boolean = _isDirect

    override fun `realmSet$isDirect`(value: Boolean) {
        _isDirect = value
    }

    override fun `realmGet$isEncrypted`(): Boolean = _isEncrypted

    override fun `realmSet$isEncrypted`(value: Boolean) {
        _isEncrypted = value
    }

    override fun `realmGet$encryptionEventTs`(): Long? = _encryptionEventTs

    override fun `realmSet$encryptionEventTs`(value: Long?) {
        _encryptionEventTs = value
    }

    override fun `realmGet$e2eAlgorithm`(): String? = _e2eAlgorithm

    override fun `realmSet$e2eAlgorithm`(value: String?) {
        _e2eAlgorithm = value
    }

    override fun `realmGet$directUserId`(): String? = _directUserId

    override fun `realmSet$directUserId`(value: String?) {
        _directUserId = value
    }

    override fun `realmGet$isServerNotice`(): Boolean = _isServerNotice

    override fun `realmSet$isServerNotice`(value: Boolean) {
        _isServerNotice = value
    }

    override fun `realmGet$directParentNames`(): RealmList<String> = _directParentNames

    override fun `realmSet$directParentNames`(value: RealmList<String>?) {
        _directParentNames = value ?: RealmList()
    }

    override fun `realmGet$children`(): RealmList<SpaceChildSummaryEntity> = _children

    // Passing null stores an empty list, which removes every child link from this summary. The
    // SpaceChildSummaryEntity objects themselves are not changed by this setter.
    override fun `realmSet$children`(value: RealmList<SpaceChildSummaryEntity>?) {
        _children = value ?: RealmList()
    }

    // Unlike the Int counters, the two member counts accept and return null. Callers get an Int?
    // and must handle null before doing arithmetic, and null stays separate from 0.
    override fun `realmGet$joinedMembersCount`(): Int? = _joinedMembersCount

    override fun `realmSet$joinedMembersCount`(value: Int?) {
        _joinedMembersCount = value
    }

    override fun `realmGet$invitedMembersCount`(): Int? = _invitedMembersCount

    override fun `realmSet$invitedMembersCount`(value: Int?) {
        _invitedMembersCount = value
    }

    override fun `realmGet$userJoinedTime`(): Long? = _userJoinedTime

    override fun `realmSet$userJoinedTime`(value: Long?) {
        _userJoinedTime = value
    }

    override fun `realmGet$membershipStr`(): String? = _membershipStr

    override fun `realmSet$membershipStr`(value: String?) {
        _membershipStr = value
    }

    override fun `realmGet$isFavourite`(): Boolean = _isFavourite

    override fun `realmSet$isFavourite`(value: Boolean) {
        _isFavourite = value
    }

    override fun `realmGet$tags`(): RealmList<RoomTagEntity> = _tags

    // Setting null and setting an empty list both leave an empty tags list, so a reader cannot
    // tell which of the two was used.
    override fun `realmSet$tags`(value: RealmList<RoomTagEntity>?) {
        _tags = value ?: RealmList()
    }

    override fun `realmGet$isLowPriority`(): Boolean = _isLowPriority

    override fun `realmSet$isLowPriority`(value: Boolean) {
        _isLowPriority = value
    }

    override fun `realmGet$joinRulesStr`(): String? = _joinRulesStr

    override fun `realmSet$joinRulesStr`(value: String?) {
        _joinRulesStr = value
    }

    override fun `realmGet$versioningStateStr`(): String? = _versioningStateStr

    override fun `realmSet$versioningStateStr`(value: String?) {
        _versioningStateStr = value
    }

    override fun `realmGet$canonicalAlias`(): String? = _canonicalAlias

    override fun `realmSet$canonicalAlias`(value: String?) {
        _canonicalAlias = value
    }

    override fun `realmGet$aliases`(): RealmList<String> = _aliases

    // aliases and flatAliases are separate fields, and nothing here ties one to the other. If both
    // must agree, the writer has to update both.
    override fun `realmSet$aliases`(value: RealmList<String>?) {
        _aliases = value ?: RealmList()
    }

    override fun `realmGet$flatAliases`(): String? = _flatAliases

    override fun `realmSet$flatAliases`(value: String?) {
        _flatAliases = value
    }

    override fun `realmGet$userDrafts`(): UserDraftsEntity? = _userDrafts

    override fun `realmSet$userDrafts`(value: UserDraftsEntity?) {
        _userDrafts = value
    }

    override fun `realmGet$readMarkerId`(): String? = _readMarkerId

    override fun `realmSet$readMarkerId`(value: String?) {
        _readMarkerId = value
    }

    override fun `realmGet$normalizedDisplayName`(): String? = _normalizedDisplayName

    override fun `realmSet$normalizedDisplayName`(value: String?) {
        _normalizedDisplayName = value
    }

    override fun `realmGet$hasFailedSending`(): Boolean = _hasFailedSending

    override fun `realmSet$hasFailedSending`(value: Boolean) {
        _hasFailedSending = value
    }

    override fun `realmGet$parents`(): RealmList<SpaceParentSummaryEntity> = _parents

    // As with children, passing null stores an empty list and drops every parent link, while the
    // list elements themselves are left unchanged.
    override fun `realmSet$parents`(value: RealmList<SpaceParentSummaryEntity>?) {
        _parents = value ?: RealmList()
    }

    override fun `realmGet$updateFlag`(): Long = _updateFlag

    override fun `realmSet$updateFlag`(value: Long) {
        _updateFlag = value
    }

    override fun `realmGet$roomEncryptionTrustLevelStr`(): String? = _roomEncryptionTrustLevelStr

    override fun `realmSet$roomEncryptionTrustLevelStr`(value: String?) {
        _roomEncryptionTrustLevelStr = value
    }

    override fun `realmGet$accessHash`(): String? = _accessHash

    override fun `realmSet$accessHash`(value: String?) {
        _accessHash = value
    }

    override fun `realmGet$breadcrumbsIndex`(): Int = _breadcrumbsIndex

    // Any Int is accepted, including RoomSummary.NOT_IN_BREADCRUMBS, the constructor default.
    // Nothing keeps the index within a range or unique across summaries.
    override fun `realmSet$breadcrumbsIndex`(value: Int) {
        _breadcrumbsIndex = value
    }

    override fun `realmGet$directUserPresence`(): UserPresenceEntity? = _directUserPresence

    override fun `realmSet$directUserPresence`(value: UserPresenceEntity?) {
        _directUserPresence = value
    }

    override fun `realmGet$config`(): String? = _config

    // Like the other nullable String setters, this stores null as it is and does not substitute a
    // default.
    override fun `realmSet$config`(value: String?) {
        _config = value
    }
}
