/*
 * Declares one getter and one setter for each stored field of HomeServerCapabilitiesEntity. The
 * fields are four boolean can-change flags, a room-versions JSON string, and two longs: a maximum
 * upload size and a last-updated timestamp. Casting an entity to this type lets callers reach each
 * field through its realmGet$ and realmSet$ pair.
 */
package io.realm;


/**
 * The accessors that HomeServerCapabilitiesEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface {
    public boolean realmGet$canChangePassword();
    public void realmSet$canChangePassword(boolean value);
    public boolean realmGet$canChangeDisplayName();
    public void realmSet$canChangeDisplayName(boolean value);
    public boolean realmGet$canChangeAvatar();
    public void realmSet$canChangeAvatar(boolean value);
    public boolean realmGet$canChange3pid();
    public void realmSet$canChange3pid(boolean value);
    public String realmGet$roomVersionsJson();
    public void realmSet$roomVersionsJson(String value);
    public long realmGet$maxUploadFileSize();
    public void realmSet$maxUploadFileSize(long value);
    public long realmGet$lastUpdatedTimestamp();
    public void realmSet$lastUpdatedTimestamp(long value);
}
