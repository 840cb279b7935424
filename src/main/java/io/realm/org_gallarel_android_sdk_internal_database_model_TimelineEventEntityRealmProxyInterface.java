/*
 * Declares the accessors for a timeline event's persisted fields, so the model class and its proxy
 * can be read and written through one type. Most fields come as getter and setter pairs.
 * Identifiers and sender details are strings; localId, displayIndex and the two flags are
 * primitives that cannot be null; root, annotations and read receipts refer to other entities.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;

/**
 * The accessors that TimelineEventEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface {
    public long realmGet$localId();
    public void realmSet$localId(long value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public int realmGet$displayIndex();
    public void realmSet$displayIndex(int value);
    public EventEntity realmGet$root();
    public void realmSet$root(EventEntity value);
    public EventAnnotationsSummaryEntity realmGet$annotations();
    public void realmSet$annotations(EventAnnotationsSummaryEntity value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public boolean realmGet$isUniqueDisplayName();
    public void realmSet$isUniqueDisplayName(boolean value);
    public String realmGet$senderAvatar();
    public void realmSet$senderAvatar(String value);
    public String realmGet$senderMembershipEventId();
    public void realmSet$senderMembershipEventId(String value);
    public boolean realmGet$ownedByThreadChunk();
    public void realmSet$ownedByThreadChunk(boolean value);
    public ReadReceiptsSummaryEntity realmGet$readReceipts();
    public void realmSet$readReceipts(ReadReceiptsSummaryEntity value);
    /**
     * Chunks come back as RealmResults, a query result, and no setter is declared for them, so
     * this relation can be read through this type but not assigned.
     */
    public RealmResults<ChunkEntity> realmGet$chunk();
}
