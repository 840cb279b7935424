/*
 * Ties a room id to an optional RoomSummaryEntity and keeps a state string, plus an optional
 * replacement room id and an optional creation-parameters string. Constructor arguments go through
 * realmSet$ into private fields, and each property reads and writes through the matching
 * realmGet$/realmSet$ pair. roomId and stateStr are non-null; the other three start null.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface

/**
 * LocalRoomSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class LocalRoomSummaryEntity(
        roomId: String = "",
        roomSummaryEntity: RoomSummaryEntity? = null,
        replacementRoomId: String? = null,
        stateStr: String = "",
        createRoomParamsStr: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface {

    private var _roomId: String = ""
    /**
     * Holds a reference to another entity, not a copy; setting null only drops the link and leaves
     * the referenced RoomSummaryEntity itself unchanged.
     */
    private var _roomSummaryEntity: RoomSummaryEntity? = null
    private var _replacementRoomId: String? = null
    /**
     * stateStr is stored as free text; this class does not check it against any fixed set of
     * values, so parsing it and rejecting unknown text is up to the caller.
     */
    private var _stateStr: String = ""
    private var _createRoomParamsStr: String? = null

    /**
     * roomSummaryEntity is written through its setter like the scalar values, so an override of
     * realmSet$roomSummaryEntity sees the initial link during construction.
     */
    init {
        `realmSet$roomId`(roomId)
        `realmSet$roomSummaryEntity`(roomSummaryEntity)
        `realmSet$replacementRoomId`(replacementRoomId)
        `realmSet$stateStr`(stateStr)
        `realmSet$createRoomParamsStr`(createRoomParamsStr)
    }

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var roomSummaryEntity: RoomSummaryEntity?
        get() = `realmGet$roomSummaryEntity`()
        set(value) = `realmSet$roomSummaryEntity`(value)

    var replacementRoomId: String?
        get() = `realmGet$replacementRoomId`()
        set(value) = `realmSet$replacementRoomId`(value)

    var stateStr: String
        get() = `realmGet$stateStr`()
        set(value) = `realmSet$stateStr`(value)

    var createRoomParamsStr: String?
        get() = `realmGet$createRoomParamsStr`()
        set(value) = `realmSet$createRoomParamsStr`(value)

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$roomSummaryEntity`(): RoomSummaryEntity? = _roomSummaryEntity

    override fun `realmSet$roomSummaryEntity`(value: RoomSummaryEntity?) {
        _roomSummaryEntity = value
    }

    override fun `realmGet$replacementRoomId`(): String? = _replacementRoomId

    override fun `realmSet$replacementRoomId`(value: String?) {
        _replacementRoomId = value
    }

    override fun `realmGet$stateStr`(): String = _stateStr

    override fun `realmSet$stateStr`(value: String) {
        _stateStr = value
    }

    override fun `realmGet$createRoomParamsStr`(): String? = _createRoomParamsStr

    override fun `realmSet$createRoomParamsStr`(value: String?) {
        _createRoomParamsStr = value
    }
}
