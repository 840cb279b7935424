package io.realm;


/**
 * The accessors that IgnoredUserEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
