package io.realm;


/**
 * The accessors that RawCacheEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public long realmGet$lastUpdatedTimestamp();
    public void realmSet$lastUpdatedTimestamp(long value);
}
