/*
 * Declares paired get and set accessors for an event id, a room id and a RealmList of
 * ReadReceiptEntity, so callers can reach these fields without knowing the object's concrete
 * class.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;

/**
 * The accessors that ReadReceiptsSummaryEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public RealmList<ReadReceiptEntity> realmGet$readReceipts();
    public void realmSet$readReceipts(RealmList<ReadReceiptEntity> value);
}
