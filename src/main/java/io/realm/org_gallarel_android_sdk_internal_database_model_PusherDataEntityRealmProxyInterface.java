package io.realm;


/**
 * The accessors that PusherDataEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$format();
    public void realmSet$format(String value);
}
