/*
 * Holds one child link of a space as a Realm model: the child's room id, an optional reference to
 * the child's RoomSummaryEntity, order and flag values, and the viaServers list. Constructor
 * arguments go through init to realmSet$ and into the private fields. Later reads and writes go
 * through the public properties to realmGet$/realmSet$.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface

/**
 * SpaceChildSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class SpaceChildSummaryEntity(
        order: String? = null,
        autoJoin: Boolean? = null,
        suggested: Boolean? = null,
        childRoomId: String? = null,
        childSummaryEntity: RoomSummaryEntity? = null,
        viaServers: RealmList<String> = RealmList()
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface {

    /**
     * These fields must stay above init. Kotlin runs initializers and init in the order they
     * appear, so placed below init they would overwrite the constructor values.
     */
    private var _order: String? = null
    private var _autoJoin: Boolean? = null
    private var _suggested: Boolean? = null
    private var _childRoomId: String? = null
    private var _childSummaryEntity: RoomSummaryEntity? = null
    private var _viaServers: RealmList<String> = RealmList()

    init {
        `realmSet$order`(order)
        `realmSet$autoJoin`(autoJoin)
        `realmSet$suggested`(suggested)
        `realmSet$childRoomId`(childRoomId)
        `realmSet$childSummaryEntity`(childSummaryEntity)
        `realmSet$viaServers`(viaServers)
    }

    var order: String?
        get() = `realmGet$order`()
        set(value) = `realmSet$order`(value)

    var autoJoin: Boolean?
        get() = `realmGet$autoJoin`()
        set(value) = `realmSet$autoJoin`(value)

    var suggested: Boolean?
        get() = `realmGet$suggested`()
        set(value) = `realmSet$suggested`(value)

    var childRoomId: String?
        get() = `realmGet$childRoomId`()
        set(value) = `realmSet$childRoomId`(value)

    var childSummaryEntity: RoomSummaryEntity?
        get() = `realmGet$childSummaryEntity`()
        set(value) = `realmSet$childSummaryEntity`(value)

    var viaServers: RealmList<String>
        get() = `realmGet$viaServers`()
        set(value) = `realmSet$viaServers`(value)

    override fun `realmGet$order`(): String? = _order

    override fun `realmSet$order`(value: String?) {
        _order = value
    }

    /**
     * Boolean? has three states: null, true and false. A reader that wants false for null has to
     * say so explicitly.
     */
    override fun `realmGet$autoJoin`(): Boolean? = _autoJoin

    override fun `realmSet$autoJoin`(value: Boolean?) {
        _autoJoin = value
    }

    override fun `realmGet$suggested`(): Boolean? = _suggested

    override fun `realmSet$suggested`(value: Boolean?) {
        _suggested = value
    }

    override fun `realmGet$childRoomId`(): String? = _childRoomId

    override fun `realmSet$childRoomId`(value: String?) {
        _childRoomId = value
    }

    /**
     * childRoomId and childSummaryEntity are stored independently. Setting one neither fills nor
     * clears the other, so the id can be present while the reference is null.
     */
    override fun `realmGet$childSummaryEntity`(): RoomSummaryEntity? = _childSummaryEntity

    override fun `realmSet$childSummaryEntity`(value: RoomSummaryEntity?) {
        _childSummaryEntity = value
    }

    override fun `realmGet$viaServers`(): RealmList<String> = _viaServers

    /**
     * Null is replaced with a fresh empty RealmList, so viaServers is never null here. A non-null
     * list is kept by reference, so it is shared with the caller.
     */
    override fun `realmSet$viaServers`(value: RealmList<String>?) {
        _viaServers = value ?: RealmList()
    }
}
