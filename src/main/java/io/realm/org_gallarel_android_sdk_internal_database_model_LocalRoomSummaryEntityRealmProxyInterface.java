/*
 * Declares a getter and setter pair for five LocalRoomSummaryEntity fields, one of them a link to
 * a RoomSummaryEntity, so code can read and write the entity and its managed proxy alike.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

/**
 * The accessors that LocalRoomSummaryEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_LocalRoomSummaryEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public RoomSummaryEntity realmGet$roomSummaryEntity();
    public void realmSet$roomSummaryEntity(RoomSummaryEntity value);
    public String realmGet$replacementRoomId();
    public void realmSet$replacementRoomId(String value);
    public String realmGet$stateStr();
    public void realmSet$stateStr(String value);
    public String realmGet$createRoomParamsStr();
    public void realmSet$createRoomParamsStr(String value);
}
