package io.realm;


/**
 * The accessors that BreadcrumbsEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface {
    public RealmList<String> realmGet$recentRoomIds();
    public void realmSet$recentRoomIds(RealmList<String> value);
}
