/*
 * Stores three non-null strings for a filter, each passed from the constructor through its
 * realmSet$ into a private field and read back through realmGet$. None of the three is nullable,
 * so every getter in this class returns a String, and omitting an argument leaves that field at
 * its declared default.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface

/**
 * FilterEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class FilterEntity(
        filterBodyJson: String = "",
        roomEventFilterJson: String = "",
        filterId: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface {

    /**
     * These declarations sit above init so their initializers run first and init's writes are the
     * ones that remain.
     */
    private var _filterBodyJson: String = ""
    private var _roomEventFilterJson: String = ""
    private var _filterId: String = ""

    init {
        `realmSet$filterBodyJson`(filterBodyJson)
        `realmSet$roomEventFilterJson`(roomEventFilterJson)
        `realmSet$filterId`(filterId)
    }

    var filterBodyJson: String
        get() = `realmGet$filterBodyJson`()
        set(value) = `realmSet$filterBodyJson`(value)

    var roomEventFilterJson: String
        get() = `realmGet$roomEventFilterJson`()
        set(value) = `realmSet$roomEventFilterJson`(value)

    var filterId: String
        get() = `realmGet$filterId`()
        set(value) = `realmSet$filterId`(value)

    override fun `realmGet$filterBodyJson`(): String = _filterBodyJson

    override fun `realmSet$filterBodyJson`(value: String) {
        _filterBodyJson = value
    }

    override fun `realmGet$roomEventFilterJson`(): String = _roomEventFilterJson

    override fun `realmSet$roomEventFilterJson`(value: String) {
        _roomEventFilterJson = value
    }

    override fun `realmGet$filterId`(): String = _filterId

    /**
     * filterId accepts any string without checking format or uniqueness; callers must enforce
     * those rules if they need them.
     */
    override fun `realmSet$filterId`(value: String) {
        _filterId = value
    }
}
