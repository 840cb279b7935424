/*
 * Stores one command record tied to a roomId and a botId. roomId, botId and commandName are
 * non-null strings that default to empty, while the bot name, avatar, parameters, description and
 * action are optional. Public properties forward to realmGet$/realmSet$, which read and write the
 * private fields for an unmanaged object, and the constructor routes every argument through those
 * setters.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface

/**
 * RoomCommandEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomCommandEntity(
        roomId: String = "",
        botId: String = "",
        botName: String? = null,
        botAvatar: String? = null,
        commandParameters: String? = null,
        commandName: String = "",
        commandDesc: String? = null,
        commandAction: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface {

    /**
     * roomId, botId and commandName default to empty strings rather than null, and nothing here
     * rejects an empty value.
     */
    private var _roomId: String = ""
    private var _botId: String = ""
    private var _botName: String? = null
    private var _botAvatar: String? = null
    /**
     * commandParameters is a single nullable String; this class does not split or parse it.
     */
    private var _commandParameters: String? = null
    private var _commandName: String = ""
    private var _commandDesc: String? = null
    private var _commandAction: String? = null

    /**
     * Runs after the field initializers above, so the constructor arguments overwrite the declared
     * defaults rather than the other way round.
     */
    init {
        `realmSet$roomId`(roomId)
        `realmSet$botId`(botId)
        `realmSet$botName`(botName)
        `realmSet$botAvatar`(botAvatar)
        `realmSet$commandParameters`(commandParameters)
        `realmSet$commandName`(commandName)
        `realmSet$commandDesc`(commandDesc)
        `realmSet$commandAction`(commandAction)
    }

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var botId: String
        get() = `realmGet$botId`()
        set(value) = `realmSet$botId`(value)

    var botName: String?
        get() = `realmGet$botName`()
        set(value) = `realmSet$botName`(value)

    var botAvatar: String?
        get() = `realmGet$botAvatar`()
        set(value) = `realmSet$botAvatar`(value)

    var commandParameters: String?
        get() = `realmGet$commandParameters`()
        set(value) = `realmSet$commandParameters`(value)

    var commandName: String
        get() = `realmGet$commandName`()
        set(value) = `realmSet$commandName`(value)

    var commandDesc: String?
        get() = `realmGet$commandDesc`()
        set(value) = `realmSet$commandDesc`(value)

    var commandAction: String?
        get() = `realmGet$commandAction`()
        set(value) = `realmSet$commandAction`(value)

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$botId`(): String = _botId

    override fun `realmSet$botId`(value: String) {
        _botId = value
    }

    override fun `realmGet$botName`(): String? = _botName

    override fun `realmSet$botName`(value: String?) {
        _botName = value
    }

    override fun `realmGet$botAvatar`(): String? = _botAvatar

    override fun `realmSet$botAvatar`(value: String?) {
        _botAvatar = value
    }

    override fun `realmGet$commandParameters`(): String? = _commandParameters

    override fun `realmSet$commandParameters`(value: String?) {
        _commandParameters = value
    }

    override fun `realmGet$commandName`(): String = _commandName

    override fun `realmSet$commandName`(value: String) {
        _commandName = value
    }

    override fun `realmGet$commandDesc`(): String? = _commandDesc

    override fun `realmSet$commandDesc`(value: String?) {
        _commandDesc = value
    }

    /**
     * commandAction is kept exactly as given, null included; nothing here checks its content
     * against commandName.
     */
    override fun `realmGet$commandAction`(): String? = _commandAction

    override fun `realmSet$commandAction`(value: String?) {
        _commandAction = value
    }

    /**
     * A companion with no members; RoomCommandEntity.Companion can act as the receiver for
     * companion extension functions.
     */
    companion object
}
