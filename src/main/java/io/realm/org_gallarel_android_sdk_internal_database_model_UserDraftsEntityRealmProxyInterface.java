package io.realm;

/**
 * The accessors that UserDraftsEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface {
}
