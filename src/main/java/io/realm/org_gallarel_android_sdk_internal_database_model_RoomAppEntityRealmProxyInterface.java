/*
 * Eleven getter and setter pairs, one per stored field and all typed String, give one set of
 * signatures for every field of a RoomAppEntity, whether the object at hand is the plain entity or
 * its proxy. Each realmGet$ has a realmSet$ twin with the same field name, so a new field needs
 * both halves added together.
 */
package io.realm;

/**
 * The accessors that RoomAppEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$botName();
    public void realmSet$botName(String value);
    public String realmGet$botId();
    public void realmSet$botId(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$bannerUrl();
    public void realmSet$bannerUrl(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
}
