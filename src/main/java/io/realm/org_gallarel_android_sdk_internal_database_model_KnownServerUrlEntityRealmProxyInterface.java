package io.realm;


/**
 * The accessors that KnownServerUrlEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
}
