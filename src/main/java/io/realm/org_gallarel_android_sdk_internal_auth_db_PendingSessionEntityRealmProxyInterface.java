package io.realm;

/**
 * The accessors that PendingSessionEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {
}
