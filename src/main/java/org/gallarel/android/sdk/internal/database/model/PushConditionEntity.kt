/*
 * Holds one condition as a required kind string and three optional strings: key, pattern and iz.
 * Each passes from the constructor through realmSet$ into a private field and is read back through
 * realmGet$. Nothing here validates or combines them, so a condition built with only kind leaves
 * the other three null.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface

/**
 * PushConditionEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class PushConditionEntity(
        kind: String = "",
        key: String? = null,
        pattern: String? = null,
        iz: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface {

    /**
     * These are initialized before init runs, so the constructor arguments overwrite these
     * defaults rather than the other way round.
     */
    private var _kind: String = ""
    private var _key: String? = null
    private var _pattern: String? = null
    private var _iz: String? = null

    init {
        `realmSet$kind`(kind)
        `realmSet$key`(key)
        `realmSet$pattern`(pattern)
        `realmSet$iz`(iz)
    }

    var kind: String
        get() = `realmGet$kind`()
        set(value) = `realmSet$kind`(value)

    var key: String?
        get() = `realmGet$key`()
        set(value) = `realmSet$key`(value)

    var pattern: String?
        get() = `realmGet$pattern`()
        set(value) = `realmSet$pattern`(value)

    var iz: String?
        get() = `realmGet$iz`()
        set(value) = `realmSet$iz`(value)

    override fun `realmGet$kind`(): String = _kind

    override fun `realmSet$kind`(value: String) {
        _kind = value
    }

    override fun `realmGet$key`(): String? = _key

    override fun `realmSet$key`(value: String?) {
        _key = value
    }

    override fun `realmGet$pattern`(): String? = _pattern

    override fun `realmSet$pattern`(value: String?) {
        _pattern = value
    }

    /**
     * Any string, or null, is accepted for iz and returned unchanged; no format check is made
     * here.
     */
    override fun `realmGet$iz`(): String? = _iz

    override fun `realmSet$iz`(value: String?) {
        _iz = value
    }
}
