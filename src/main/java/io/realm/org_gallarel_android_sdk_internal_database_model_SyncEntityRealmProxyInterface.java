package io.realm;


/**
 * The accessors that SyncEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface {
    public String realmGet$nextBatch();
    public void realmSet$nextBatch(String value);
}
