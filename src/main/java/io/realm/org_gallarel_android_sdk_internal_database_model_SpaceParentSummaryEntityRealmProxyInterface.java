/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of a space parent summary, so
 * the model and its proxy can be used through one type. The canonical flag is a boxed Boolean and
 * may be null.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

/**
 * The accessors that SpaceParentSummaryEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_SpaceParentSummaryEntityRealmProxyInterface {
    public Boolean realmGet$canonical();
    public void realmSet$canonical(Boolean value);
    public String realmGet$parentRoomId();
    public void realmSet$parentRoomId(String value);
    public RoomSummaryEntity realmGet$parentSummaryEntity();
    public void realmSet$parentSummaryEntity(RoomSummaryEntity value);
    public RealmList<String> realmGet$viaServers();
    public void realmSet$viaServers(RealmList<String> value);
}
