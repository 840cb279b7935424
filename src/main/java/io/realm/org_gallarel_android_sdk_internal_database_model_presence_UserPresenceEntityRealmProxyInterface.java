/*
 * Declares a getter and setter pair for each of five presence fields, read through realmGet$ and
 * written through realmSet$.
 */
package io.realm;


/**
 * The accessors that UserPresenceEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * Boxed Long, so this value can be null.
     */
    public Long realmGet$lastActiveAgo();
    public void realmSet$lastActiveAgo(Long value);
    public String realmGet$statusMessage();
    public void realmSet$statusMessage(String value);
    /**
     * Boxed Boolean, so this value can be null as well as true or false.
     */
    public Boolean realmGet$isCurrentlyActive();
    public void realmSet$isCurrentlyActive(Boolean value);
    public String realmGet$presenceStr();
    public void realmSet$presenceStr(String value);
}
