/*
 * Maps FilterEntity onto a Realm table of three required string columns: filterBodyJson,
 * roomEventFilterJson and filterId. FilterEntityColumnInfo resolves their column keys from the
 * live schema, and realm$injectObjectContext gives each proxy those keys with its realm and row,
 * taken from the thread-local context that newProxyInstance sets and clears around construction.
 * The accessors read and write the row through those keys and refuse null. Data enters by JSON
 * object or stream, by copy through OsObjectBuilder, or by insert and insertOrUpdate writing
 * through Table's native setters. createDetachedCopy turns a managed row back into a plain
 * FilterEntity.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.FilterEntity;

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
 * Managed proxy of FilterEntity: each field is read from and written to its column of the FilterEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy extends FilterEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface {

    public static final class FilterEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is set once, by the schema constructor or by copy, and is the only way the
         * accessors and insert paths address their column.
         */
        long filterBodyJsonColKey;
        long roomEventFilterJsonColKey;
        long filterIdColKey;

        FilterEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterEntity");
            this.filterBodyJsonColKey = addColumnDetails("filterBodyJson", "filterBodyJson", objectSchemaInfo);
            this.roomEventFilterJsonColKey = addColumnDetails("roomEventFilterJson", "roomEventFilterJson", objectSchemaInfo);
            this.filterIdColKey = addColumnDetails("filterId", "filterId", objectSchemaInfo);
        }

        FilterEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FilterEntityColumnInfo(this, mutable);
        }

        /**
         * All three keys must be copied here; a key field added to the class but left out would
         * stay 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FilterEntityColumnInfo src = (FilterEntityColumnInfo) rawSrc;
            final FilterEntityColumnInfo dst = (FilterEntityColumnInfo) rawDst;
            dst.filterBodyJsonColKey = src.filterBodyJsonColKey;
            dst.roomEventFilterJsonColKey = src.roomEventFilterJsonColKey;
            dst.filterIdColKey = src.filterIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private FilterEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor, hashCode and equals dereference
     * it.
     */
    private ProxyState<FilterEntity> proxyState;

    /**
     * This body needs proxyState already set by realm$injectObjectContext, or it throws
     * NullPointerException.
     */
    org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An already set proxyState makes this return at once, so the first realm, row and column
        // keys stay in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FilterEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FilterEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filterBodyJson() {
        // The realm is checked before the row is read, so a getter on an unusable realm fails here
        // rather than in the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterBodyJsonColKey);
    }

    /**
     * While the proxy is under construction a write is applied only if default values are
     * accepted, and then through the table with the default flag set to true. When defaults are
     * not accepted the call returns before the null check, so even null is dropped without error.
     * After construction the realm is checked, and null throws IllegalArgumentException because
     * the column is required.
     */
    @Override
    public void realmSet$filterBodyJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterBodyJson' to null.");
            }
            row.getTable().setString(columnInfo.filterBodyJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterBodyJson' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.filterBodyJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomEventFilterJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomEventFilterJsonColKey);
    }

    /**
     * Same rules as realmSet$filterBodyJson, for the roomEventFilterJson column.
     */
    @Override
    public void realmSet$roomEventFilterJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomEventFilterJson' to null.");
            }
            row.getTable().setString(columnInfo.roomEventFilterJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomEventFilterJson' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomEventFilterJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterIdColKey);
    }

    /**
     * Same rules as realmSet$filterBodyJson, for the filterId column.
     */
    @Override
    public void realmSet$filterId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterId' to null.");
            }
            row.getTable().setString(columnInfo.filterIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.filterIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FilterEntity", false, 3, 0);
        // All three are required, non-indexed strings and none is a primary key, which is why
        // every setter rejects null and why insertOrUpdate has no existing row to look up.
        builder.addPersistedProperty(NO_ALIAS, "filterBodyJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roomEventFilterJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "filterId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FilterEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FilterEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FilterEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FilterEntity";
    }

    /**
     * The managed row is created first, then only keys present in json are set. A key holding JSON
     * null reaches its setter as null and throws IllegalArgumentException after the row exists.
     * Example: {"filterId":"f1"} sets filterId and leaves the other two columns as the row was
     * created.
     */
    public static FilterEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        FilterEntity obj = realm.createObjectInternal(FilterEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) obj;
        if (json.has("filterBodyJson")) {
            objProxy.realmSet$filterBodyJson(json.isNull("filterBodyJson") ? null : json.getString("filterBodyJson"));
        }
        if (json.has("roomEventFilterJson")) {
            objProxy.realmSet$roomEventFilterJson(json.isNull("roomEventFilterJson") ? null : json.getString("roomEventFilterJson"));
        }
        if (json.has("filterId")) {
            objProxy.realmSet$filterId(json.isNull("filterId") ? null : json.getString("filterId"));
        }
        return obj;
    }

    /**
     * Fills an unmanaged FilterEntity while reading. A JSON null or an unknown name falls to
     * skipValue, so null leaves that field at the entity's own value instead of throwing. The
     * object is then copied into the realm, whose copy path reads each string from it.
     */
    public static FilterEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final FilterEntity obj = new FilterEntity();
        final org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filterBodyJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$filterBodyJson((String) reader.nextString());
            } else if (name.equals("roomEventFilterJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$roomEventFilterJson((String) reader.nextString());
            } else if (name.equals("filterId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$filterId((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor runs and cleared after, so a later
     * construction on this thread does not pick up this realm and row.
     */
    static org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FilterEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed on this thread by a realm at the same path is returned as is; one
     * managed on another thread throws IllegalArgumentException; frozen or unmanaged objects go on
     * to the cache and then to copy.
     */
    public static FilterEntity copyOrUpdate(Realm realm, FilterEntityColumnInfo columnInfo, FilterEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All three values are read from the source and added to the builder before the single
     * createNewObject call, so the row is created with its values in one step. The proxy is then
     * cached under the source so repeated references in one call share it.
     */
    public static FilterEntity copy(Realm realm, FilterEntityColumnInfo columnInfo, FilterEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FilterEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(FilterEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.filterBodyJsonColKey, realmObjectSource.realmGet$filterBodyJson());
        builder.addString(columnInfo.roomEventFilterJsonColKey, realmObjectSource.realmGet$roomEventFilterJson());
        builder.addString(columnInfo.filterIdColKey, realmObjectSource.realmGet$filterId());
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * An object managed by a realm at the same path gets its existing key back. Otherwise the row
     * is created and its key cached before any column is written. A null value is skipped, so that
     * column keeps what the new row was created with.
     */
    public static long insert(Realm realm, FilterEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        // Despite its name, rowIndex holds the object key that createRow returns, and that key is
        // what the cache stores.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String filterBodyJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterBodyJson();
        if (filterBodyJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonColKey, rowIndex, filterBodyJsonValue, false);
        }
        String roomEventFilterJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$roomEventFilterJson();
        if (roomEventFilterJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonColKey, rowIndex, roomEventFilterJsonValue, false);
        }
        String filterIdValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterId();
        if (filterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterIdColKey, rowIndex, filterIdValue, false);
        }
        return rowIndex;
    }

    /**
     * An object already in cache is skipped, so one listed twice gets one row; a managed object of
     * this realm has its own key cached instead of a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        while (objects.hasNext()) {
            FilterEntity object = (FilterEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String filterBodyJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterBodyJson();
            if (filterBodyJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonColKey, rowIndex, filterBodyJsonValue, false);
            }
            String roomEventFilterJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$roomEventFilterJson();
            if (roomEventFilterJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonColKey, rowIndex, roomEventFilterJsonValue, false);
            }
            String filterIdValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterId();
            if (filterIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterIdColKey, rowIndex, filterIdValue, false);
            }
        }
    }

    /**
     * Differs from insert only in nulls: a null value is written with nativeSetNull rather than
     * skipped. With no primary key in the schema, every unmanaged object still gets a new row,
     * never an update of an earlier one.
     */
    public static long insertOrUpdate(Realm realm, FilterEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String filterBodyJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterBodyJson();
        if (filterBodyJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonColKey, rowIndex, filterBodyJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterBodyJsonColKey, rowIndex, false);
        }
        String roomEventFilterJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$roomEventFilterJson();
        if (roomEventFilterJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonColKey, rowIndex, roomEventFilterJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEventFilterJsonColKey, rowIndex, false);
        }
        String filterIdValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterId();
        if (filterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterIdColKey, rowIndex, filterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same skipping rules as the iterator form of insert, with nulls written through nativeSetNull
     * as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        while (objects.hasNext()) {
            FilterEntity object = (FilterEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String filterBodyJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterBodyJson();
            if (filterBodyJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonColKey, rowIndex, filterBodyJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterBodyJsonColKey, rowIndex, false);
            }
            String roomEventFilterJsonValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$roomEventFilterJson();
            if (roomEventFilterJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonColKey, rowIndex, roomEventFilterJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomEventFilterJsonColKey, rowIndex, false);
            }
            String filterIdValue = ((org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) object).realmGet$filterId();
            if (filterIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterIdColKey, rowIndex, filterIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input, so with maxDepth 0 a call at depth 1 yields
     * null. The three strings are copied through the proxy interface from the managed source into
     * the plain copy.
     */
    public static FilterEntity createDetachedCopy(FilterEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FilterEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FilterEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already met at this depth or a lower one is returned without refilling; only
            // a lower depth refills it and lowers minDepth, e.g. from 2 to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (FilterEntity) cachedObject.object;
            }
            unmanagedObject = (FilterEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$filterBodyJson(realmSource.realmGet$filterBodyJson());
        unmanagedCopy.realmSet$roomEventFilterJson(realmSource.realmGet$roomEventFilterJson());
        unmanagedCopy.realmSet$filterId(realmSource.realmGet$filterId());
        return unmanagedObject;
    }

    /**
     * For a valid object with values a, b and c the result is "FilterEntity =
     * proxy[{filterBodyJson:a},{roomEventFilterJson:b},{filterId:c}]".
     */
    @Override
    public String toString() {
        // An invalid object returns the fixed text before any column is read, so the getters are
        // never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterEntity = proxy[");
        stringBuilder.append("{filterBodyJson:").append(realmGet$filterBodyJson()).append("}").append(",");
        stringBuilder.append("{roomEventFilterJson:").append(realmGet$roomEventFilterJson()).append("}").append(",");
        stringBuilder.append("{filterId:").append(realmGet$filterId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and object key with the 17 and 31 scheme; the key's high and
     * low 32 bits are XORed before the int cast, so key 0x200000003 contributes 3 ^ 2 = 1.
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
     * Equal only for the same class, realm path, frozen state, version ID, table name and object
     * key; the same row read at two versions compares unequal, though hashCode ignores version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy) o;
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
