package io.realm;

/**
 * The accessors that AppConfigEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$subType();
    public void realmSet$subType(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
}
