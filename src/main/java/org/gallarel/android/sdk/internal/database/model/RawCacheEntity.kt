/*
 * Pairs a url string with a data string and a Long timestamp. Every property read or write goes
 * through the realmGet$/realmSet$ methods, which use the private fields below for an unmanaged
 * object.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface

/**
 * RawCacheEntity of the global Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RawCacheEntity(
        url: String = "",
        data: String = "",
        lastUpdatedTimestamp: Long = 0L
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface {

    private var _url: String = ""
    private var _data: String = ""
    /**
     * Defaults to 0L, so an entry created with no arguments reports lastUpdatedTimestamp == 0L;
     * this class fixes no unit for the value.
     */
    private var _lastUpdatedTimestamp: Long = 0L

    /**
     * Sets all three values through the overridable setters, after the field defaults above have
     * already run.
     */
    init {
        `realmSet$url`(url)
        `realmSet$data`(data)
        `realmSet$lastUpdatedTimestamp`(lastUpdatedTimestamp)
    }

    var url: String
        get() = `realmGet$url`()
        set(value) = `realmSet$url`(value)

    var data: String
        get() = `realmGet$data`()
        set(value) = `realmSet$data`(value)

    var lastUpdatedTimestamp: Long
        get() = `realmGet$lastUpdatedTimestamp`()
        set(value) = `realmSet$lastUpdatedTimestamp`(value)

    override fun `realmGet$url`(): String = _url

    override fun `realmSet$url`(value: String) {
        _url = value
    }

    override fun `realmGet$data`(): String = _data

    override fun `realmSet$data`(value: String) {
        _data = value
    }

    override fun `realmGet$lastUpdatedTimestamp`(): Long = _lastUpdatedTimestamp

    override fun `realmSet$lastUpdatedTimestamp`(value: Long) {
        _lastUpdatedTimestamp = value
    }
}
