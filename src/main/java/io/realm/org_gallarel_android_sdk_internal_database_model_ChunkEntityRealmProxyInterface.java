/*
 * Declares the typed getters and setters through which a chunk's pagination tokens, neighbouring
 * chunks, event lists, end-of-timeline flags and thread root id are read and written.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

/**
 * The accessors that ChunkEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface {
    public String realmGet$prevToken();
    public void realmSet$prevToken(String value);
    public String realmGet$nextToken();
    public void realmSet$nextToken(String value);
    /**
     * prevChunk and nextChunk hold single ChunkEntity references, so chunks can link to each other
     * in both directions.
     */
    public ChunkEntity realmGet$prevChunk();
    public void realmSet$prevChunk(ChunkEntity value);
    public ChunkEntity realmGet$nextChunk();
    public void realmSet$nextChunk(ChunkEntity value);
    public RealmList<EventEntity> realmGet$stateEvents();
    public void realmSet$stateEvents(RealmList<EventEntity> value);
    public RealmList<TimelineEventEntity> realmGet$timelineEvents();
    public void realmSet$timelineEvents(RealmList<TimelineEventEntity> value);
    public boolean realmGet$isLastForward();
    public void realmSet$isLastForward(boolean value);
    public boolean realmGet$isLastBackward();
    public void realmSet$isLastBackward(boolean value);
    public String realmGet$rootThreadEventId();
    public void realmSet$rootThreadEventId(String value);
    public boolean realmGet$isLastForwardThread();
    public void realmSet$isLastForwardThread(boolean value);
    /**
     * room has only a getter and returns query results rather than a RealmList, so this interface
     * offers no way to assign it.
     */
    public RealmResults<RoomEntity> realmGet$room();
}
