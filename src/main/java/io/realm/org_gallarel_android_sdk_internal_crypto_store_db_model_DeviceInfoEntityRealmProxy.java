/*
 * Maps DeviceInfoEntity objects onto rows of a Realm table that has ten value columns, one link to
 * TrustLevelEntity and one computed backlink from UserEntity.devices. The nested column-info class
 * turns each property name into a column key once per schema, and every accessor, importer and
 * inserter then reaches the row through those keys. A managed proxy is built in three steps: set
 * the thread-local BaseRealm.objectContext, construct the proxy, clear the context. The order
 * matters because realm$injectObjectContext reads the realm, row and column info from that
 * context. Objects enter the table through JSON (createOrUpdateUsingJsonObject,
 * createUsingJsonStream), through copyOrUpdate, copy and update with an OsObjectBuilder, or
 * through insert and insertOrUpdate, which write native columns without building proxies;
 * createDetachedCopy goes the other way. Each path shares an identity cache keyed by the source
 * object, so an object reached twice through links is written or copied only once.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a DeviceInfoEntity with a row of the "DeviceInfoEntity" table. Every
 * realmGet$/realmSet$ here reads or writes the row through proxyState and never touches the Java
 * fields of DeviceInfoEntity. Instances are only usable once proxyState and columnInfo have been
 * injected.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy extends DeviceInfoEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. realm$injectObjectContext sets it together
     * with proxyState, and every getter and setter reads it, so it must match the schema of the
     * row's realm.
     */
    private DeviceInfoEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It stays null
     * until realm$injectObjectContext assigns it, and the constructor and every accessor
     * dereference it without a null check.
     */
    private ProxyState<DeviceInfoEntity> proxyState;
    /**
     * Filled on the first call to realmGet$users and returned by every later call, so one live
     * results object serves the whole lifetime of the proxy.
     */
    private RealmResults<UserEntity> usersBacklinks;

    /**
     * Per-schema table of column keys for the eleven persisted properties. A new persisted field
     * needs three changes to stay consistent: a key field here, an addColumnDetails line in the
     * schema constructor, and a line in copy(ColumnInfo, ColumnInfo). Without the last one, copies
     * made through copy(boolean) would keep the field's default value instead of the real key.
     */
    public static final class DeviceInfoEntityColumnInfo extends ColumnInfo {
        long primaryKeyColKey;
        long deviceIdColKey;
        long identityKeyColKey;
        long userIdColKey;
        long isBlockedColKey;
        long algorithmListJsonColKey;
        long keysMapJsonColKey;
        long signatureMapJsonColKey;
        long unsignedMapJsonColKey;
        long trustLevelEntityColKey;
        long firstTimeSeenLocalTsColKey;

        public DeviceInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 11 persisted columns registered below. The backlink is registered
            // separately with addBacklinkDetails.
            super(11);
            // The table is looked up as "DeviceInfoEntity", which is not the Java class name
            // DeviceInfoEntity. Every name-based lookup in this file uses that table name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceInfoEntity");
            // addColumnDetails resolves the property in the object schema and returns its column
            // key. Keeping the key in a field means accessors never look a column up by name
            // again.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.identityKeyColKey = addColumnDetails("identityKey", "identityKey", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.isBlockedColKey = addColumnDetails("isBlocked", "isBlocked", objectSchemaInfo);
            this.algorithmListJsonColKey = addColumnDetails("algorithmListJson", "algorithmListJson", objectSchemaInfo);
            this.keysMapJsonColKey = addColumnDetails("keysMapJson", "keysMapJson", objectSchemaInfo);
            this.signatureMapJsonColKey = addColumnDetails("signatureMapJson", "signatureMapJson", objectSchemaInfo);
            this.unsignedMapJsonColKey = addColumnDetails("unsignedMapJson", "unsignedMapJson", objectSchemaInfo);
            this.trustLevelEntityColKey = addColumnDetails("trustLevelEntity", "trustLevelEntity", objectSchemaInfo);
            this.firstTimeSeenLocalTsColKey = addColumnDetails("firstTimeSeenLocalTs", "firstTimeSeenLocalTs", objectSchemaInfo);
            // Registers the computed users property as the inverse of UserEntity.devices.
            // realmGet$users builds its results from the same class and field name, so the two
            // must change together.
            addBacklinkDetails(schemaInfo, "users", "UserEntity", "devices");
        }

        /**
         * Builds a copy of src with the given mutability, then copies each key field through
         * copy(src, this).
         */
        public DeviceInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Gives a caller a separate ColumnInfo with the same keys, mutable or not as
            // requested.
            return new DeviceInfoEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceInfoEntityColumnInfo src = (DeviceInfoEntityColumnInfo) rawSrc;
            final DeviceInfoEntityColumnInfo dst = (DeviceInfoEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.identityKeyColKey = src.identityKeyColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.isBlockedColKey = src.isBlockedColKey;
            dst.algorithmListJsonColKey = src.algorithmListJsonColKey;
            dst.keysMapJsonColKey = src.keysMapJsonColKey;
            dst.signatureMapJsonColKey = src.signatureMapJsonColKey;
            dst.unsignedMapJsonColKey = src.unsignedMapJsonColKey;
            dst.trustLevelEntityColKey = src.trustLevelEntityColKey;
            dst.firstTimeSeenLocalTsColKey = src.firstTimeSeenLocalTsColKey;
        }
    }

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * realm$injectObjectContext is the only method here that assigns it. The callers
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set the object context
     * before constructing. After setConstructionFinished the setters stop taking their
     * isUnderConstruction branch.
     */
    public org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls do nothing. Once proxyState exists the context is not read again, so a
        // later context set on this thread cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DeviceInfoEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DeviceInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryKey() {
        // Every accessor starts with checkIfValid, which throws when the realm can no longer be
        // used, for example after it has been closed. Only then is the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so on a closed realm the caller sees that error rather
        // than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceId() {
        // A null column is returned as null; no empty-string or other replacement is made.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identityKey() {
        // Returns the stored string as is, null included.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identityKeyColKey);
    }

    @Override
    public void realmSet$identityKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identityKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identityKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identityKeyColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        // Returns the stored string as is, null included.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isBlocked() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getBoolean returns a primitive. Without it, a null
        // column would read as false and callers could not tell unset from not blocked.
        if (proxyState.getRow$realm().isNull(columnInfo.isBlockedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBlockedColKey);
    }

    @Override
    public void realmSet$isBlocked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBlockedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isBlockedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBlockedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBlockedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$algorithmListJson() {
        // The column holds text; nothing here parses it or checks that it is valid JSON.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.algorithmListJsonColKey);
    }

    @Override
    public void realmSet$algorithmListJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.algorithmListJsonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.algorithmListJsonColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.algorithmListJsonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.algorithmListJsonColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$keysMapJson() {
        // Returns the stored text unparsed, null included.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keysMapJsonColKey);
    }

    @Override
    public void realmSet$keysMapJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keysMapJsonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keysMapJsonColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keysMapJsonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keysMapJsonColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$signatureMapJson() {
        // Returns the stored text unparsed, null included.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signatureMapJsonColKey);
    }

    @Override
    public void realmSet$signatureMapJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signatureMapJsonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.signatureMapJsonColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signatureMapJsonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signatureMapJsonColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unsignedMapJson() {
        // Returns the stored text unparsed, null included.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unsignedMapJsonColKey);
    }

    @Override
    public void realmSet$unsignedMapJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unsignedMapJsonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unsignedMapJsonColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unsignedMapJsonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unsignedMapJsonColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public TrustLevelEntity realmGet$trustLevelEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null before getLink is called. Otherwise the realm builds a proxy
        // for the target row, with defaults not accepted and no excluded fields, so each call
        // returns a new proxy object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.trustLevelEntityColKey)) {
            return null;
        }
        return (TrustLevelEntity) proxyState.getRealm$realm().get(TrustLevelEntity.class, proxyState.getRow$realm().getLink(columnInfo.trustLevelEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trustLevelEntity(TrustLevelEntity value) {
        // The cast assumes a typed Realm. The realm is used only to copy an unmanaged default
        // value in during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is left for the caller to set.
            // createOrUpdateUsingJsonObject uses this when the JSON carries trustLevelEntity, so
            // the model's default link object is never copied into the realm only to be replaced
            // at once.
            if (!(proxyState.getExcludeFields$realm().contains("trustLevelEntity"))) {
                // An unmanaged default value is copied into the realm first, because a link can
                // only point at a stored row. From here on, value refers to the managed copy.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.trustLevelEntityColKey);
                } else {
                    // checkValidObject runs before the value is cast to RealmObjectProxy and its
                    // object key is read for the link.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.trustLevelEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Outside construction, an unmanaged value is not copied in first. It goes straight to
        // checkValidObject and the cast below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Removing the link leaves the TrustLevelEntity row itself in the table.
            proxyState.getRow$realm().nullifyLink(columnInfo.trustLevelEntityColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trustLevelEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$firstTimeSeenLocalTs() {
        proxyState.getRealm$realm().checkIfValid();
        // The same null test as isBlocked is needed: getLong returns a primitive, so a null column
        // would otherwise read as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.firstTimeSeenLocalTsColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.firstTimeSeenLocalTsColKey);
    }

    @Override
    public void realmSet$firstTimeSeenLocalTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstTimeSeenLocalTsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.firstTimeSeenLocalTsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstTimeSeenLocalTsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.firstTimeSeenLocalTsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<UserEntity> realmGet$users() {
        // Besides the validity check, this getter also requires the row to be attached before it
        // builds the backlink query.
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (usersBacklinks == null) {
            // Finds every UserEntity whose devices field links to this row. The results are live
            // and cached in usersBacklinks, so later link changes show up without calling this
            // again.
            usersBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UserEntity.class, "devices");
        }
        return usersBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 and 1 are the counts of persisted and computed properties added below. Adding or
        // removing a property means changing these counts too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeviceInfoEntity", false, 11, 1);
        // The flags read primary key, indexed, required, so primaryKey is a required string
        // primary key. Each other persisted property below passes false for all three, making them
        // nullable and unindexed.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "identityKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isBlocked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "algorithmListJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "keysMapJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "signatureMapJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unsignedMapJson", RealmFieldType.STRING, false, false, false);
        // A link property names its target class instead of taking flags. It may be null, which
        // the trustLevelEntity accessors handle.
        builder.addPersistedLinkProperty("", "trustLevelEntity", RealmFieldType.OBJECT, "TrustLevelEntity");
        builder.addPersistedProperty("", "firstTimeSeenLocalTs", RealmFieldType.INTEGER, false, false, false);
        // users is not stored. It is resolved from UserEntity.devices and must match the
        // addBacklinkDetails call in the column-info constructor.
        builder.addComputedLinkProperty("users", "UserEntity", "devices");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load, not a new copy.
        return expectedObjectSchemaInfo;
    }

    public static DeviceInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves new column keys from the given schema. The keys are only good for
        // that schema's realm.
        return new DeviceInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The name returned is the same table name used for the schema lookups in this class.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeviceInfoEntity";
    }

    /**
     * Applies a JSONObject to a managed object. With update true, a row whose primaryKey matches
     * is reused; otherwise a new row is created with the JSON key. Only keys present in the JSON
     * are written, so on a reused row an absent field keeps its stored value, while a JSON null
     * clears it.
     */
    public static DeviceInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list holds at most trustLevelEntity. When the JSON supplies that link, the new
        // object skips its default link during construction, because the JSON value below replaces
        // it anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("trustLevelEntity")) {
            excludeFields.add("trustLevelEntity");
        }
        org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DeviceInfoEntity.class);
            DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // objKey starts as NO_MATCH, so a null primaryKey skips the lookup and falls through
            // to the create path.
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so a missing
            // key also skips the lookup.
            if (!json.isNull("primaryKey")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so building a proxy over the stored row does
                    // not overwrite it with the model's default values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(DeviceInfoEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, with update true and a
        // primaryKey "abc" not yet in the table, a new row with key "abc" is created here.
        if (obj == null) {
            // A missing key is an error even with update true. An explicit JSON null instead
            // creates the object with a null primary key.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // The true argument accepts the model's default values, except for fields named in
                // excludeFields.
                obj = (io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy) realm.createObjectInternal(DeviceInfoEntity.class, null, true, excludeFields);
            } else {
                obj = (io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy) realm.createObjectInternal(DeviceInfoEntity.class, json.getString("primaryKey"), true, excludeFields);
            }
        }
        // Every field below follows the same pattern. An absent name leaves the value alone, a
        // JSON null sets null, and anything else is read with the matching JSONObject getter. That
        // getter throws JSONException when the value cannot be converted.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("identityKey")) {
            if (json.isNull("identityKey")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$identityKey(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$identityKey((String) json.getString("identityKey"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        // org.json's getBoolean also accepts the strings "true" and "false", not only JSON
        // booleans.
        if (json.has("isBlocked")) {
            if (json.isNull("isBlocked")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$isBlocked(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$isBlocked((boolean) json.getBoolean("isBlocked"));
            }
        }
        if (json.has("algorithmListJson")) {
            if (json.isNull("algorithmListJson")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$algorithmListJson(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$algorithmListJson((String) json.getString("algorithmListJson"));
            }
        }
        if (json.has("keysMapJson")) {
            if (json.isNull("keysMapJson")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$keysMapJson(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$keysMapJson((String) json.getString("keysMapJson"));
            }
        }
        if (json.has("signatureMapJson")) {
            if (json.isNull("signatureMapJson")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$signatureMapJson(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$signatureMapJson((String) json.getString("signatureMapJson"));
            }
        }
        if (json.has("unsignedMapJson")) {
            if (json.isNull("unsignedMapJson")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$unsignedMapJson(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$unsignedMapJson((String) json.getString("unsignedMapJson"));
            }
        }
        // The link is handled after the object exists, so the setter writes it outside
        // construction, where excludeFields no longer matters.
        if (json.has("trustLevelEntity")) {
            if (json.isNull("trustLevelEntity")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$trustLevelEntity(null);
            } else {
                // The nested object goes through TrustLevelEntityRealmProxy with the same update
                // flag. The object it returns is then linked from this row.
                TrustLevelEntity trustLevelEntityObj = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trustLevelEntity"), update);
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$trustLevelEntity(trustLevelEntityObj);
            }
        }
        if (json.has("firstTimeSeenLocalTs")) {
            if (json.isNull("firstTimeSeenLocalTs")) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$firstTimeSeenLocalTs(null);
            } else {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$firstTimeSeenLocalTs((long) json.getLong("firstTimeSeenLocalTs"));
            }
        }
        // The returned object is managed, because every write above went through proxy setters on
        // a realm object. A write transaction therefore has to be open around this call.
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged DeviceInfoEntity, then copies it in with
     * copyToRealmOrUpdate. An existing row with the same primary key is therefore always updated,
     * whatever the caller intended. Unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain DeviceInfoEntity rather than a proxy, so nothing is written to the realm
        // until copyToRealmOrUpdate at the end.
        DeviceInfoEntity obj = new DeviceInfoEntity();
        // This is set for any primaryKey entry, including a JSON null. Only a name that is missing
        // altogether triggers the exception after the loop.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek detects a null before reading, because nextString refuses a null token. In
                // the null branch, skipValue consumes that token.
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$primaryKey(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("deviceId")) {
                // Same peek-then-read pattern as primaryKey. It repeats for each string field
                // below.
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$deviceId(null);
                }
            } else if (name.equals("identityKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$identityKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$identityKey(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$userId(null);
                }
            } else if (name.equals("isBlocked")) {
                // nextBoolean accepts only a JSON boolean token. A quoted "true" fails with
                // IllegalStateException, unlike the JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$isBlocked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$isBlocked(null);
                }
            } else if (name.equals("algorithmListJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$algorithmListJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$algorithmListJson(null);
                }
            } else if (name.equals("keysMapJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$keysMapJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$keysMapJson(null);
                }
            } else if (name.equals("signatureMapJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$signatureMapJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$signatureMapJson(null);
                }
            } else if (name.equals("unsignedMapJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$unsignedMapJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$unsignedMapJson(null);
                }
            } else if (name.equals("trustLevelEntity")) {
                // The test is the reverse of the other fields because the non-null branch must
                // pass the reader on rather than read a single token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$trustLevelEntity(null);
                } else {
                    // The nested reader call must consume the whole nested object, so that the
                    // next nextName here starts at the following name. Its result is set on obj
                    // and carried into the realm by copyToRealmOrUpdate.
                    TrustLevelEntity trustLevelEntityObj = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$trustLevelEntity(trustLevelEntityObj);
                }
            } else if (name.equals("firstTimeSeenLocalTs")) {
                // nextLong also parses a numeric string, and throws NumberFormatException when the
                // value cannot be represented exactly as a long.
                if (reader.peek() != JsonToken.NULL) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$firstTimeSeenLocalTs((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) obj).realmSet$firstTimeSeenLocalTs(null);
                }
            } else {
                // skipValue drops the whole value of an unknown name, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader is already past this object when the
        // exception is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The caller gets back the managed result, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for object. That is the object itself if it already lives in this
     * realm, a cached result from this operation, an updated existing row when update is true and
     * the primary key matches, or otherwise a new copy.
     */
    public static DeviceInfoEntity copyOrUpdate(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this block, so it is always copied and never returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from a realm on another thread is rejected before any lookup or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here. An
                // object from a different realm file on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one whole copy operation. An object
        // linked from several places is therefore copied once, and cycles end.
        Object realmModel = cache.get(object);
        if (realmModel != null) {
            return (DeviceInfoEntity) realmModel;
        } else {
            org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy managedObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DeviceInfoEntity.class);
                long pkColumnKey = columnInfo.primaryKeyColKey;
                // The source object's key, possibly null, is searched as is.
                long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$primaryKey());
                // When no row has that key, the call falls back to copy. update is still passed
                // through, so linked objects can be updated.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Defaults are off, so the proxy over the existing row leaves the row
                        // unchanged until update writes the new values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        managedObject = new io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy();
                        // The proxy is cached before update runs. Any later reference to the same
                        // source object in this operation then resolves to this proxy instead of
                        // being copied again.
                        cache.put(object, (RealmObjectProxy) managedObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, managedObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject's values. Scalar columns go into one builder call. The link
     * is set only after the new proxy is cached, so a cycle through trustLevelEntity finds this
     * object in the cache.
     */
    public static DeviceInfoEntity copy(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its existing copy, so two links
        // to it share one row.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (DeviceInfoEntity) realmObject;
        } else {
            Table table = realm.getTable(DeviceInfoEntity.class);
            // The flags come from the caller and are passed on to the nested TrustLevelEntity
            // copy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
            builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
            builder.addString(columnInfo.identityKeyColKey, newObject.realmGet$identityKey());
            builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
            builder.addBoolean(columnInfo.isBlockedColKey, newObject.realmGet$isBlocked());
            builder.addString(columnInfo.algorithmListJsonColKey, newObject.realmGet$algorithmListJson());
            builder.addString(columnInfo.keysMapJsonColKey, newObject.realmGet$keysMapJson());
            builder.addString(columnInfo.signatureMapJsonColKey, newObject.realmGet$signatureMapJson());
            builder.addString(columnInfo.unsignedMapJsonColKey, newObject.realmGet$unsignedMapJson());
            builder.addInteger(columnInfo.firstTimeSeenLocalTsColKey, newObject.realmGet$firstTimeSeenLocalTs());
            // createNewObject inserts the row. newProxyInstance then wraps it with defaults not
            // accepted, so the inserted values stay as written.
            io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);
            // The link is not in the builder because its target may need copying first, and that
            // copy needs this proxy already cached.
            TrustLevelEntity trustLevelEntityObj = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) newObject).realmGet$trustLevelEntity();
            if (trustLevelEntityObj == null) {
                ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObjectCopy).realmSet$trustLevelEntity(null);
            } else {
                // A TrustLevelEntity already copied in this operation is linked directly.
                // Otherwise copyOrUpdate produces it with the same update flag.
                TrustLevelEntity cachetrustLevelEntity = (TrustLevelEntity) cache.get(trustLevelEntityObj);
                if (cachetrustLevelEntity != null) {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObjectCopy).realmSet$trustLevelEntity(cachetrustLevelEntity);
                } else {
                    ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObjectCopy).realmSet$trustLevelEntity(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(TrustLevelEntity.class), trustLevelEntityObj, update, cache, flags));
                }
            }
            // The caller gets the managed copy; newObject itself stays unmanaged.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object to a new row through native table calls and returns its object key, without
     * building proxies. Null values are skipped, so the new row keeps its initial nulls. A key
     * that is already stored leads to throwDuplicatePrimaryKeyException instead of an overwrite.
     */
    public static long insert(Realm realm, DeviceInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in the same realm file is not written again; its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so createRowWithPrimaryKey receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached for a key already present in the table. The field writes below belong to the
            // new-row case.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written. A nested insert that reaches this object
        // again then uses this key rather than inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            // The false argument marks an ordinary write, unlike the default writes made by
            // setters during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$identityKey = object.realmGet$identityKey();
        if (realmGet$identityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityKeyColKey, rowIndex, realmGet$identityKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        Boolean realmGet$isBlocked = object.realmGet$isBlocked();
        if (realmGet$isBlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, realmGet$isBlocked, false);
        }
        String realmGet$algorithmListJson = object.realmGet$algorithmListJson();
        if (realmGet$algorithmListJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmListJsonColKey, rowIndex, realmGet$algorithmListJson, false);
        }
        String realmGet$keysMapJson = object.realmGet$keysMapJson();
        if (realmGet$keysMapJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keysMapJsonColKey, rowIndex, realmGet$keysMapJson, false);
        }
        String realmGet$signatureMapJson = object.realmGet$signatureMapJson();
        if (realmGet$signatureMapJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureMapJsonColKey, rowIndex, realmGet$signatureMapJson, false);
        }
        String realmGet$unsignedMapJson = object.realmGet$unsignedMapJson();
        if (realmGet$unsignedMapJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedMapJsonColKey, rowIndex, realmGet$unsignedMapJson, false);
        }
        TrustLevelEntity realmGet$trustLevelEntity = object.realmGet$trustLevelEntity();
        if (realmGet$trustLevelEntity != null) {
            // A TrustLevelEntity already written in this operation is linked by its cached key.
            // Otherwise it is inserted first, and its new key is linked.
            Long cacheFieldtrustLevelEntity = cache.get(realmGet$trustLevelEntity);
            if (cacheFieldtrustLevelEntity == null) {
                cacheFieldtrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, realmGet$trustLevelEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, rowIndex, cacheFieldtrustLevelEntity, false);
        }
        Long realmGet$firstTimeSeenLocalTs = object.realmGet$firstTimeSeenLocalTs();
        if (realmGet$firstTimeSeenLocalTs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.firstTimeSeenLocalTsColKey, rowIndex, realmGet$firstTimeSeenLocalTs, false);
        }
        // The key of the row just created for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are looked up once for the whole
     * loop, and the same rules apply to each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Skips repeats in the iterator and objects already written through a link earlier in
            // the same operation.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm file is recorded by its existing key, so
                    // later links point at it without a write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // As in single insert, only a key not already stored creates a row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching the key before links are written stops cycles from inserting this object
            // again.
            cache.put(object, rowIndex);
            String realmGet$deviceId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
            }
            String realmGet$identityKey = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$identityKey();
            if (realmGet$identityKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityKeyColKey, rowIndex, realmGet$identityKey, false);
            }
            String realmGet$userId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            Boolean realmGet$isBlocked = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$isBlocked();
            if (realmGet$isBlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, realmGet$isBlocked, false);
            }
            String realmGet$algorithmListJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$algorithmListJson();
            if (realmGet$algorithmListJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.algorithmListJsonColKey, rowIndex, realmGet$algorithmListJson, false);
            }
            String realmGet$keysMapJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$keysMapJson();
            if (realmGet$keysMapJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keysMapJsonColKey, rowIndex, realmGet$keysMapJson, false);
            }
            String realmGet$signatureMapJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$signatureMapJson();
            if (realmGet$signatureMapJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signatureMapJsonColKey, rowIndex, realmGet$signatureMapJson, false);
            }
            String realmGet$unsignedMapJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$unsignedMapJson();
            if (realmGet$unsignedMapJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unsignedMapJsonColKey, rowIndex, realmGet$unsignedMapJson, false);
            }
            TrustLevelEntity realmGet$trustLevelEntity = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$trustLevelEntity();
            if (realmGet$trustLevelEntity != null) {
                // Links reuse rows written earlier in this batch, whether directly or through
                // another object's link.
                Long cacheFieldtrustLevelEntity = cache.get(realmGet$trustLevelEntity);
                if (cacheFieldtrustLevelEntity == null) {
                    cacheFieldtrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, realmGet$trustLevelEntity, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, rowIndex, cacheFieldtrustLevelEntity, false);
            }
            Long realmGet$firstTimeSeenLocalTs = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$firstTimeSeenLocalTs();
            if (realmGet$firstTimeSeenLocalTs != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.firstTimeSeenLocalTsColKey, rowIndex, realmGet$firstTimeSeenLocalTs, false);
            }
        }
    }

    /**
     * Works like insert, but a matching primary key reuses the existing row instead of throwing,
     * and every column is written. Null values are written as nulls: a stored deviceId "A" becomes
     * null when the object's deviceId is null, whereas insert never writes to an existing row.
     */
    public static long insertOrUpdate(Realm realm, DeviceInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row is created only when no stored row has the key. Otherwise the found row is
        // overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        } else {
            // The explicit null matters on a reused row, where skipping it would leave the old
            // value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
        }
        String realmGet$identityKey = object.realmGet$identityKey();
        if (realmGet$identityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityKeyColKey, rowIndex, realmGet$identityKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityKeyColKey, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        Boolean realmGet$isBlocked = object.realmGet$isBlocked();
        if (realmGet$isBlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, realmGet$isBlocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, false);
        }
        String realmGet$algorithmListJson = object.realmGet$algorithmListJson();
        if (realmGet$algorithmListJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmListJsonColKey, rowIndex, realmGet$algorithmListJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmListJsonColKey, rowIndex, false);
        }
        String realmGet$keysMapJson = object.realmGet$keysMapJson();
        if (realmGet$keysMapJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keysMapJsonColKey, rowIndex, realmGet$keysMapJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keysMapJsonColKey, rowIndex, false);
        }
        String realmGet$signatureMapJson = object.realmGet$signatureMapJson();
        if (realmGet$signatureMapJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureMapJsonColKey, rowIndex, realmGet$signatureMapJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureMapJsonColKey, rowIndex, false);
        }
        String realmGet$unsignedMapJson = object.realmGet$unsignedMapJson();
        if (realmGet$unsignedMapJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedMapJsonColKey, rowIndex, realmGet$unsignedMapJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedMapJsonColKey, rowIndex, false);
        }
        TrustLevelEntity realmGet$trustLevelEntity = object.realmGet$trustLevelEntity();
        if (realmGet$trustLevelEntity != null) {
            Long cacheFieldtrustLevelEntity = cache.get(realmGet$trustLevelEntity);
            if (cacheFieldtrustLevelEntity == null) {
                // Nested objects also go through insertOrUpdate, so a linked TrustLevelEntity with
                // a stored key is updated rather than rejected.
                cacheFieldtrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, realmGet$trustLevelEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, rowIndex, cacheFieldtrustLevelEntity, false);
        } else {
            // Clears any old link on a reused row when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, rowIndex);
        }
        Long realmGet$firstTimeSeenLocalTs = object.realmGet$firstTimeSeenLocalTs();
        if (realmGet$firstTimeSeenLocalTs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.firstTimeSeenLocalTsColKey, rowIndex, realmGet$firstTimeSeenLocalTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstTimeSeenLocalTsColKey, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups are done once, the same per-object rules apply, and
     * cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm file is recorded, not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A stored key reuses its row; only a missing key creates one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$deviceId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
            } else {
                // Nulls are written explicitly so a reused row loses stale values.
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
            }
            String realmGet$identityKey = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$identityKey();
            if (realmGet$identityKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityKeyColKey, rowIndex, realmGet$identityKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identityKeyColKey, rowIndex, false);
            }
            String realmGet$userId = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            Boolean realmGet$isBlocked = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$isBlocked();
            if (realmGet$isBlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, realmGet$isBlocked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, false);
            }
            String realmGet$algorithmListJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$algorithmListJson();
            if (realmGet$algorithmListJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.algorithmListJsonColKey, rowIndex, realmGet$algorithmListJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.algorithmListJsonColKey, rowIndex, false);
            }
            String realmGet$keysMapJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$keysMapJson();
            if (realmGet$keysMapJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keysMapJsonColKey, rowIndex, realmGet$keysMapJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keysMapJsonColKey, rowIndex, false);
            }
            String realmGet$signatureMapJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$signatureMapJson();
            if (realmGet$signatureMapJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signatureMapJsonColKey, rowIndex, realmGet$signatureMapJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signatureMapJsonColKey, rowIndex, false);
            }
            String realmGet$unsignedMapJson = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$unsignedMapJson();
            if (realmGet$unsignedMapJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unsignedMapJsonColKey, rowIndex, realmGet$unsignedMapJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unsignedMapJsonColKey, rowIndex, false);
            }
            TrustLevelEntity realmGet$trustLevelEntity = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$trustLevelEntity();
            if (realmGet$trustLevelEntity != null) {
                Long cacheFieldtrustLevelEntity = cache.get(realmGet$trustLevelEntity);
                if (cacheFieldtrustLevelEntity == null) {
                    cacheFieldtrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, realmGet$trustLevelEntity, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, rowIndex, cacheFieldtrustLevelEntity, false);
            } else {
                // A reused row loses its old link when the object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, rowIndex);
            }
            Long realmGet$firstTimeSeenLocalTs = ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) object).realmGet$firstTimeSeenLocalTs();
            if (realmGet$firstTimeSeenLocalTs != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.firstTimeSeenLocalTsColKey, rowIndex, realmGet$firstTimeSeenLocalTs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstTimeSeenLocalTsColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain DeviceInfoEntity, following links until maxDepth. Null
     * input or a depth past the limit gives null. For example, with maxDepth 0 the copy keeps its
     * scalars but trustLevelEntity is null, because the link is visited at depth 1.
     */
    public static DeviceInfoEntity createDetachedCopy(DeviceInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to the plain copy made for it and the lowest depth it
        // was copied at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeviceInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeviceInfoEntity();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // returns this object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeviceInfoEntity)cachedObject.object;
            }
            // The cached copy is refilled in place and its minDepth lowered, so earlier references
            // to it see the deeper links. For example, with maxDepth 2, an object first met at
            // depth 2 gets a null trustLevelEntity; met again at depth 0, it is refilled and its
            // link copied at depth 1.
            unmanagedObject = (DeviceInfoEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$primaryKey());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$deviceId(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$deviceId());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$identityKey(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$identityKey());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$userId(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$userId());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$isBlocked(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$isBlocked());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$algorithmListJson(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$algorithmListJson());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$keysMapJson(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$keysMapJson());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$signatureMapJson(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$signatureMapJson());
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$unsignedMapJson(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$unsignedMapJson());

        // Deep copy of trustLevelEntity
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$trustLevelEntity(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createDetachedCopy(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$trustLevelEntity(), currentDepth + 1, maxDepth, cache));
        ((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) unmanagedObject).realmSet$firstTimeSeenLocalTs(((org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface) realmObject).realmGet$firstTimeSeenLocalTs());
        // Every scalar field holds the managed object's value as read at the time of the call.
        // Later changes to the row do not reach the copy.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy with defaults not accepted, so the row's stored values
     * are kept. The context is set before construction and cleared right after.
     */
    public static org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeviceInfoEntity.class), false, Collections.<String>emptyList());
        io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy obj = new io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row that realmObject is bound to with all of newObject's values, nulls
     * included, and returns realmObject. A linked TrustLevelEntity is taken from the cache or
     * passed to copyOrUpdate with update forced to true.
     */
    public static DeviceInfoEntity update(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity realmObject, DeviceInfoEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DeviceInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added with the other values. copyOrUpdate only calls this for a row
        // that matched this key.
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addString(columnInfo.identityKeyColKey, newObject.realmGet$identityKey());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addBoolean(columnInfo.isBlockedColKey, newObject.realmGet$isBlocked());
        builder.addString(columnInfo.algorithmListJsonColKey, newObject.realmGet$algorithmListJson());
        builder.addString(columnInfo.keysMapJsonColKey, newObject.realmGet$keysMapJson());
        builder.addString(columnInfo.signatureMapJsonColKey, newObject.realmGet$signatureMapJson());
        builder.addString(columnInfo.unsignedMapJsonColKey, newObject.realmGet$unsignedMapJson());

        TrustLevelEntity trustLevelEntityObj = newObject.realmGet$trustLevelEntity();
        if (trustLevelEntityObj == null) {
            // A null link is written as null, so an existing link on the row is cleared.
            builder.addNull(columnInfo.trustLevelEntityColKey);
        } else {
            TrustLevelEntity cachetrustLevelEntity = (TrustLevelEntity) cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity != null) {
                builder.addObject(columnInfo.trustLevelEntityColKey, cachetrustLevelEntity);
            } else {
                // update is true here whatever the caller of copyOrUpdate passed, so the linked
                // object is updated when its key is already stored.
                builder.addObject(columnInfo.trustLevelEntityColKey, org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(TrustLevelEntity.class), trustLevelEntityObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.firstTimeSeenLocalTsColKey, newObject.realmGet$firstTimeSeenLocalTs());
        // All builder values are written to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, gets a fixed text instead of
        // an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A result looks like DeviceInfoEntity = proxy[{primaryKey:abc},{deviceId:null},...], with
        // one braced entry per persisted field.
        StringBuilder stringBuilder = new StringBuilder("DeviceInfoEntity = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityKey:");
        stringBuilder.append(realmGet$identityKey() != null ? realmGet$identityKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBlocked:");
        stringBuilder.append(realmGet$isBlocked() != null ? realmGet$isBlocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{algorithmListJson:");
        stringBuilder.append(realmGet$algorithmListJson() != null ? realmGet$algorithmListJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keysMapJson:");
        stringBuilder.append(realmGet$keysMapJson() != null ? realmGet$keysMapJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureMapJson:");
        stringBuilder.append(realmGet$signatureMapJson() != null ? realmGet$signatureMapJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unsignedMapJson:");
        stringBuilder.append(realmGet$unsignedMapJson() != null ? realmGet$unsignedMapJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trustLevelEntity:");
        // The link is shown only by type name, so no nested output is produced and a cycle cannot
        // recurse.
        stringBuilder.append(realmGet$trustLevelEntity() != null ? "TrustLevelEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstTimeSeenLocalTs:");
        stringBuilder.append(realmGet$firstTimeSeenLocalTs() != null ? realmGet$firstTimeSeenLocalTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Only path, table name and object key feed the hash. Objects that equals treats as equal
        // therefore always share a hash, even though equals also compares frozen state and
        // version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part with factor 31. For object key 5 the last step adds
        // 5. For key 4294967297 (2^32 + 1), the fold gives (2^32 + 1) ^ 1 = 2^32, which casts to
        // int 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class test means a plain DeviceInfoEntity never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy aDeviceInfoEntity = (org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDeviceInfoEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from different realm files are never equal, even with the same object key.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are not equal, even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeviceInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within one file, version and table, the object key alone decides equality. Field values
        // are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aDeviceInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
