/*
 * Declares paired realmGet$/realmSet$ accessors for one stored session record: session and user
 * ids, credentials and home-server connection config held as JSON text, and a token-validity flag.
 */
package io.realm;


/**
 * The accessors that SessionParamsEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface {
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$credentialsJson();
    public void realmSet$credentialsJson(String value);
    public String realmGet$homeServerConnectionConfigJson();
    public void realmSet$homeServerConnectionConfigJson(String value);
    /**
     * The flag is a primitive boolean, so unlike the String fields it can never read back as null.
     */
    public boolean realmGet$isTokenValid();
    public void realmSet$isTokenValid(boolean value);
}
