/*
 * Seven getter and setter pairs, each named realmGet$ or realmSet$ plus a field name, let code
 * reach PendingSessionEntity's fields through one type whether it holds a plain instance or a
 * managed proxy. Five of the fields are String, sendAttempt is an int and isRegistrationStarted is
 * a boolean.
 */
package io.realm;


/**
 * The accessors that PendingSessionEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {
    public String realmGet$homeServerConnectionConfigJson();
    public void realmSet$homeServerConnectionConfigJson(String value);
    public String realmGet$clientSecret();
    public void realmSet$clientSecret(String value);
    public int realmGet$sendAttempt();
    public void realmSet$sendAttempt(int value);
    public String realmGet$resetPasswordDataJson();
    public void realmSet$resetPasswordDataJson(String value);
    public String realmGet$currentSession();
    public void realmSet$currentSession(String value);
    public boolean realmGet$isRegistrationStarted();
    public void realmSet$isRegistrationStarted(boolean value);
    public String realmGet$currentThreePidDataJson();
    public void realmSet$currentThreePidDataJson(String value);
}
