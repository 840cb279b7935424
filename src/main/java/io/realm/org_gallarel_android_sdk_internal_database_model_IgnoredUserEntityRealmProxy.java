/*
 * Maps IgnoredUserEntity, which holds one required userId string, onto a database table. Static
 * helpers build the table's schema and column keys, turn JSON objects or streams into stored rows,
 * copy or insert unmanaged objects, and make detached copies. Each copy or insert path keys a
 * caller-supplied cache by source object, so one source object yields one row. Managed instances
 * come from newProxyInstance, which sets the shared object context that realm$injectObjectContext
 * reads into proxyState and columnInfo; the accessors then read and write the row through those
 * two fields.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;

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
 * Managed proxy of IgnoredUserEntity: each field is read from and written to its column of the IgnoredUserEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy extends IgnoredUserEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface {

    /**
     * Holds the column key of userId, looked up by name in the IgnoredUserEntity schema; the
     * accessors and insert helpers use this key rather than a column position.
     */
    public static final class IgnoredUserEntityColumnInfo extends ColumnInfo {
        long userIdColKey;

        IgnoredUserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked, matching the single persisted property.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IgnoredUserEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability, then copies its
         * column key across.
         */
        IgnoredUserEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IgnoredUserEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this class, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IgnoredUserEntityColumnInfo src = (IgnoredUserEntityColumnInfo) rawSrc;
            final IgnoredUserEntityColumnInfo dst = (IgnoredUserEntityColumnInfo) rawDst;
            // The single column key is the whole state, so copying it completes the copy.
            dst.userIdColKey = src.userIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them; every
     * accessor dereferences them, so a proxy is only usable after that.
     */
    private IgnoredUserEntityColumnInfo columnInfo;
    private ProxyState<IgnoredUserEntity> proxyState;

    /**
     * Ends the construction phase that realmSet$userId tests with isUnderConstruction.
     */
    org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy: after proxyState exists, later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context was filled by newProxyInstance just before this proxy was created; the
        // column info, realm, row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IgnoredUserEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IgnoredUserEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        // Fails before reading if the realm is no longer valid, instead of reading its row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // While the proxy is still being built, a value is written only if the context accepts
        // default values; otherwise it is dropped silently.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            // Writes through the row's table by object key with the final flag true, whereas the
            // managed path below writes through the row itself.
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected here as in the construction branch because the column is required.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Schema named IgnoredUserEntity, sized for the one persisted property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "IgnoredUserEntity", false, 1, 0);
        // userId is a string column that is neither primary key nor indexed, and is required, so
        // it cannot hold null.
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, describing the table this class expects.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IgnoredUserEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IgnoredUserEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IgnoredUserEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IgnoredUserEntity";
    }

    /**
     * Always creates a new row, since the table has no primary key to match on, and the update
     * flag is not read. A userId key in the JSON is copied over, with a JSON null reaching the
     * setter as null; any other key is ignored.
     */
    public static IgnoredUserEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        IgnoredUserEntity obj = realm.createObjectInternal(IgnoredUserEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) obj;
        if (json.has("userId")) {
            objProxy.realmSet$userId(json.isNull("userId") ? null : json.getString("userId"));
        }
        return obj;
    }

    public static IgnoredUserEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final IgnoredUserEntity obj = new IgnoredUserEntity();
        final org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) obj;
        // Reads one JSON object: a non-null userId is set, while a null userId or any other key is
        // skipped, so {"userId":null,"x":1} leaves userId unset.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$userId((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object stays unmanaged while the JSON is read and is stored only by this copyToRealm
        // call.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the shared object context, constructs the proxy, then clears the context so it does not
     * carry over to the next object built.
     */
    static org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IgnoredUserEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a non-frozen managed object of the same realm file as is, and rejects one owned by a
     * realm on another thread; frozen or unmanaged objects are copied. The cache makes an object
     * met twice during one copy map to a single managed copy.
     */
    public static IgnoredUserEntity copyOrUpdate(Realm realm, IgnoredUserEntityColumnInfo columnInfo, IgnoredUserEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (IgnoredUserEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's userId, wraps it in a proxy and records source to
     * proxy in the cache, so later copies of the same source reuse that proxy.
     */
    public static IgnoredUserEntity copy(Realm realm, IgnoredUserEntityColumnInfo columnInfo, IgnoredUserEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IgnoredUserEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(IgnoredUserEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing object key without writing when the object is already managed by a
     * non-frozen realm at the same path.
     */
    public static long insert(Realm realm, IgnoredUserEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.getNativePtr();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class);
        // Creates an empty row; its object key is the return value.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before fields are written, so the cache maps the source object to its
        // new row.
        cache.put(object, rowIndex);
        String userIdValue = ((org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) object).realmGet$userId();
        // A null userId leaves the new row's column as created.
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.getNativePtr();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class);
        while (objects.hasNext()) {
            IgnoredUserEntity object = (IgnoredUserEntity) objects.next();
            // Objects already in the cache were written earlier, in this call or before it, so a
            // duplicate in the iterator adds no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String userIdValue = ((org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
            }
        }
    }

    /**
     * With no primary key there is no existing row to update, so an unmanaged object always gets a
     * new row. It differs from insert only in writing the userId column even when the value is
     * null.
     */
    public static long insertOrUpdate(Realm realm, IgnoredUserEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.getNativePtr();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String userIdValue = ((org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) object).realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.getNativePtr();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class);
        while (objects.hasNext()) {
            IgnoredUserEntity object = (IgnoredUserEntity) objects.next();
            // Same skip rules as the batch insert: cached objects and objects already managed at
            // this path add no row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String userIdValue = ((org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. For example, a source first met at depth 2
     * is cached with minDepth 2. Met again at depth 1, it is refilled into the same unmanaged
     * instance because 1 < 2, and minDepth drops to 1. Met at depth 3, it is returned as cached.
     */
    public static IgnoredUserEntity createDetachedCopy(IgnoredUserEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IgnoredUserEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IgnoredUserEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (IgnoredUserEntity) cachedObject.object;
            }
            unmanagedObject = (IgnoredUserEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row; a valid one prints
        // as IgnoredUserEntity = proxy[{userId:...}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IgnoredUserEntity = proxy[");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, all of which equals also compares, so equal
     * proxies hash alike. The 64-bit key is folded by xor of its halves: key 5 gives 5 ^ 0 = 5,
     * and 2^32 + 1 gives 2^32, which the int cast turns into 0.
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
     * Equal only for proxies of the same class with the same realm path, frozen state and version,
     * pointing at the same table and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        // Two proxies of the same row from different versions of the realm count as different.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
