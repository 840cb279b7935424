/*
 * Describes one room app entry: a non-null id and type, plus nine optional strings for its url,
 * identifier, bot name and id, icon and banner urls, description, title and action. Each public
 * property delegates to the matching realmGet$/realmSet$ method, and for an unmanaged object those
 * methods read or write the private fields declared here. The constructor feeds each argument
 * through the setters in declaration order, so RoomAppEntity() yields id and type as empty strings
 * and every other field as null. The class also declares a companion object with no members.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface

/**
 * RoomAppEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomAppEntity(
        id: String = "",
        type: String = "",
        url: String? = null,
        identifier: String? = null,
        botName: String? = null,
        botId: String? = null,
        iconUrl: String? = null,
        bannerUrl: String? = null,
        description: String? = null,
        title: String? = null,
        action: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface {

    /**
     * id and type are the two non-null String fields and default to empty strings; the other nine
     * fields are nullable and default to null.
     */
    private var _id: String = ""
    private var _type: String = ""
    private var _url: String? = null
    private var _identifier: String? = null
    private var _botName: String? = null
    private var _botId: String? = null
    private var _iconUrl: String? = null
    private var _bannerUrl: String? = null
    private var _description: String? = null
    private var _title: String? = null
    private var _action: String? = null

    /**
     * This block sits after every backing field because Kotlin runs property initializers and init
     * blocks top to bottom. If it ran earlier, the field defaults would reset these values.
     */
    init {
        `realmSet$id`(id)
        `realmSet$type`(type)
        `realmSet$url`(url)
        `realmSet$identifier`(identifier)
        `realmSet$botName`(botName)
        `realmSet$botId`(botId)
        `realmSet$iconUrl`(iconUrl)
        `realmSet$bannerUrl`(bannerUrl)
        `realmSet$description`(description)
        `realmSet$title`(title)
        `realmSet$action`(action)
    }

    /**
     * The accessors call realmGet$/realmSet$ rather than touching _id directly, so reads and
     * writes reach the proxy's overrides once the object is managed.
     */
    var id: String
        get() = `realmGet$id`()
        set(value) = `realmSet$id`(value)

    var type: String
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)

    var url: String?
        get() = `realmGet$url`()
        set(value) = `realmSet$url`(value)

    var identifier: String?
        get() = `realmGet$identifier`()
        set(value) = `realmSet$identifier`(value)

    var botName: String?
        get() = `realmGet$botName`()
        set(value) = `realmSet$botName`(value)

    var botId: String?
        get() = `realmGet$botId`()
        set(value) = `realmSet$botId`(value)

    var iconUrl: String?
        get() = `realmGet$iconUrl`()
        set(value) = `realmSet$iconUrl`(value)

    var bannerUrl: String?
        get() = `realmGet$bannerUrl`()
        set(value) = `realmSet$bannerUrl`(value)

    var description: String?
        get() = `realmGet$description`()
        set(value) = `realmSet$description`(value)

    var title: String?
        get() = `realmGet$title`()
        set(value) = `realmSet$title`(value)

    var action: String?
        get() = `realmGet$action`()
        set(value) = `realmSet$action`(value)

    override fun `realmGet$id`(): String = _id

    override fun `realmSet$id`(value: String) {
        _id = value
    }

    override fun `realmGet$type`(): String = _type

    override fun `realmSet$type`(value: String) {
        _type = value
    }

    override fun `realmGet$url`(): String? = _url

    /**
     * This setter is nullable: passing null clears url, and no replacement value is substituted
     * the way the list setters do.
     */
    override fun `realmSet$url`(value: String?) {
        _url = value
    }

    override fun `realmGet$identifier`(): String? = _identifier

    override fun `realmSet$identifier`(value: String?) {
        _identifier = value
    }

    override fun `realmGet$botName`(): String? = _botName

    override fun `realmSet$botName`(value: String?) {
        _botName = value
    }

    override fun `realmGet$botId`(): String? = _botId

    override fun `realmSet$botId`(value: String?) {
        _botId = value
    }

    override fun `realmGet$iconUrl`(): String? = _iconUrl

    override fun `realmSet$iconUrl`(value: String?) {
        _iconUrl = value
    }

    override fun `realmGet$bannerUrl`(): String? = _bannerUrl

    override fun `realmSet$bannerUrl`(value: String?) {
        _bannerUrl = value
    }

    override fun `realmGet$description`(): String? = _description

    override fun `realmSet$description`(value: String?) {
        _description = value
    }

    override fun `realmGet$title`(): String? = _title

    override fun `realmSet$title`(value: String?) {
        _title = value
    }

    override fun `realmGet$action`(): String? = _action

    override fun `realmSet$action`(value: String?) {
        _action = value
    }

    /**
     * Declares RoomAppEntity.Companion with no members; it can still serve as the receiver for
     * companion extension functions.
     */
    companion object
}
