/*
 * Backs a managed PendingSessionEntity: each realmGet/realmSet pair reads or writes one of seven
 * columns of the row held in proxyState, using the column keys resolved in
 * PendingSessionEntityColumnInfo. The static methods move data into a Realm by several paths: copy
 * builds a row with OsObjectBuilder and wraps it through newProxyInstance, insert and
 * insertOrUpdate write columns straight through native table calls and return row keys, and the
 * two JSON factories fill fields either on a new managed row or on an unmanaged object copied in
 * afterwards. A proxy has to be constructed while BaseRealm.objectContext holds its realm and row,
 * since realm$injectObjectContext reads them from there.
 */
package io.realm;

import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of PendingSessionEntity: each field is read from and written to its column of the PendingSessionEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy extends PendingSessionEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {

    /**
     * Holds the table column key of each of the seven persisted fields; every getter, setter and
     * native write below looks its column up here.
     */
    public static final class PendingSessionEntityColumnInfo extends ColumnInfo {
        long homeServerConnectionConfigJsonColKey;
        long clientSecretColKey;
        long sendAttemptColKey;
        long resetPasswordDataJsonColKey;
        long currentSessionColKey;
        long isRegistrationStartedColKey;
        long currentThreePidDataJsonColKey;

        PendingSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered below.
            super(7);
            // Looks the class up by its internal table name, then each addColumnDetails call
            // resolves one property's key in that schema and records it under the field's name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSessionEntity");
            this.homeServerConnectionConfigJsonColKey = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);
            this.clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.resetPasswordDataJsonColKey = addColumnDetails("resetPasswordDataJson", "resetPasswordDataJson", objectSchemaInfo);
            this.currentSessionColKey = addColumnDetails("currentSession", "currentSession", objectSchemaInfo);
            this.isRegistrationStartedColKey = addColumnDetails("isRegistrationStarted", "isRegistrationStarted", objectSchemaInfo);
            this.currentThreePidDataJsonColKey = addColumnDetails("currentThreePidDataJson", "currentThreePidDataJson", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor carries over its own details, and copy(src,
         * this) fills the typed key fields, which the base class does not know about.
         */
        PendingSessionEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PendingSessionEntityColumnInfo(this, mutable);
        }

        /**
         * Copies the seven keys one by one; a copy gets only the keys assigned here, so a new
         * column needs a line here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingSessionEntityColumnInfo src = (PendingSessionEntityColumnInfo) rawSrc;
            final PendingSessionEntityColumnInfo dst = (PendingSessionEntityColumnInfo) rawDst;
            dst.homeServerConnectionConfigJsonColKey = src.homeServerConnectionConfigJsonColKey;
            dst.clientSecretColKey = src.clientSecretColKey;
            dst.sendAttemptColKey = src.sendAttemptColKey;
            dst.resetPasswordDataJsonColKey = src.resetPasswordDataJsonColKey;
            dst.currentSessionColKey = src.currentSessionColKey;
            dst.isRegistrationStartedColKey = src.isRegistrationStartedColKey;
            dst.currentThreePidDataJsonColKey = src.currentThreePidDataJsonColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, from the property list in
     * createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext fills them from the thread-local object
     * context.
     */
    private PendingSessionEntityColumnInfo columnInfo;
    private ProxyState<PendingSessionEntity> proxyState;

    org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy() {
        // After this call the setters stop taking the under-construction path and write through
        // checkIfValid instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a repeat call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that newProxyInstance or the mediator's
        // newInstance placed on this thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingSessionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingSessionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$homeServerConnectionConfigJson() {
        // checkIfValid throws when the Realm can no longer be read from this thread, before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeServerConnectionConfigJsonColKey);
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        // Calls made during construction are dropped when acceptDefaultValue is false, which is
        // how newProxyInstance opens a proxy, so the row's stored value is not overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is required, so null is refused on the construction path and on the
                // normal path alike.
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
            }
            // The final true marks this write as a default value rather than an ordinary edit.
            row.getTable().setString(columnInfo.homeServerConnectionConfigJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
        }
        // Normal path: after the validity check the string is written to the row by column key.
        proxyState.getRow$realm().setString(columnInfo.homeServerConnectionConfigJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$clientSecret() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientSecretColKey);
    }

    /**
     * Same two paths as homeServerConnectionConfigJson; the column is required, so null throws on
     * both.
     */
    @Override
    public void realmSet$clientSecret(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
            }
            row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.clientSecretColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sendAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps its low 32 bits only, so the value must fit an
        // int to read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptColKey);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Primitives have no null case, so the int is written to the long column directly.
            row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sendAttemptColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$resetPasswordDataJson() {
        // Optional column, so this returns null when the row stores null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resetPasswordDataJsonColKey);
    }

    @Override
    public void realmSet$resetPasswordDataJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Optional column: null is stored as null instead of throwing, unlike the two
                // required string fields.
                row.getTable().setNull(columnInfo.resetPasswordDataJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resetPasswordDataJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The normal path clears the column the same way once the Realm is checked.
            proxyState.getRow$realm().setNull(columnInfo.resetPasswordDataJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resetPasswordDataJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currentSession() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentSessionColKey);
    }

    /**
     * Optional column, handled exactly like resetPasswordDataJson: null clears it on either path.
     */
    @Override
    public void realmSet$currentSession(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentSessionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentSessionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentSessionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentSessionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRegistrationStarted() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored boolean; a required column, so there is no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRegistrationStartedColKey);
    }

    @Override
    public void realmSet$isRegistrationStarted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Like sendAttempt, the primitive is written without a null check.
            row.getTable().setBoolean(columnInfo.isRegistrationStartedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRegistrationStartedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currentThreePidDataJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentThreePidDataJsonColKey);
    }

    /**
     * Optional column, handled like resetPasswordDataJson and currentSession.
     */
    @Override
    public void realmSet$currentThreePidDataJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentThreePidDataJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentThreePidDataJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentThreePidDataJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentThreePidDataJsonColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table as not embedded, with seven persisted and no computed properties;
        // none of them is a primary key or indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PendingSessionEntity", false, 7, 0);
        // REQUIRED marks the four columns whose setters refuse null or that are primitives:
        // homeServerConnectionConfigJson, clientSecret, sendAttempt and isRegistrationStarted.
        builder.addPersistedProperty(NO_ALIAS, "homeServerConnectionConfigJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "clientSecret", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sendAttempt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "resetPasswordDataJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "currentSession", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isRegistrationStarted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "currentThreePidDataJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an open Realm; the result is what the
     * accessors read their keys from.
     */
    public static PendingSessionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingSessionEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PendingSessionEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name, the same string the schema above and getSimpleClassName use.
         */
        public static final String INTERNAL_CLASS_NAME = "PendingSessionEntity";
    }

    /**
     * Creates the managed row first, with acceptDefaultValue true, then copies over only keys
     * present in json; absent keys leave the new row as created. Example:
     * {"clientSecret":"s","sendAttempt":2} sets two columns and leaves the other five untouched.
     */
    public static PendingSessionEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        PendingSessionEntity obj = realm.createObjectInternal(PendingSessionEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) obj;
        if (json.has("homeServerConnectionConfigJson")) {
            // A JSON null reaches the required setter as null and makes it throw
            // IllegalArgumentException.
            objProxy.realmSet$homeServerConnectionConfigJson(json.isNull("homeServerConnectionConfigJson") ? null : json.getString("homeServerConnectionConfigJson"));
        }
        if (json.has("clientSecret")) {
            objProxy.realmSet$clientSecret(json.isNull("clientSecret") ? null : json.getString("clientSecret"));
        }
        if (json.has("sendAttempt")) {
            // Primitives cannot take null, so a JSON null is refused before any conversion is
            // tried.
            if (json.isNull("sendAttempt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendAttempt' to null.");
            }
            objProxy.realmSet$sendAttempt(json.getInt("sendAttempt"));
        }
        if (json.has("resetPasswordDataJson")) {
            // For optional columns a JSON null is passed on and stored as null.
            objProxy.realmSet$resetPasswordDataJson(json.isNull("resetPasswordDataJson") ? null : json.getString("resetPasswordDataJson"));
        }
        if (json.has("currentSession")) {
            objProxy.realmSet$currentSession(json.isNull("currentSession") ? null : json.getString("currentSession"));
        }
        if (json.has("isRegistrationStarted")) {
            if (json.isNull("isRegistrationStarted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRegistrationStarted' to null.");
            }
            objProxy.realmSet$isRegistrationStarted(json.getBoolean("isRegistrationStarted"));
        }
        if (json.has("currentThreePidDataJson")) {
            objProxy.realmSet$currentThreePidDataJson(json.isNull("currentThreePidDataJson") ? null : json.getString("currentThreePidDataJson"));
        }
        return obj;
    }

    /**
     * Fills an unmanaged PendingSessionEntity from the stream and copies it into the Realm only at
     * the end, so an error while parsing leaves nothing written.
     */
    public static PendingSessionEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final PendingSessionEntity obj = new PendingSessionEntity();
        final org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value, like an unknown name, falls through to skipValue, which consumes it;
            // so a null leaves the field at its initial value instead of setting it.
            if (name.equals("homeServerConnectionConfigJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$homeServerConnectionConfigJson((String) reader.nextString());
            } else if (name.equals("clientSecret") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$clientSecret((String) reader.nextString());
            } else if (name.equals("sendAttempt") && reader.peek() != JsonToken.NULL) {
                // nextInt throws when the token is not a number that fits an int.
                objProxy.realmSet$sendAttempt((int) reader.nextInt());
            } else if (name.equals("resetPasswordDataJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$resetPasswordDataJson((String) reader.nextString());
            } else if (name.equals("currentSession") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$currentSession((String) reader.nextString());
            } else if (name.equals("isRegistrationStarted") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$isRegistrationStarted((boolean) reader.nextBoolean());
            } else if (name.equals("currentThreePidDataJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$currentThreePidDataJson((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled, unmanaged object into a row and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets realm, row and column info on the thread-local context with acceptDefaultValue false,
     * constructs the proxy, which pulls them in, and clears the context so the next construction
     * on this thread starts clean.
     */
    static org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingSessionEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy obj = new org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen object already managed by some Realm is refused when that Realm lives on another
     * thread and returned as it is when it is the same file; any other object is looked up in
     * cache and otherwise copied.
     */
    public static PendingSessionEntity copyOrUpdate(Realm realm, PendingSessionEntityColumnInfo columnInfo, PendingSessionEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same Realm file, so the object already lives here and needs
            // no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingSessionEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values through the source's accessors, builds one new row in a single
     * OsObjectBuilder step and caches the resulting proxy under the source object.
     */
    public static PendingSessionEntity copy(Realm realm, PendingSessionEntityColumnInfo columnInfo, PendingSessionEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingSessionEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PendingSessionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.homeServerConnectionConfigJsonColKey, realmObjectSource.realmGet$homeServerConnectionConfigJson());
        builder.addString(columnInfo.clientSecretColKey, realmObjectSource.realmGet$clientSecret());
        builder.addInteger(columnInfo.sendAttemptColKey, realmObjectSource.realmGet$sendAttempt());
        builder.addString(columnInfo.resetPasswordDataJsonColKey, realmObjectSource.realmGet$resetPasswordDataJson());
        builder.addString(columnInfo.currentSessionColKey, realmObjectSource.realmGet$currentSession());
        builder.addBoolean(columnInfo.isRegistrationStartedColKey, realmObjectSource.realmGet$isRegistrationStarted());
        builder.addString(columnInfo.currentThreePidDataJsonColKey, realmObjectSource.realmGet$currentThreePidDataJson());
        // createNewObject writes the row, and newProxyInstance wraps that row in a proxy.
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so that a later lookup of the same source returns this copy rather
        // than a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row through native table calls, with no proxy built, and returns
     * the row's object key.
     */
    public static long insert(Realm realm, PendingSessionEntity object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by this same file is not written again; its existing
        // key is returned. Frozen objects and objects from another file get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PendingSessionEntity.class);
        // The native pointer and column info are fetched once, and every column write below goes
        // straight to the native table.
        long tableNativePtr = table.getNativePtr();
        PendingSessionEntityColumnInfo columnInfo = (PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached under this object before the columns are filled.
        cache.put(object, rowIndex);
        String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
        // Null strings are skipped, leaving that column of the new row as created; only non-null
        // values are written, each with the default flag false.
        if (homeServerConnectionConfigJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
        }
        String clientSecretValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$clientSecret();
        if (clientSecretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, clientSecretValue, false);
        }
        // Primitive columns are written without a condition.
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$sendAttempt(), false);
        String resetPasswordDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$resetPasswordDataJson();
        if (resetPasswordDataJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, resetPasswordDataJsonValue, false);
        }
        String currentSessionValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentSession();
        if (currentSessionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, currentSessionValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$isRegistrationStarted(), false);
        String currentThreePidDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentThreePidDataJson();
        if (currentThreePidDataJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, currentThreePidDataJsonValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are looked up once for the whole
     * run, and each remaining object gets a new row filled the same way as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PendingSessionEntityColumnInfo columnInfo = (PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        while (objects.hasNext()) {
            PendingSessionEntity object = (PendingSessionEntity) objects.next();
            // cache spans the whole iteration, so an object met twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this file are recorded under their existing key and not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
            if (homeServerConnectionConfigJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
            }
            String clientSecretValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$clientSecret();
            if (clientSecretValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, clientSecretValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$sendAttempt(), false);
            String resetPasswordDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$resetPasswordDataJson();
            if (resetPasswordDataJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, resetPasswordDataJsonValue, false);
            }
            String currentSessionValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentSession();
            if (currentSessionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, currentSessionValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$isRegistrationStarted(), false);
            String currentThreePidDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentThreePidDataJson();
            if (currentThreePidDataJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, currentThreePidDataJsonValue, false);
            }
        }
    }

    /**
     * Follows insert, except that every string column is written, a null value as a stored null
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, PendingSessionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PendingSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PendingSessionEntityColumnInfo columnInfo = (PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
        if (homeServerConnectionConfigJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
        } else {
            // Writing null here means each column of the row is set by this method, whether the
            // value is null or not.
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, false);
        }
        String clientSecretValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$clientSecret();
        if (clientSecretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, clientSecretValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$sendAttempt(), false);
        String resetPasswordDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$resetPasswordDataJson();
        if (resetPasswordDataJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, resetPasswordDataJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, false);
        }
        String currentSessionValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentSession();
        if (currentSessionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, currentSessionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$isRegistrationStarted(), false);
        String currentThreePidDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentThreePidDataJson();
        if (currentThreePidDataJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, currentThreePidDataJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same bulk loop as the iterator form of insert, with the explicit null writes of
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PendingSessionEntityColumnInfo columnInfo = (PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        while (objects.hasNext()) {
            PendingSessionEntity object = (PendingSessionEntity) objects.next();
            // As in the bulk insert, cache spans the run, so repeats and objects already in this
            // file are not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
            if (homeServerConnectionConfigJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, false);
            }
            String clientSecretValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$clientSecret();
            if (clientSecretValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, clientSecretValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$sendAttempt(), false);
            String resetPasswordDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$resetPasswordDataJson();
            if (resetPasswordDataJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, resetPasswordDataJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, false);
            }
            String currentSessionValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentSession();
            if (currentSessionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, currentSessionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$isRegistrationStarted(), false);
            String currentThreePidDataJsonValue = ((org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) object).realmGet$currentThreePidDataJson();
            if (currentThreePidDataJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, currentThreePidDataJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy, reusing one through cache when this object was copied before, and
     * returns null past maxDepth or for a null object. Example: with maxDepth 0, a call at depth 0
     * copies, while a call at depth 1 returns null.
     */
    public static PendingSessionEntity createDetachedCopy(PendingSessionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingSessionEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PendingSessionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingSessionEntity) cachedObject.object;
            }
            // A copy cached deeper is reused but refilled below, and its minDepth drops to this
            // depth. Example: cached at minDepth 2 and reached at depth 1, it is refilled and
            // minDepth becomes 1.
            unmanagedObject = (PendingSessionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface) realmObject;
        // Values are read through the managed getters, so each read checks the source Realm first.
        unmanagedCopy.realmSet$homeServerConnectionConfigJson(realmSource.realmGet$homeServerConnectionConfigJson());
        unmanagedCopy.realmSet$clientSecret(realmSource.realmGet$clientSecret());
        unmanagedCopy.realmSet$sendAttempt(realmSource.realmGet$sendAttempt());
        unmanagedCopy.realmSet$resetPasswordDataJson(realmSource.realmGet$resetPasswordDataJson());
        unmanagedCopy.realmSet$currentSession(realmSource.realmGet$currentSession());
        unmanagedCopy.realmSet$isRegistrationStarted(realmSource.realmGet$isRegistrationStarted());
        unmanagedCopy.realmSet$currentThreePidDataJson(realmSource.realmGet$currentThreePidDataJson());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose Realm is closed or whose row is deleted yields this fixed text instead
        // of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, PendingSessionEntity =
        // proxy[{homeServerConnectionConfigJson:h},{clientSecret:s},{sendAttempt:0},...] with null
        // optional fields printed as null.
        StringBuilder stringBuilder = new StringBuilder("PendingSessionEntity = proxy[");
        stringBuilder.append("{homeServerConnectionConfigJson:").append(realmGet$homeServerConnectionConfigJson()).append("}").append(",");
        stringBuilder.append("{clientSecret:").append(realmGet$clientSecret()).append("}").append(",");
        stringBuilder.append("{sendAttempt:").append(realmGet$sendAttempt()).append("}").append(",");
        stringBuilder.append("{resetPasswordDataJson:").append(realmGet$resetPasswordDataJson()).append("}").append(",");
        stringBuilder.append("{currentSession:").append(realmGet$currentSession()).append("}").append(",");
        stringBuilder.append("{isRegistrationStarted:").append(realmGet$isRegistrationStarted()).append("}").append(",");
        stringBuilder.append("{currentThreePidDataJson:").append(realmGet$currentThreePidDataJson()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm file path, table name and object key; proxies that equals accepts share
        // all three, so they hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are XORed into one int; for key 5 the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both point at the same row of the same table and file, at the same Realm
        // version and frozen state; the same row seen at another version compares unequal.
        if (this == o) return true;
        // Comparing classes rejects unmanaged PendingSessionEntity objects, even with matching
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy other = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // After path, frozen state, version and table agree, the object keys decide.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
