/*
 * Declares getter and setter pairs for the nine PusherEntity fields, so callers can read or write
 * a pusher through one set of calls whether it is a plain entity or its proxy. Eight fields are
 * strings and one links to another entity.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

/**
 * The accessors that PusherEntity and its generated proxy share.
 */
public interface org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface {
    public String realmGet$pushKey();
    public void realmSet$pushKey(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public String realmGet$appDisplayName();
    public void realmSet$appDisplayName(String value);
    public String realmGet$deviceDisplayName();
    public void realmSet$deviceDisplayName(String value);
    public String realmGet$profileTag();
    public void realmSet$profileTag(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    /**
     * data is the only field typed as another model class, PusherDataEntity, rather than a String.
     */
    public PusherDataEntity realmGet$data();
    public void realmSet$data(PusherDataEntity value);
    public String realmGet$stateStr();
    public void realmSet$stateStr(String value);
}
