/*
 * Declares five getter and setter pairs, one for each stored field: eventId, root, roomId, type
 * and stateKey. The root pair carries an EventEntity link, the other four carry strings, and each
 * setter takes the type its getter returns.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity;

/**
 * The accessors that CurrentStateEventEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public EventEntity realmGet$root();
    public void realmSet$root(EventEntity value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$stateKey();
    public void realmSet$stateKey(String value);
}
