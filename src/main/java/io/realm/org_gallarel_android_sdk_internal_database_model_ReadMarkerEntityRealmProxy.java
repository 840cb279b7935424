/*
 * Maps the ReadMarkerEntity model onto a database table with two required string columns, roomId
 * as primary key and eventId, and supplies the static routines that create, copy, insert, upsert
 * and detach such objects. A proxy instance reads its column keys, realm and row from the
 * thread-local object context, which each factory path here fills just before construction and
 * clears afterwards. Getters and setters then go straight to the row after a validity check. The
 * copy paths share a cache map so an object met twice resolves to one row or one copy. Equality
 * and hashing follow row identity, not field values.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;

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
 * Managed proxy of ReadMarkerEntity: each field is read from and written to its column of the ReadMarkerEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy extends ReadMarkerEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface {

    /**
     * Holds the column keys for the two persisted fields; the proxy reads and writes every column
     * through these keys rather than by name.
     */
    public static final class ReadMarkerEntityColumnInfo extends ColumnInfo {
        long roomIdColKey;
        long eventIdColKey;

        /**
         * super(2) sizes the info for the two columns; addColumnDetails looks each property up in
         * the live schema and returns the key that the field stores.
         */
        ReadMarkerEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadMarkerEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base constructor handles the shared state and
         * copy(src, this) then carries over the two keys.
         */
        ReadMarkerEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class to clone this info with the given mutability, going through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReadMarkerEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ReadMarkerEntityColumnInfo, since the casts fail on any other
         * ColumnInfo subtype.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReadMarkerEntityColumnInfo src = (ReadMarkerEntityColumnInfo) rawSrc;
            final ReadMarkerEntityColumnInfo dst = (ReadMarkerEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.eventIdColKey = src.eventIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo, so every caller sees
     * the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; each accessor below depends on
     * them being set.
     */
    private ReadMarkerEntityColumnInfo columnInfo;
    private ProxyState<ReadMarkerEntity> proxyState;

    /**
     * Reads proxyState here, so it must already hold a value, which realm$injectObjectContext
     * takes from the thread-local context that the factories in this class fill before they
     * construct a proxy.
     */
    org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context; the early return stops a second call from replacing state that is
     * already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadMarkerEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReadMarkerEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row read so that a realm that can no longer be used raises an
     * error instead of reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * While the proxy is still being built the call is ignored, because the key was already
     * written when the row was created; any later call throws, since a primary key cannot change
     * once the row exists.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    /**
     * Two paths: one during construction and one for normal writes. Both reject null because the
     * column is marked required.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The proxies created over existing rows in this class pass false here, so setter
            // calls made while the object is being constructed leave the stored value alone.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            // During construction the write goes through the table by object key with the default
            // flag set, since the row accessor is not yet used for plain writes at this stage.
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        // A normal write on a managed object; the caller needs an open write transaction for it to
        // succeed.
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    /**
     * Describes the table the code expects: roomId is the required, unindexed primary key and
     * eventId is a required plain string. The builder is sized for these two properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ReadMarkerEntity", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "roomId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column info from the live schema, resolving the real column keys for this realm
     * file.
     */
    public static ReadMarkerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadMarkerEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReadMarkerEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReadMarkerEntity";
    }

    /**
     * With update set and a non-null roomId, an existing row found by that key is wrapped and
     * reused; otherwise a new row is created with the key. For example, {"roomId":"r1"} with
     * update true and a stored r1 edits that row, while with update false it creates a fresh r1
     * row.
     */
    public static ReadMarkerEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ReadMarkerEntity obj = null;
        // org.json isNull is true both for a missing key and for an explicit null, so a JSON
        // object without roomId never reaches the lookup.
        if (update && !json.isNull("roomId")) {
            Table table = realm.getTable(ReadMarkerEntity.class);
            ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
            long rowIndex = table.findFirstString(columnInfo.roomIdColKey, json.getString("roomId"));
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy wraps an existing row, so default values are refused; the finally
                    // block clears the context even if construction fails, so the next
                    // construction on this thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Without a usable roomId the key passed is null; whether a null key is accepted is
            // left to createObjectInternal.
            obj = realm.createObjectInternal(ReadMarkerEntity.class, json.isNull("roomId") ? null : json.getString("roomId"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) obj;
        // eventId is written only when the key is present; an explicit JSON null reaches
        // realmSet$eventId and is rejected there as a null for a required field.
        if (json.has("eventId")) {
            objProxy.realmSet$eventId(json.isNull("eventId") ? null : json.getString("eventId"));
        }
        return obj;
    }

    /**
     * Collects the fields into an unmanaged instance first, then persists it with
     * copyToRealmOrUpdate, so a stored row with the same roomId is overwritten rather than
     * duplicated.
     */
    public static ReadMarkerEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ReadMarkerEntity obj = new ReadMarkerEntity();
        final org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is not consumed here and falls through to skipValue, so the field keeps
            // whatever value the new instance started with.
            if (name.equals("roomId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$roomId((String) reader.nextString());
            } else if (name.equals("eventId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$eventId((String) reader.nextString());
            } else {
                // Unknown names and null values are skipped so the reader stays positioned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Sets the thread-local context so the constructor binds to this row, then clears it so a
     * later construction on the same thread cannot reuse it.
     */
    static org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReadMarkerEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object on this thread in the same realm file is returned as is; one from
     * another thread throws. Otherwise the cache is consulted, and with update set a row with the
     * same roomId is reused and overwritten, else a new row is copied in.
     */
    public static ReadMarkerEntity copyOrUpdate(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache makes an object that is referenced several times in one call map to a single
        // managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }

        ReadMarkerEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReadMarkerEntity.class);
            long pkColumnKey = columnInfo.roomIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$roomId());
            if (rowIndex == Table.NO_MATCH) {
                // No stored row has this key, so the object is inserted as new even though update
                // was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy();
                    // Registered before update runs, so a later reference to the same source
                    // object in this call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers both fields into an OsObjectBuilder, creates the row in one step and wraps it in a
     * proxy; the cache entry makes later references to newObject reuse this copy.
     */
    public static ReadMarkerEntity copy(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ReadMarkerEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every field of newObject onto the existing row; realmObject is already a proxy over
     * that row, so it is returned without a new lookup.
     */
    static ReadMarkerEntity update(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity realmObject, ReadMarkerEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ReadMarkerEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        // Applies the collected values to the stored row whose primary key matches roomId.
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * Writes the object straight through native table calls without building a proxy and returns
     * its object key. A managed object already in this realm returns its existing key unchanged. A
     * roomId that is already stored throws a duplicate key error rather than overwriting.
     */
    public static long insert(Realm realm, ReadMarkerEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$roomId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.roomIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are set so other objects in the same insert can resolve this
        // object to its row key.
        cache.put(object, rowIndex);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$eventId();
        // A null eventId is not written, so the new row keeps the column's initial value.
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table and column info looked up once
     * for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        while (objects.hasNext()) {
            ReadMarkerEntity object = (ReadMarkerEntity) objects.next();
            // Objects already in the cache were written earlier in this batch or in a related
            // call, so they are skipped rather than inserted twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$roomId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.roomIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
            }
        }
    }

    /**
     * Like insert, but a stored roomId reuses that row instead of throwing, and a null eventId is
     * written as null so no earlier value survives. For example, upserting r1 twice yields one row
     * holding the second eventId.
     */
    public static long insertOrUpdate(Realm realm, ReadMarkerEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$roomId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.roomIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped and same-realm managed objects only
     * record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        while (objects.hasNext()) {
            ReadMarkerEntity object = (ReadMarkerEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$roomId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.roomIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String eventIdValue = ((org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) object).realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy, or returns null once currentDepth exceeds maxDepth or the source
     * is null. The cache keeps one copy per source with the smallest depth reached: an entry
     * cached at depth 2 and met again at depth 3 is returned as is, while meeting it at depth 1
     * refills it and lowers minDepth to 1.
     */
    public static ReadMarkerEntity createDetachedCopy(ReadMarkerEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReadMarkerEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReadMarkerEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ReadMarkerEntity) cachedObject.object;
            }
            unmanagedObject = (ReadMarkerEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) realmObject;
        // These calls go to the unmanaged instance, so they set plain fields and touch no row.
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        return unmanagedObject;
    }

    /**
     * An invalid object yields a fixed text instead of reading a row that can no longer be read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReadMarkerEntity = proxy[");
        stringBuilder.append("{roomId:").append(realmGet$roomId()).append("}").append(",");
        stringBuilder.append("{eventId:").append(realmGet$eventId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, matching equals. The key folds its high half
     * into the low one: key 2^32 + 3 gives 3 ^ 1 = 2 before being added.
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
     * Two proxies are equal only if they share path, frozen state, realm version, table name and
     * object key; the same row seen at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy) o;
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
