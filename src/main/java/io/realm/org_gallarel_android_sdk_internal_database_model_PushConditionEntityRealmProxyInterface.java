/*
 * Declares getter and setter pairs for four String fields, kind, key, pattern and iz, through
 * which the entity and its proxy read and write them.
 */
package io.realm;


/**
 * The accessors that PushConditionEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface {
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    public String realmGet$iz();
    public void realmSet$iz(String value);
}
