/*
 * Stores one pusher record: a pushKey and an appId that default to empty strings, several optional
 * text fields, an optional link to a PusherDataEntity and a state string. Each public property
 * reads and writes through its matching realmGet$/realmSet$ method, and for an unmanaged instance
 * those methods use the private fields declared here. The constructor passes every argument
 * through the setters, so a new PusherEntity() has empty keys, null optionals and no data.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface

/**
 * PusherEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class PusherEntity(
        pushKey: String = "",
        kind: String? = null,
        appId: String = "",
        appDisplayName: String? = null,
        deviceDisplayName: String? = null,
        profileTag: String? = null,
        lang: String? = null,
        data: PusherDataEntity? = null,
        stateStr: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface {

    /**
     * Backing storage for an unmanaged object; the init block below overwrites these initial
     * values straight away with the constructor arguments.
     */
    private var _pushKey: String = ""
    private var _kind: String? = null
    private var _appId: String = ""
    private var _appDisplayName: String? = null
    private var _deviceDisplayName: String? = null
    private var _profileTag: String? = null
    private var _lang: String? = null
    private var _data: PusherDataEntity? = null
    private var _stateStr: String = ""

    /**
     * This block must stay below the field declarations. Kotlin runs initializers in order, so
     * moving it up would let the field defaults replace the constructor arguments.
     */
    init {
        `realmSet$pushKey`(pushKey)
        `realmSet$kind`(kind)
        `realmSet$appId`(appId)
        `realmSet$appDisplayName`(appDisplayName)
        `realmSet$deviceDisplayName`(deviceDisplayName)
        `realmSet$profileTag`(profileTag)
        `realmSet$lang`(lang)
        `realmSet$data`(data)
        `realmSet$stateStr`(stateStr)
    }

    var pushKey: String
        get() = `realmGet$pushKey`()
        set(value) = `realmSet$pushKey`(value)

    var kind: String?
        get() = `realmGet$kind`()
        set(value) = `realmSet$kind`(value)

    var appId: String
        get() = `realmGet$appId`()
        set(value) = `realmSet$appId`(value)

    var appDisplayName: String?
        get() = `realmGet$appDisplayName`()
        set(value) = `realmSet$appDisplayName`(value)

    var deviceDisplayName: String?
        get() = `realmGet$deviceDisplayName`()
        set(value) = `realmSet$deviceDisplayName`(value)

    var profileTag: String?
        get() = `realmGet$profileTag`()
        set(value) = `realmSet$profileTag`(value)

    var lang: String?
        get() = `realmGet$lang`()
        set(value) = `realmSet$lang`(value)

    /**
     * Holds a reference to a separate PusherDataEntity object rather than copying its url and
     * format into this record; null means no data is attached.
     */
    var data: PusherDataEntity?
        get() = `realmGet$data`()
        set(value) = `realmSet$data`(value)

    /**
     * Kept as a raw String; this class does no conversion to any typed state.
     */
    var stateStr: String
        get() = `realmGet$stateStr`()
        set(value) = `realmSet$stateStr`(value)

    override fun `realmGet$pushKey`(): String = _pushKey

    override fun `realmSet$pushKey`(value: String) {
        _pushKey = value
    }

    override fun `realmGet$kind`(): String? = _kind

    override fun `realmSet$kind`(value: String?) {
        _kind = value
    }

    override fun `realmGet$appId`(): String = _appId

    override fun `realmSet$appId`(value: String) {
        _appId = value
    }

    override fun `realmGet$appDisplayName`(): String? = _appDisplayName

    override fun `realmSet$appDisplayName`(value: String?) {
        _appDisplayName = value
    }

    override fun `realmGet$deviceDisplayName`(): String? = _deviceDisplayName

    override fun `realmSet$deviceDisplayName`(value: String?) {
        _deviceDisplayName = value
    }

    override fun `realmGet$profileTag`(): String? = _profileTag

    override fun `realmSet$profileTag`(value: String?) {
        _profileTag = value
    }

    override fun `realmGet$lang`(): String? = _lang

    override fun `realmSet$lang`(value: String?) {
        _lang = value
    }

    override fun `realmGet$data`(): PusherDataEntity? = _data

    /**
     * Stores the reference exactly as given, null included. Unlike the list setters in the sibling
     * entities, it substitutes no default value.
     */
    override fun `realmSet$data`(value: PusherDataEntity?) {
        _data = value
    }

    override fun `realmGet$stateStr`(): String = _stateStr

    override fun `realmSet$stateStr`(value: String) {
        _stateStr = value
    }
}
