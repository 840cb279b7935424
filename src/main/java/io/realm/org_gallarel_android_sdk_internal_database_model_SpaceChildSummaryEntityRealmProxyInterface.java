/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of a space child summary, so
 * the model class and its proxy can be used through one type. The two flags are boxed Booleans and
 * may be null. Via servers are held as a RealmList of strings.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

/**
 * The accessors that SpaceChildSummaryEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface {
    public String realmGet$order();
    public void realmSet$order(String value);
    public Boolean realmGet$autoJoin();
    public void realmSet$autoJoin(Boolean value);
    public Boolean realmGet$suggested();
    public void realmSet$suggested(Boolean value);
    public String realmGet$childRoomId();
    public void realmSet$childRoomId(String value);
    public RoomSummaryEntity realmGet$childSummaryEntity();
    public void realmSet$childSummaryEntity(RoomSummaryEntity value);
    public RealmList<String> realmGet$viaServers();
    public void realmSet$viaServers(RealmList<String> value);
}
