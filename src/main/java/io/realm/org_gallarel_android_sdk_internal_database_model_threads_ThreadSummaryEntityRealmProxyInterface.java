/*
 * Declares the accessors a Realm proxy for thread summaries implements. Each stored field gets a
 * realmGet$ and realmSet$ pair: ints and booleans for counts and flags, strings for sender names
 * and avatars, and EventEntity references for the root and latest thread events.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;

import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;

public interface org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface {
    public String realmGet$latestThreadSenderAvatar();
    public void realmSet$latestThreadSenderAvatar(String value);
    public int realmGet$numberOfThreads();
    public void realmSet$numberOfThreads(int value);
    public boolean realmGet$latestThreadIsUniqueDisplayName();
    public void realmSet$latestThreadIsUniqueDisplayName(boolean value);
    /**
     * page has only a getter and returns RealmResults, so callers read it as a query result and
     * cannot assign it through this interface.
     */
    public RealmResults<ThreadListPageEntity> realmGet$page();
    public boolean realmGet$rootThreadIsUniqueDisplayName();
    public void realmSet$rootThreadIsUniqueDisplayName(boolean value);
    public EventEntity realmGet$rootThreadEventEntity();
    public void realmSet$rootThreadEventEntity(EventEntity value);
    public String realmGet$latestThreadSenderName();
    public void realmSet$latestThreadSenderName(String value);
    public EventEntity realmGet$latestThreadEventEntity();
    public void realmSet$latestThreadEventEntity(EventEntity value);
    public String realmGet$rootThreadSenderAvatar();
    public void realmSet$rootThreadSenderAvatar(String value);
    public boolean realmGet$isUserParticipating();
    public void realmSet$isUserParticipating(boolean value);
    public String realmGet$rootThreadEventId();
    public void realmSet$rootThreadEventId(String value);
    /**
     * Like page, room has no setter here; its RealmResults can hold any number of RoomEntity rows,
     * including none.
     */
    public RealmResults<RoomEntity> realmGet$room();
    public String realmGet$rootThreadSenderName();
    public void realmSet$rootThreadSenderName(String value);
}
