/*
 * Declares the getter and setter pairs for the scope, kindStr and pushRules fields, through which
 * code reads and writes a PushRulesEntity without knowing whether it is managed or plain.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;

/**
 * The accessors that PushRulesEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface {
    public String realmGet$scope();
    public void realmSet$scope(String value);
    public String realmGet$kindStr();
    public void realmSet$kindStr(String value);
    public RealmList<PushRuleEntity> realmGet$pushRules();
    public void realmSet$pushRules(RealmList<PushRuleEntity> value);
}
