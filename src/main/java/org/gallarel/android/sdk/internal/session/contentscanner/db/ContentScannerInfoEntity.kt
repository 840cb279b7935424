package org.gallarel.android.sdk.internal.session.contentscanner.db

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface

/**
 * ContentScannerInfoEntity of the content scanner Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ContentScannerInfoEntity(
        serverUrl: String? = null,
        enabled: Boolean? = null
) : RealmObject(), org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface {

    private var _serverUrl: String? = null
    private var _enabled: Boolean? = null

    init {
        `realmSet$serverUrl`(serverUrl)
        `realmSet$enabled`(enabled)
    }

    var serverUrl: String?
        get() = `realmGet$serverUrl`()
        set(value) = `realmSet$serverUrl`(value)

    var enabled: Boolean?
        get() = `realmGet$enabled`()
        set(value) = `realmSet$enabled`(value)

    override fun `realmGet$serverUrl`(): String? = _serverUrl

    override fun `realmSet$serverUrl`(value: String?) {
        _serverUrl = value
    }

    override fun `realmGet$enabled`(): Boolean? = _enabled

    override fun `realmSet$enabled`(value: Boolean?) {
        _enabled = value
    }
}
