/*
 * Maps ReadReceiptEntity objects onto rows of the ReadReceiptEntity table. The nested column-info
 * class resolves each field's column key from the schema, and the instance getters and setters
 * read or write the row the proxy is bound to. Instances take their realm, row and column info
 * from the thread's BaseRealm.objectContext, which callers in this class set just before
 * construction and clear right after, and realm$injectObjectContext copies it in. Static helpers
 * build the expected schema, turn JSON into objects, copy unmanaged objects in (copyOrUpdate picks
 * copy or update by primary key), write rows through native table calls (insert, insertOrUpdate)
 * and make detached copies. equals and hashCode go by realm path, table name and object key, not
 * by field values.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;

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
 * Managed proxy of ReadReceiptEntity: each field is read from and written to its column of the ReadReceiptEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy extends ReadReceiptEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields, resolved once per schema so every
     * accessor can address its column by key instead of looking it up by name on each call.
     */
    public static final class ReadReceiptEntityColumnInfo extends ColumnInfo {
        long primaryKeyColKey;
        long eventIdColKey;
        long roomIdColKey;
        long userIdColKey;
        long threadIdColKey;
        long originServerTsColKey;

        /**
         * The 6 passed to super matches the six addColumnDetails calls below, so adding a
         * persisted field means changing the count, this list, the copy method and the schema
         * builder together; each field is registered with the same Java name and column name.
         */
        ReadReceiptEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptEntity");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.threadIdColKey = addColumnDetails("threadId", "threadId", objectSchemaInfo);
            this.originServerTsColKey = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; the super call sets
         * up the base state, and copy(src, this) then fills in the six key fields.
         */
        ReadReceiptEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReadReceiptEntityColumnInfo(this, mutable);
        }

        /**
         * Every key field must be copied here; one left out would stay at Java's default of 0 in
         * the copy while the source keeps its real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReadReceiptEntityColumnInfo src = (ReadReceiptEntityColumnInfo) rawSrc;
            final ReadReceiptEntityColumnInfo dst = (ReadReceiptEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.threadIdColKey = src.threadIdColKey;
            dst.originServerTsColKey = src.originServerTsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check, so a proxy is only usable once that injection has happened.
     */
    private ReadReceiptEntityColumnInfo columnInfo;
    private ProxyState<ReadReceiptEntity> proxyState;

    /**
     * The body relies on proxyState being set already, which only realm$injectObjectContext does;
     * marking construction finished switches every setter from its under-construction path to the
     * normal write path and makes the primary key setter start throwing.
     */
    org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when already injected, so a second call cannot rebind the proxy to another
     * row. Otherwise it copies realm, row, column info, the default-value flag and the excluded
     * fields from the per-thread context, which is only meaningful while a caller has set it
     * around a `new` of this class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadReceiptEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReadReceiptEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this shape: checkIfValid first, so a closed realm or a call from the
     * wrong thread fails before the row is touched, then a read of the row by column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * While under construction the call is ignored, so a default assigned during construction
     * never writes the key. Afterwards it checks validity and always throws, because the key is
     * fixed when the row is created by createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    /**
     * Under construction, a false default-value flag drops the value, so field initialisers do not
     * overwrite an existing row bound by createOrUpdateUsingJsonObject, copyOrUpdate or
     * newProxyInstance; a true flag writes through the table with true as the final argument. Null
     * is rejected on both paths because eventId is declared REQUIRED in the schema.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validity check, then the same null rule, then a direct
        // write to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Same two paths and null rule as realmSet$eventId, for the required roomId column.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Same two paths and null rule as realmSet$eventId, for the required userId column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$threadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.threadIdColKey);
    }

    /**
     * threadId is the only string field not declared REQUIRED, so null clears the column on both
     * paths instead of throwing; for example setting null on a row holding "t1" leaves the column
     * null.
     */
    @Override
    public void realmSet$threadId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.threadIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.threadIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.threadIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.threadIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$originServerTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originServerTsColKey);
    }

    /**
     * The value is a primitive double, so unlike the string setters there is no null branch;
     * callers holding a possibly null JSON value have to reject it before calling.
     */
    @Override
    public void realmSet$originServerTs(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.originServerTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.originServerTsColKey, value);
    }

    /**
     * The 6 and 0 size the builder for six persisted and no computed properties, and false marks
     * the class as not embedded. primaryKey is the primary key, no property is indexed, and only
     * threadId may hold null, which is what the setters' null rules mirror.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ReadReceiptEntity", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "threadId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "originServerTs", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of the realm actually being opened, which can
     * differ in key values from another file with the same class.
     */
    public static ReadReceiptEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadReceiptEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReadReceiptEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReadReceiptEntity";
    }

    /**
     * With update set and a non-null "primaryKey", the row with that key is looked up and a proxy
     * bound to it; otherwise, or when no row matches, a new object is created. Only fields present
     * in the JSON are written, so absent keys leave existing columns untouched. Example: update
     * true, row "a" exists, JSON {"primaryKey":"a","threadId":null}: row "a" is bound, threadId
     * becomes null, and eventId, roomId, userId and originServerTs keep their stored values.
     */
    public static ReadReceiptEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ReadReceiptEntity obj = null;
        if (update && !json.isNull("primaryKey")) {
            Table table = realm.getTable(ReadReceiptEntity.class);
            ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
            long rowIndex = table.findFirstString(columnInfo.primaryKeyColKey, json.getString("primaryKey"));
            // NO_MATCH means no row carries this key, so obj stays null and the creation branch
            // below runs instead.
            if (rowIndex != Table.NO_MATCH) {
                // The context is set, the proxy constructed from it, and the context cleared in
                // finally, so a failing construction cannot leave this row in the thread's context
                // for a later, unrelated construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A JSON primary key that is absent or explicitly null is passed on as null.
            obj = realm.createObjectInternal(ReadReceiptEntity.class, json.isNull("primaryKey") ? null : json.getString("primaryKey"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) obj;
        // Explicit JSON nulls are passed to the setters, which throw for the required eventId,
        // roomId and userId and store null for threadId.
        if (json.has("eventId")) {
            objProxy.realmSet$eventId(json.isNull("eventId") ? null : json.getString("eventId"));
        }
        if (json.has("roomId")) {
            objProxy.realmSet$roomId(json.isNull("roomId") ? null : json.getString("roomId"));
        }
        if (json.has("userId")) {
            objProxy.realmSet$userId(json.isNull("userId") ? null : json.getString("userId"));
        }
        if (json.has("threadId")) {
            objProxy.realmSet$threadId(json.isNull("threadId") ? null : json.getString("threadId"));
        }
        // An explicit null is rejected here because the primitive setter has no way to receive it.
        if (json.has("originServerTs")) {
            if (json.isNull("originServerTs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originServerTs' to null.");
            }
            objProxy.realmSet$originServerTs(json.getDouble("originServerTs"));
        }
        return obj;
    }

    /**
     * Fills a plain ReadReceiptEntity first, field by field as names arrive, then hands it to
     * copyToRealmOrUpdate, which inserts or updates by primary key. A known name whose value is
     * null fails the peek test and falls through to skipValue, which consumes the null, so that
     * field keeps the plain object's initial value; unknown names are skipped the same way.
     */
    public static ReadReceiptEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ReadReceiptEntity obj = new ReadReceiptEntity();
        final org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$primaryKey((String) reader.nextString());
            } else if (name.equals("eventId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$eventId((String) reader.nextString());
            } else if (name.equals("roomId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$roomId((String) reader.nextString());
            } else if (name.equals("userId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$userId((String) reader.nextString());
            } else if (name.equals("threadId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$threadId((String) reader.nextString());
            } else if (name.equals("originServerTs") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$originServerTs((double) reader.nextDouble());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row, with column info from the realm's schema and a false
     * default-value flag, so values assigned during construction are not written over the row's
     * stored data.
     */
    static org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReadReceiptEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is live and already managed by a realm at the same path,
     * and throws when its realm runs on another thread; frozen objects skip that test and are
     * copied. The cache then prevents copying one source object twice in a single call graph. With
     * update set, the row with the object's primary key is looked up: no match falls back to copy,
     * a match binds a proxy and update overwrites its columns.
     */
    public static ReadReceiptEntity copyOrUpdate(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReadReceiptEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // A hit here means this source was already copied or matched earlier in the same
        // operation, so the same managed proxy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReadReceiptEntity) cachedRealmObject;
        }

        ReadReceiptEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReadReceiptEntity.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                // Example: update true but no row holds the key "x", so the call is served by
                // copy, which creates the row "x".
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy();
                    // Cached before update runs so that any later reference to the same source
                    // maps to this proxy instead of looking up the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all six values in an OsObjectBuilder and lets createNewObject create the row with
     * its primary key in one step, then wraps it with newProxyInstance and caches it against the
     * source object.
     */
    public static ReadReceiptEntity copy(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReadReceiptEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReadReceiptEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ReadReceiptEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.threadIdColKey, realmObjectSource.realmGet$threadId());
        builder.addDouble(columnInfo.originServerTsColKey, realmObjectSource.realmGet$originServerTs());
        // The row is created only here, after every value is collected; a null required string
        // coming from the source is not checked by this method.
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Gathers the same six values from the source and writes them to the existing object through
     * updateExistingTopLevelObject instead of creating a row; the proxy passed in, already bound
     * by copyOrUpdate, is returned as is.
     */
    static ReadReceiptEntity update(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReadReceiptEntity realmObject, ReadReceiptEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ReadReceiptEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.threadIdColKey, realmObjectSource.realmGet$threadId());
        builder.addDouble(columnInfo.originServerTsColKey, realmObjectSource.realmGet$originServerTs());
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * Writes straight to the table through its native pointer without building a proxy, and
     * returns the row's object key. An object already managed by a realm at the same path only has
     * its key returned. A key that already exists is passed to throwDuplicatePrimaryKeyException
     * instead of being reused, so insert never overwrites. Example: inserting two objects keyed
     * "r1" creates the row for the first, and the second reaches that call.
     */
    public static long insert(Realm realm, ReadReceiptEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadReceiptEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$primaryKey();
        // With a null key no lookup is made, so a new row is always requested for it.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.primaryKeyColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.primaryKeyColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row before the other columns are written, for callers that use the cache to
        // find rows already handled.
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the fresh row's column as created; only non-null
        // values are written.
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
        }
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
        }
        String userIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
        }
        String threadIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$threadId();
        if (threadIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, rowIndex, threadIdValue, false);
        }
        // originServerTs is a primitive, so it is written in every case, 0.0 included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.originServerTsColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$originServerTs(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so an object appearing twice in the iterator is written once;
     * managed objects from the same path are recorded with their existing key and not written.
     * Each remaining object goes through the same steps as the single-object insert, including the
     * duplicate-key branch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReadReceiptEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
        while (objects.hasNext()) {
            ReadReceiptEntity object = (ReadReceiptEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.primaryKeyColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.primaryKeyColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
            }
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
            }
            String userIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
            }
            String threadIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$threadId();
            if (threadIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, rowIndex, threadIdValue, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.originServerTsColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$originServerTs(), false);
        }
    }

    /**
     * Unlike insert, a row with a matching primary key is reused rather than rejected, and every
     * column is written, with nulls for null strings, so values left over from the row's earlier
     * contents are replaced. Example: row "r1" holds threadId "t", the object has threadId null,
     * and the column becomes null.
     */
    public static long insertOrUpdate(Realm realm, ReadReceiptEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadReceiptEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.primaryKeyColKey, primaryKeyValue);
        }
        // Only a missing row is created; a found row is written in place and keeps its object key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.primaryKeyColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
        }
        String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
        }
        String userIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String threadIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$threadId();
        if (threadIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, rowIndex, threadIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threadIdColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.originServerTsColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$originServerTs(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table, pointer and column info looked up once; cached
     * objects are skipped and same-path managed objects are recorded with their key, as in the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReadReceiptEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
        while (objects.hasNext()) {
            ReadReceiptEntity object = (ReadReceiptEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.primaryKeyColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.primaryKeyColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
            }
            String roomIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$roomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
            }
            String userIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String threadIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$threadId();
            if (threadIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, rowIndex, threadIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threadIdColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.originServerTsColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) object).realmGet$originServerTs(), false);
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each managed object to its
     * unmanaged copy and the smallest depth at which it has been filled. All six fields are
     * scalars, so depth only matters to callers reaching this object through links of other
     * classes.
     */
    public static ReadReceiptEntity createDetachedCopy(ReadReceiptEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReadReceiptEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReadReceiptEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. Example: filled first
            // at depth 2 and reached again at depth 1, 1 is below 2, so the same instance is
            // filled again and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReadReceiptEntity) cachedObject.object;
            }
            unmanagedObject = (ReadReceiptEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface) realmObject;
        // Values are read from the managed source and written through the unmanaged object's own
        // accessors, so the result no longer depends on the realm staying open.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$threadId(realmSource.realmGet$threadId());
        unmanagedCopy.realmSet$originServerTs(realmSource.realmGet$originServerTs());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm prints this fixed text instead of reading the row,
        // which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ReadReceiptEntity =
        // proxy[{primaryKey:k},{eventId:e},{roomId:r},{userId:u},{threadId:null},{originServerTs:1.0}];
        // a null threadId prints as null.
        StringBuilder stringBuilder = new StringBuilder("ReadReceiptEntity = proxy[");
        stringBuilder.append("{primaryKey:").append(realmGet$primaryKey()).append("}").append(",");
        stringBuilder.append("{eventId:").append(realmGet$eventId()).append("}").append(",");
        stringBuilder.append("{roomId:").append(realmGet$roomId()).append("}").append(",");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}").append(",");
        stringBuilder.append("{threadId:").append(realmGet$threadId()).append("}").append(",");
        stringBuilder.append("{originServerTs:").append(realmGet$originServerTs()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers, folding
     * the 64-bit key into 32 bits by XOR of its high and low halves. Field values take no part, so
     * the hash stays the same while columns change, and proxies equal under equals, which compares
     * the same three, hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state, snapshot
     * version, table name and object key. Proxies for one row taken from realms at different
     * versions, or one frozen and one live, are therefore unequal even though they hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy) o;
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
