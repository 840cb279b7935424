/*
 * Ten getter and setter pairs cover the fields of a RoomMemberSummaryEntity: a primaryKey string,
 * user and room ids, display name, avatar URL, reason, membership and user type kept as strings, a
 * primitive boolean isDirect that cannot hold null, and a single link to a UserPresenceEntity.
 * Every other field is a String, so it may be null as far as these signatures go.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity;

/**
 * The accessors that RoomMemberSummaryEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public boolean realmGet$isDirect();
    public void realmSet$isDirect(boolean value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    public String realmGet$userTypeStr();
    public void realmSet$userTypeStr(String value);
    public UserPresenceEntity realmGet$userPresenceEntity();
    public void realmSet$userPresenceEntity(UserPresenceEntity value);
}
