/*
 * Holds one rule: an id, two flags, an optional actions string, an optional pattern and a
 * RealmList of PushConditionEntity. Values pass from the constructor through realmSet$ into
 * private fields and back out through realmGet$. conditions is the one field whose setter does
 * more than assign: it turns null into a new empty RealmList, so realmGet$conditions in this class
 * does not return null.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface

/**
 * PushRuleEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class PushRuleEntity(
        actionsStr: String? = null,
        isDefault: Boolean = false,
        enabled: Boolean = false,
        ruleId: String = "",
        conditions: RealmList<PushConditionEntity> = RealmList(),
        pattern: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface {

    private var _actionsStr: String? = null
    private var _isDefault: Boolean = false
    private var _enabled: Boolean = false
    private var _ruleId: String = ""
    /**
     * The field initializer creates a list that init replaces at once with the constructor
     * argument. The default argument RealmList() is evaluated on each call, so each instance built
     * without conditions gets its own list rather than sharing one.
     */
    private var _conditions: RealmList<PushConditionEntity> = RealmList()
    private var _pattern: String? = null

    init {
        `realmSet$actionsStr`(actionsStr)
        `realmSet$isDefault`(isDefault)
        `realmSet$enabled`(enabled)
        `realmSet$ruleId`(ruleId)
        // The list passed in is stored as that same object, so later changes to the caller's list
        // show through conditions.
        `realmSet$conditions`(conditions)
        `realmSet$pattern`(pattern)
    }

    var actionsStr: String?
        get() = `realmGet$actionsStr`()
        set(value) = `realmSet$actionsStr`(value)

    /**
     * isDefault and enabled both start false, and this class does not tie one to the other.
     */
    var isDefault: Boolean
        get() = `realmGet$isDefault`()
        set(value) = `realmSet$isDefault`(value)

    var enabled: Boolean
        get() = `realmGet$enabled`()
        set(value) = `realmSet$enabled`(value)

    var ruleId: String
        get() = `realmGet$ruleId`()
        set(value) = `realmSet$ruleId`(value)

    var conditions: RealmList<PushConditionEntity>
        get() = `realmGet$conditions`()
        set(value) = `realmSet$conditions`(value)

    var pattern: String?
        get() = `realmGet$pattern`()
        set(value) = `realmSet$pattern`(value)

    override fun `realmGet$actionsStr`(): String? = _actionsStr

    override fun `realmSet$actionsStr`(value: String?) {
        _actionsStr = value
    }

    override fun `realmGet$isDefault`(): Boolean = _isDefault

    override fun `realmSet$isDefault`(value: Boolean) {
        _isDefault = value
    }

    override fun `realmGet$enabled`(): Boolean = _enabled

    override fun `realmSet$enabled`(value: Boolean) {
        _enabled = value
    }

    override fun `realmGet$ruleId`(): String = _ruleId

    override fun `realmSet$ruleId`(value: String) {
        _ruleId = value
    }

    override fun `realmGet$conditions`(): RealmList<PushConditionEntity> = _conditions

    /**
     * Takes RealmList? even though the property type is non-null, and maps null to a fresh empty
     * list. Example: realmSet$conditions(null) leaves conditions with size 0 instead of null.
     */
    override fun `realmSet$conditions`(value: RealmList<PushConditionEntity>?) {
        _conditions = value ?: RealmList()
    }

    override fun `realmGet$pattern`(): String? = _pattern

    override fun `realmSet$pattern`(value: String?) {
        _pattern = value
    }
}
