/*
 * Stores UserPresenceEntity objects in a Realm table of five columns keyed by the string userId,
 * reading and writing each field directly through its column. UserPresenceEntityColumnInfo looks
 * up the column keys once from the schema, and each proxy reaches them through columnInfo. The
 * proxy gets its Realm and row from the thread-local BaseRealm.objectContext, which
 * newProxyInstance and the JSON import fill just before construction. copyOrUpdate either copies
 * into a new row or, when updating and the userId already exists, overwrites that row through
 * update. insert and insertOrUpdate write through native table calls: insert rejects an existing
 * userId, while insertOrUpdate reuses that row and writes null for absent fields.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity;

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
 * Managed proxy of UserPresenceEntity: each field is read from and written to its column of the UserPresenceEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy extends UserPresenceEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted field. Each key is filled by column name in the schema
     * constructor and carried over in copy, so a new field must be added in both places.
     */
    public static final class UserPresenceEntityColumnInfo extends ColumnInfo {
        long userIdColKey;
        long lastActiveAgoColKey;
        long statusMessageColKey;
        long isCurrentlyActiveColKey;
        long presenceStrColKey;

        UserPresenceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below and the five persisted
            // properties declared in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPresenceEntity");
            // For each column, the Java field name and the column name passed here are the same
            // string.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.lastActiveAgoColKey = addColumnDetails("lastActiveAgo", "lastActiveAgo", objectSchemaInfo);
            this.statusMessageColKey = addColumnDetails("statusMessage", "statusMessage", objectSchemaInfo);
            this.isCurrentlyActiveColKey = addColumnDetails("isCurrentlyActive", "isCurrentlyActive", objectSchemaInfo);
            this.presenceStrColKey = addColumnDetails("presenceStr", "presenceStr", objectSchemaInfo);
        }

        UserPresenceEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserPresenceEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts require both sides to be UserPresenceEntity column info; any other
            // ColumnInfo fails with ClassCastException before a key is copied.
            final UserPresenceEntityColumnInfo src = (UserPresenceEntityColumnInfo) rawSrc;
            final UserPresenceEntityColumnInfo dst = (UserPresenceEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.lastActiveAgoColKey = src.lastActiveAgoColKey;
            dst.statusMessageColKey = src.statusMessageColKey;
            dst.isCurrentlyActiveColKey = src.isCurrentlyActiveColKey;
            dst.presenceStrColKey = src.presenceStrColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context; the getters, setters, hashCode and equals all dereference them.
     */
    private UserPresenceEntityColumnInfo columnInfo;
    private ProxyState<UserPresenceEntity> proxyState;

    org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext; without it this line
        // throws NullPointerException. After this call, setters write normally instead of
        // following the construction-time path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a repeated call from replacing the Realm, row and column info set
        // by the first call.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance or the JSON import put into the per-thread context just
        // before creating this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserPresenceEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserPresenceEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks the Realm before touching the row. userId is the primary key and is read
     * straight from its string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * During construction the call is ignored, because the key is already set when the row is
     * created with it. After construction any call throws RealmException, even one that passes the
     * current value, once the Realm check passes.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$lastActiveAgo() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getLong returns a primitive long. A null column
        // therefore reads as null, not as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.lastActiveAgoColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastActiveAgoColKey);
    }

    /**
     * While under construction, a value is written only if default values are accepted, and then
     * straight to the table with the default flag true; otherwise the call does nothing. After
     * construction, the Realm is checked and the value, or null through setNull, is written via
     * the row.
     */
    @Override
    public void realmSet$lastActiveAgo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActiveAgoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastActiveAgoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActiveAgoColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastActiveAgoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusMessageColKey);
    }

    /**
     * Follows the same construction-time and null rules as realmSet$lastActiveAgo, for the string
     * column statusMessage.
     */
    @Override
    public void realmSet$statusMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusMessageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCurrentlyActive() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes before getBoolean for the same reason as in realmGet$lastActiveAgo:
        // a stored null must read as null, not false.
        if (proxyState.getRow$realm().isNull(columnInfo.isCurrentlyActiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentlyActiveColKey);
    }

    /**
     * Follows the same construction-time and null rules as realmSet$lastActiveAgo, for the boolean
     * column.
     */
    @Override
    public void realmSet$isCurrentlyActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCurrentlyActiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isCurrentlyActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCurrentlyActiveColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentlyActiveColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$presenceStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.presenceStrColKey);
    }

    /**
     * Follows the same construction-time and null rules as realmSet$lastActiveAgo, for the string
     * column presenceStr.
     */
    @Override
    public void realmSet$presenceStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presenceStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.presenceStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presenceStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.presenceStrColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are five persisted and zero computed properties. userId is the primary key
        // and required; the other four are neither, so they may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserPresenceEntity", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastActiveAgo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "statusMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCurrentlyActive", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "presenceStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserPresenceEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPresenceEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserPresenceEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPresenceEntity";
    }

    /**
     * Imports one JSON object. With update set and a non-null userId, the existing row with that
     * key is reused; otherwise a new row is created with the key from the JSON.
     */
    public static UserPresenceEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        UserPresenceEntity obj = null;
        if (update && !json.isNull("userId")) {
            Table table = realm.getTable(UserPresenceEntity.class);
            UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
            // findFirstString returns the key of the first row whose userId equals the JSON value,
            // or Table.NO_MATCH.
            long rowIndex = table.findFirstString(columnInfo.userIdColKey, json.getString("userId"));
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread's object context even if constructing the
                // proxy throws, so the row does not leak into a later construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when userId is missing or null, or when no row matched.
        // org.json's isNull is true for a missing key as well as for JSON null, so both create the
        // row with a null key.
        if (obj == null) {
            obj = realm.createObjectInternal(UserPresenceEntity.class, json.isNull("userId") ? null : json.getString("userId"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) obj;
        // Only keys present in the JSON are written; a missing key leaves the existing or default
        // value, and JSON null writes null. For example, {"userId":"a","statusMessage":null} on an
        // existing row clears statusMessage and leaves presenceStr untouched.
        if (json.has("lastActiveAgo")) {
            objProxy.realmSet$lastActiveAgo(json.isNull("lastActiveAgo") ? null : json.getLong("lastActiveAgo"));
        }
        if (json.has("statusMessage")) {
            objProxy.realmSet$statusMessage(json.isNull("statusMessage") ? null : json.getString("statusMessage"));
        }
        if (json.has("isCurrentlyActive")) {
            objProxy.realmSet$isCurrentlyActive(json.isNull("isCurrentlyActive") ? null : json.getBoolean("isCurrentlyActive"));
        }
        if (json.has("presenceStr")) {
            objProxy.realmSet$presenceStr(json.isNull("presenceStr") ? null : json.getString("presenceStr"));
        }
        return obj;
    }

    /**
     * Fills a new unmanaged object from the stream and then stores it with copyToRealmOrUpdate,
     * which merges into an existing row that has the same userId.
     */
    public static UserPresenceEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final UserPresenceEntity obj = new UserPresenceEntity();
        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null fails every name test and falls through to skipValue, so the field keeps
            // its initial value instead of being set to null. Unknown keys are skipped in the same
            // way.
            if (name.equals("userId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$userId((String) reader.nextString());
            } else if (name.equals("lastActiveAgo") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$lastActiveAgo((Long) reader.nextLong());
            } else if (name.equals("statusMessage") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$statusMessage((String) reader.nextString());
            } else if (name.equals("isCurrentlyActive") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$isCurrentlyActive((Boolean) reader.nextBoolean());
            } else if (name.equals("presenceStr") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$presenceStr((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Puts the row and column info into the thread's object context for the constructor, then
     * clears the context so the next construction on this thread starts empty.
     */
    static org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserPresenceEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object as it is when it is already managed by a Realm on this thread with the same
     * path, and throws for a managed object from another thread. Frozen and unmanaged objects go
     * on. When update is true and a row with the same userId exists, that row is overwritten
     * through update; otherwise a new row is made through copy.
     */
    public static UserPresenceEntity copyOrUpdate(Realm realm, UserPresenceEntityColumnInfo columnInfo, UserPresenceEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them earlier in this
        // operation, so an object reached twice gives the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPresenceEntity) cachedRealmObject;
        }

        UserPresenceEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserPresenceEntity.class);
            long pkColumnKey = columnInfo.userIdColKey;
            // The lookup uses the source's userId. If no row matches, canUpdate becomes false and
            // the object is copied into a new row.
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy();
                    // The proxy for the matched row goes into the cache before update runs, so the
                    // source maps to the existing row and not to a new one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all five fields into a new row, wraps it in a proxy and caches it. A second call with
     * the same source returns the cached copy without creating another row.
     */
    public static UserPresenceEntity copy(Realm realm, UserPresenceEntityColumnInfo columnInfo, UserPresenceEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPresenceEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(UserPresenceEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All five values are added, the primary key included, so createNewObject creates the row
        // and sets its key in a single step.
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.lastActiveAgoColKey, realmObjectSource.realmGet$lastActiveAgo());
        builder.addString(columnInfo.statusMessageColKey, realmObjectSource.realmGet$statusMessage());
        builder.addBoolean(columnInfo.isCurrentlyActiveColKey, realmObjectSource.realmGet$isCurrentlyActive());
        builder.addString(columnInfo.presenceStrColKey, realmObjectSource.realmGet$presenceStr());
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every field of newObject, the key included, into the row that already holds that key.
     * realmObject is the proxy of that row, built in copyOrUpdate, so it reads the new values once
     * this method returns.
     */
    static UserPresenceEntity update(Realm realm, UserPresenceEntityColumnInfo columnInfo, UserPresenceEntity realmObject, UserPresenceEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(UserPresenceEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.lastActiveAgoColKey, realmObjectSource.realmGet$lastActiveAgo());
        builder.addString(columnInfo.statusMessageColKey, realmObjectSource.realmGet$statusMessage());
        builder.addBoolean(columnInfo.isCurrentlyActiveColKey, realmObjectSource.realmGet$isCurrentlyActive());
        builder.addString(columnInfo.presenceStrColKey, realmObjectSource.realmGet$presenceStr());
        // updateExistingTopLevelObject applies the collected values to the row matched by the
        // primary key instead of creating a new row.
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * For an object already in this Realm, returns its key and writes nothing. Otherwise it
     * creates a row keyed by userId and throws through throwDuplicatePrimaryKeyException if that
     * key is already present.
     */
    public static long insert(Realm realm, UserPresenceEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        // A null userId skips the lookup, so rowIndex stays NO_MATCH and a row is created with a
        // null key.
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached as soon as its row exists, before its fields are written.
        cache.put(object, rowIndex);
        Long lastActiveAgoValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
        // Null fields are skipped, so those columns keep whatever the newly created row holds. The
        // trailing false writes the value as a normal value, not as a default.
        if (lastActiveAgoValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgoValue, false);
        }
        String statusMessageValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
        if (statusMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessageValue, false);
        }
        Boolean isCurrentlyActiveValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
        if (isCurrentlyActiveValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActiveValue, false);
        }
        String presenceStrValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
        if (presenceStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStrValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once for the whole
     * batch. An object already in the cache is skipped, and a userId already in the table throws
     * partway through the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        while (objects.hasNext()) {
            UserPresenceEntity object = (UserPresenceEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Long lastActiveAgoValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
            if (lastActiveAgoValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgoValue, false);
            }
            String statusMessageValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
            if (statusMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessageValue, false);
            }
            Boolean isCurrentlyActiveValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
            if (isCurrentlyActiveValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActiveValue, false);
            }
            String presenceStrValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
            if (presenceStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStrValue, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same userId is reused instead of rejected,
     * and every field is written, a null field as null.
     */
    public static long insertOrUpdate(Realm realm, UserPresenceEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
        }
        // The row is created only when no row has this key; a match is reused with no exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Long lastActiveAgoValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
        if (lastActiveAgoValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, false);
        }
        String statusMessageValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
        if (statusMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, false);
        }
        Boolean isCurrentlyActiveValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
        if (isCurrentlyActiveValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, false);
        }
        String presenceStrValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
        if (presenceStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped. An existing row is
     * reused for its key, and all four non-key columns are overwritten, null included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        while (objects.hasNext()) {
            UserPresenceEntity object = (UserPresenceEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Long lastActiveAgoValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
            if (lastActiveAgoValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, false);
            }
            String statusMessageValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
            if (statusMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, false);
            }
            Boolean isCurrentlyActiveValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
            if (isCurrentlyActiveValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, false);
            }
            String presenceStrValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
            if (presenceStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. A source already copied at the same or a
     * lower depth returns that copy. Otherwise the copy is filled with all five fields: for
     * example, a source first met at depth 2 and then again at depth 1 is filled again and its
     * minDepth becomes 1.
     */
    public static UserPresenceEntity createDetachedCopy(UserPresenceEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPresenceEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserPresenceEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserPresenceEntity) cachedObject.object;
            }
            unmanagedObject = (UserPresenceEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) realmObject;
        // These setters run on the plain unmanaged object, so setting userId here is allowed,
        // unlike on a managed proxy.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$lastActiveAgo(realmSource.realmGet$lastActiveAgo());
        unmanagedCopy.realmSet$statusMessage(realmSource.realmGet$statusMessage());
        unmanagedCopy.realmSet$isCurrentlyActive(realmSource.realmGet$isCurrentlyActive());
        unmanagedCopy.realmSet$presenceStr(realmSource.realmGet$presenceStr());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid gives "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields, for example, UserPresenceEntity =
        // proxy[{userId:a},{lastActiveAgo:null},{statusMessage:null},{isCurrentlyActive:null},{presenceStr:null}];
        // null fields print as null.
        StringBuilder stringBuilder = new StringBuilder("UserPresenceEntity = proxy[");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}").append(",");
        stringBuilder.append("{lastActiveAgo:").append(realmGet$lastActiveAgo()).append("}").append(",");
        stringBuilder.append("{statusMessage:").append(realmGet$statusMessage()).append("}").append(",");
        stringBuilder.append("{isCurrentlyActive:").append(realmGet$isCurrentlyActive()).append("}").append(",");
        stringBuilder.append("{presenceStr:").append(realmGet$presenceStr()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the 17/31 scheme, folding the long key
        // through its two halves; for example, key 7 adds (int)(7 ^ 0) = 7. equals compares all
        // three of these, so proxies that are equal also hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy) o;
        // Equal only when both proxies share Realm path, frozen state, version, table name and
        // object key. Field values are never compared, and the same row read at two versions is
        // unequal.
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
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
