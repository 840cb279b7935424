/*
 * Declares one getter and one setter for each of the nine fields of OutgoingKeyRequestEntity; a
 * proxy or entity is cast to this interface to reach the fields by these accessor names.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity;

/**
 * Realm accessors for the fields of the OutgoingKeyRequestEntity class.
 */
public interface org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface {
    public String realmGet$requestId();
    public String realmGet$roomId();
    public String realmGet$megolmSessionId();
    public String realmGet$requestedInfoStr();
    public String realmGet$recipientsData();

    public String realmGet$requestStateStr();
    /**
     * replies is the only collection field and holds a RealmList of KeyRequestReplyEntity.
     */
    public RealmList<KeyRequestReplyEntity> realmGet$replies();
    /**
     * Boxed Long and Integer are used for these two fields, so callers must allow for a null
     * value.
     */
    public Long realmGet$creationTimeStamp();
    public Integer realmGet$requestedIndex();
    public void realmSet$requestId(String value);
    public void realmSet$roomId(String value);
    public void realmSet$megolmSessionId(String value);
    public void realmSet$requestedInfoStr(String value);
    public void realmSet$recipientsData(String value);
    public void realmSet$requestStateStr(String value);
    public void realmSet$replies(RealmList<KeyRequestReplyEntity> value);
    public void realmSet$creationTimeStamp(Long value);
    public void realmSet$requestedIndex(Integer value);
}
