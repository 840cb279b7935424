/*
 * Declares the getter and setter pairs for the six ReadReceiptEntity fields, named in the
 * realmGet$ and realmSet$ pattern, so that callers such as the summary proxy can reach a receipt's
 * fields through this one type.
 */
package io.realm;


/**
 * The accessors that ReadReceiptEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$threadId();
    public void realmSet$threadId(String value);
    public double realmGet$originServerTs();
    public void realmSet$originServerTs(double value);
}
