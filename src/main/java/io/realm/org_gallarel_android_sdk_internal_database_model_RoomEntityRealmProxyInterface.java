/*
 * Seven getter and setter pairs cover a RoomEntity's fields: the room id and two status values
 * kept as strings, plus four RealmList fields holding chunk, sending timeline event, thread
 * summary and room account data entities. A list field can be changed in place through the list
 * its getter returns, or replaced whole through its setter. Both forms act on the same stored
 * field.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

/**
 * The accessors that RoomEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public RealmList<ChunkEntity> realmGet$chunks();
    public void realmSet$chunks(RealmList<ChunkEntity> value);
    public RealmList<TimelineEventEntity> realmGet$sendingTimelineEvents();
    public void realmSet$sendingTimelineEvents(RealmList<TimelineEventEntity> value);
    public RealmList<ThreadSummaryEntity> realmGet$threadSummaries();
    public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value);
    public RealmList<RoomAccountDataEntity> realmGet$accountData();
    public void realmSet$accountData(RealmList<RoomAccountDataEntity> value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    public String realmGet$membersLoadStatusStr();
    public void realmSet$membersLoadStatusStr(String value);
}
