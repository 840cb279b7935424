/*
 * Declares accessors for one stored device record: a primary key, device, identity and user ids, a
 * blocked flag, algorithms and key, signature and unsigned maps kept as JSON strings, a linked
 * trust-level object, a first-seen timestamp and a collection of users.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;

/**
 * The accessors that DeviceInfoEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$identityKey();
    public void realmSet$identityKey(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * Boxed Boolean, so null is a third state distinct from false.
     */
    public Boolean realmGet$isBlocked();
    public void realmSet$isBlocked(Boolean value);
    public String realmGet$algorithmListJson();
    public void realmSet$algorithmListJson(String value);
    public String realmGet$keysMapJson();
    public void realmSet$keysMapJson(String value);
    public String realmGet$signatureMapJson();
    public void realmSet$signatureMapJson(String value);
    public String realmGet$unsignedMapJson();
    public void realmSet$unsignedMapJson(String value);
    /**
     * Trust level is a reference to another entity rather than JSON text, so it may be null.
     */
    public TrustLevelEntity realmGet$trustLevelEntity();
    public void realmSet$trustLevelEntity(TrustLevelEntity value);
    public Long realmGet$firstTimeSeenLocalTs();
    public void realmSet$firstTimeSeenLocalTs(Long value);
    /**
     * Only a getter is declared, so this collection cannot be assigned through the interface.
     */
    public RealmResults<UserEntity> realmGet$users();
}
