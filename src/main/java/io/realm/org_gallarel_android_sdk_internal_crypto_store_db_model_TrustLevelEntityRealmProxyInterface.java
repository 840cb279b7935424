package io.realm;

/**
 * The accessors that TrustLevelEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxyInterface {
}
