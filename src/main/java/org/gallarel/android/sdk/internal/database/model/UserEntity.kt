/*
 * Keeps one user's id, display name and avatar URL as a row of the session Realm. The constructor
 * sends each argument through its realmSet$ method, and the public properties use only the
 * realmGet$/realmSet$ pairs. The default bodies of those pairs keep the values in private fields.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface

/**
 * UserEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class UserEntity(
        userId: String = "",
        displayName: String = "",
        avatarUrl: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface {

    /**
     * These fields must stay above init, because Kotlin runs initializers in source order. Moving
     * them below init would reset the constructor values to their defaults.
     */
    private var _userId: String = ""
    private var _displayName: String = ""
    private var _avatarUrl: String = ""

    init {
        `realmSet$userId`(userId)
        `realmSet$displayName`(displayName)
        `realmSet$avatarUrl`(avatarUrl)
    }

    /**
     * All three properties are non-null Strings, so neither the constructor nor a setter accepts
     * null.
     */
    var userId: String
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    var displayName: String
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)

    var avatarUrl: String
        get() = `realmGet$avatarUrl`()
        set(value) = `realmSet$avatarUrl`(value)

    /**
     * Each default pair stores and returns its value unchanged, with no trimming or validation.
     */
    override fun `realmGet$userId`(): String = _userId

    override fun `realmSet$userId`(value: String) {
        _userId = value
    }

    override fun `realmGet$displayName`(): String = _displayName

    override fun `realmSet$displayName`(value: String) {
        _displayName = value
    }

    override fun `realmGet$avatarUrl`(): String = _avatarUrl

    override fun `realmSet$avatarUrl`(value: String) {
        _avatarUrl = value
    }
}
