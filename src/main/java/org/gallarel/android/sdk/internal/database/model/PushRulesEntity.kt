/*
 * Holds a scope, a kind string and a list of push rule entities as one record. Each public
 * property forwards to its realmGet$/realmSet$ pair, which reads or writes a private backing
 * field, and the constructor pushes its arguments through the same setters.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface

/**
 * PushRulesEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class PushRulesEntity(
        scope: String = "",
        kindStr: String = "",
        pushRules: RealmList<PushRuleEntity> = RealmList()
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface {

    private var _scope: String = ""
    private var _kindStr: String = ""
    private var _pushRules: RealmList<PushRuleEntity> = RealmList()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after the backing-field initializers above it. If it were moved above them, the field
     * defaults would overwrite the constructor values.
     */
    init {
        `realmSet$scope`(scope)
        `realmSet$kindStr`(kindStr)
        `realmSet$pushRules`(pushRules)
    }

    var scope: String
        get() = `realmGet$scope`()
        set(value) = `realmSet$scope`(value)

    var kindStr: String
        get() = `realmGet$kindStr`()
        set(value) = `realmSet$kindStr`(value)

    var pushRules: RealmList<PushRuleEntity>
        get() = `realmGet$pushRules`()
        set(value) = `realmSet$pushRules`(value)

    override fun `realmGet$scope`(): String = _scope

    override fun `realmSet$scope`(value: String) {
        _scope = value
    }

    override fun `realmGet$kindStr`(): String = _kindStr

    override fun `realmSet$kindStr`(value: String) {
        _kindStr = value
    }

    override fun `realmGet$pushRules`(): RealmList<PushRuleEntity> = _pushRules

    override fun `realmSet$pushRules`(value: RealmList<PushRuleEntity>?) {
        // A null list becomes a new empty RealmList, so realmSet$pushRules(null) leaves
        // pushRules.size at 0 instead of null.
        _pushRules = value ?: RealmList()
    }
}
