/*
 * Eight getter and setter pairs, all typed String, give uniform access to the room, bot and
 * command fields of a RoomCommandEntity, whether it is held as the plain entity or as its proxy.
 * Each realmGet$ has a realmSet$ twin with the same field name.
 */
package io.realm;

/**
 * The accessors that RoomCommandEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$botId();
    public void realmSet$botId(String value);
    public String realmGet$botName();
    public void realmSet$botName(String value);
    public String realmGet$botAvatar();
    public void realmSet$botAvatar(String value);
    public String realmGet$commandParameters();
    public void realmSet$commandParameters(String value);
    public String realmGet$commandName();
    public void realmSet$commandName(String value);
    public String realmGet$commandDesc();
    public void realmSet$commandDesc(String value);
    public String realmGet$commandAction();
    public void realmSet$commandAction(String value);
}
