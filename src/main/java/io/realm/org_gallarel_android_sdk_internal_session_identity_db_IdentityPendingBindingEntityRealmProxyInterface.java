/*
 * Declares the realmGet$ and realmSet$ accessor pairs for four stored values. sendAttempt alone is
 * a primitive int, so it can never be null, while the other three are Strings and may be.
 */
package io.realm;

/**
 * The accessors that IdentityPendingBindingEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface {
    public String realmGet$solsaFen();
    public void realmSet$solsaFen(String value);
    public String realmGet$clientSecret();
    public void realmSet$clientSecret(String value);
    public int realmGet$sendAttempt();
    public void realmSet$sendAttempt(int value);
    public String realmGet$sid();
    public void realmSet$sid(String value);
}
