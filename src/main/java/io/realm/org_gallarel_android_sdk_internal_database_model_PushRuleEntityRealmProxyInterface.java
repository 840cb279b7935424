/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of a push rule: three strings,
 * two booleans and a RealmList of PushConditionEntity. Callers can then read and write these
 * fields through one cast type, whether they hold a plain object or a managed proxy.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;

/**
 * The accessors that PushRuleEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface {
    public String realmGet$actionsStr();
    public void realmSet$actionsStr(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public String realmGet$ruleId();
    public void realmSet$ruleId(String value);
    public RealmList<PushConditionEntity> realmGet$conditions();
    public void realmSet$conditions(RealmList<PushConditionEntity> value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
}
