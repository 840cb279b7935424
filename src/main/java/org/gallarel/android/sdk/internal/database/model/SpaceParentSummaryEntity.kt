/*
 * Holds one parent link of a room as a Realm model: a nullable canonical flag, the parent's room
 * id, an optional reference to the parent's RoomSummaryEntity and the viaServers list. Values go
 * from the constructor through init and realmSet$ into the private fields, and the public
 * properties read and write through realmGet$/realmSet$.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface

/**
 * SpaceParentSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class SpaceParentSummaryEntity(
        canonical: Boolean? = null,
        parentRoomId: String? = null,
        parentSummaryEntity: RoomSummaryEntity? = null,
        viaServers: RealmList<String> = RealmList()
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface {

    /**
     * These fields must stay above init, so that their initializers run first and the values init
     * writes are the ones kept.
     */
    private var _canonical: Boolean? = null
    private var _parentRoomId: String? = null
    private var _parentSummaryEntity: RoomSummaryEntity? = null
    private var _viaServers: RealmList<String> = RealmList()

    init {
        `realmSet$canonical`(canonical)
        `realmSet$parentRoomId`(parentRoomId)
        `realmSet$parentSummaryEntity`(parentSummaryEntity)
        `realmSet$viaServers`(viaServers)
    }

    var canonical: Boolean?
        get() = `realmGet$canonical`()
        set(value) = `realmSet$canonical`(value)

    var parentRoomId: String?
        get() = `realmGet$parentRoomId`()
        set(value) = `realmSet$parentRoomId`(value)

    var parentSummaryEntity: RoomSummaryEntity?
        get() = `realmGet$parentSummaryEntity`()
        set(value) = `realmSet$parentSummaryEntity`(value)

    var viaServers: RealmList<String>
        get() = `realmGet$viaServers`()
        set(value) = `realmSet$viaServers`(value)

    override fun `realmGet$canonical`(): Boolean? = _canonical

    override fun `realmSet$canonical`(value: Boolean?) {
        _canonical = value
    }

    override fun `realmGet$parentRoomId`(): String? = _parentRoomId

    override fun `realmSet$parentRoomId`(value: String?) {
        _parentRoomId = value
    }

    /**
     * parentRoomId and parentSummaryEntity are not synchronized with each other. Setting the
     * reference does not update the id, and setting the id does not update the reference.
     */
    override fun `realmGet$parentSummaryEntity`(): RoomSummaryEntity? = _parentSummaryEntity

    override fun `realmSet$parentSummaryEntity`(value: RoomSummaryEntity?) {
        _parentSummaryEntity = value
    }

    override fun `realmGet$viaServers`(): RealmList<String> = _viaServers

    /**
     * Null becomes a fresh empty list, so viaServers always reads as non-null here. A non-null
     * list is stored by reference, not copied.
     */
    override fun `realmSet$viaServers`(value: RealmList<String>?) {
        _viaServers = value ?: RealmList()
    }
}
