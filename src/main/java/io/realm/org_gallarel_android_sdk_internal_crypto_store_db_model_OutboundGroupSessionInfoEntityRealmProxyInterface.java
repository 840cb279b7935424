/*
 * Declares the get and set pairs for an OutboundGroupSessionInfoEntity's fields: the serialized
 * session data as a String, a nullable Long creation time and a primitive boolean sharing flag.
 */
package io.realm;

/**
 * The accessors that OutboundGroupSessionInfoEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface {
    public String realmGet$serializedOutboundSessionData();
    public void realmSet$serializedOutboundSessionData(String value);
    public Long realmGet$creationTime();
    public void realmSet$creationTime(Long value);
    public boolean realmGet$shouldShareHistory();
    public void realmSet$shouldShareHistory(boolean value);
}
