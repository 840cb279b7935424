/*
 * Backs the UserAccountDataEntity model with a row in a Realm table that holds two nullable string
 * columns, type and contentStr. The column-info class resolves the column keys from the schema
 * once. Each proxy then reads and writes its row through those keys, with proxyState holding the
 * Realm, the row and the construction flags that realm$injectObjectContext fills in. Static
 * helpers move data into the Realm in several ways: from JSON objects and streams, through bulk
 * insert and insertOrUpdate writing straight to the native table, and through copy and
 * copyOrUpdate building a row and then wrapping it with newProxyInstance. createDetachedCopy moves
 * data back out to plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.valleria.auth.database.model.UserAccountDataEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class io_valleria_auth_database_model_UserAccountDataEntityRealmProxy extends UserAccountDataEntity
    implements RealmObjectProxy, io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface {

    /**
     * Holds the column keys for the two properties so that accessors need no name lookups at run
     * time.
     */
    public static final class UserAccountDataEntityColumnInfo extends ColumnInfo {
        long typeColKey;
        long contentStrColKey;
    
        public UserAccountDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 reserves room for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAccountDataEntity");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentStrColKey = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
        }
    
        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class and the
         * two keys are then copied across.
         */
        public UserAccountDataEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserAccountDataEntityColumnInfo(this, mutable);
        }
    
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserAccountDataEntityColumnInfo src = (UserAccountDataEntityColumnInfo) rawSrc;
            final UserAccountDataEntityColumnInfo dst = (UserAccountDataEntityColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.contentStrColKey = src.contentStrColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name in the schema, matching the name used for the schema info and for column
         * lookups.
         */
        public static final String INTERNAL_CLASS_NAME = "UserAccountDataEntity";
    }

    private static final String NO_ALIAS = "";
    /**
     * Resolved column keys and per-object Realm state; both stay null until
     * realm$injectObjectContext runs.
     */
    private UserAccountDataEntityColumnInfo columnInfo;
    private ProxyState<UserAccountDataEntity> proxyState;

    public io_valleria_auth_database_model_UserAccountDataEntityRealmProxy() {
        // After this call, setters write through the row with a validity check instead of taking
        // the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserAccountDataEntityColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<UserAccountDataEntity>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
    }

    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // 此时对象还被 managed，正在完成此对象的初始化
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table by object key, with the last argument marking the value
                // as a default.
                row$realm.getTable().setNull(this.columnInfo.typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, a closed or cross-thread Realm throws before the write, and a
            // null value clears the column instead of storing a string.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.typeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$contentStr() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.contentStrColKey);
    }

    public void realmSet$contentStr(String value) {
        // Same rules as realmSet$type, applied to the contentStr column.
        if (this.proxyState.isUnderConstruction()) {
            // 此时对象还被 managed，正在完成此对象的初始化
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.contentStrColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.contentStrColKey, row$realm.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.contentStrColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.contentStrColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Built once at class load; it describes the two string columns that this proxy expects the
     * Realm schema to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "UserAccountDataEntity";
    }

    public static UserAccountDataEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserAccountDataEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a fresh row first, then copies only the keys present in the JSON. An absent key
     * keeps the column default, and an explicit JSON null stores null. For example, {"type":"a"}
     * sets type to a and leaves contentStr untouched.
     */
    public static UserAccountDataEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Each call creates a new row and looks up no existing one, so passing the same JSON twice
        // gives two rows.
        UserAccountDataEntity obj = realm.createObjectInternal(UserAccountDataEntity.class, true, excludeFields);
        final io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface objProxy = (io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)obj;
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("contentStr")) {
            if (json.isNull("contentStr")) {
                objProxy.realmSet$contentStr(null);
            } else {
                objProxy.realmSet$contentStr((String) json.getString("contentStr"));
            }
        }
        return obj;
    }
    
    /**
     * Reads one JSON object into an unmanaged instance, then copies it into the Realm in one step.
     * Keys other than type and contentStr are skipped, and a JSON null is consumed with skipValue
     * before the field is set to null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserAccountDataEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserAccountDataEntity obj = new UserAccountDataEntity();
        final io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface objProxy = (io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)obj;
        reader.beginObject();
        while (reader.hasNext()) {
            final String tmpKey = reader.nextName();
            if (tmpKey.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            }
            else if (tmpKey.equals("contentStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentStr(null);
                }
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed row and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Single-object insert: an object already managed by a Realm at the same path returns its
     * existing key. Otherwise a new row is made and only non-null fields are written, so null
     * fields keep the new row's default.
     */
    public static long insert(Realm realm, UserAccountDataEntity object, Map<RealmModel, Long> cache) {
        // Frozen objects are not treated as managed here, so they are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(UserAccountDataEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        long rowKey = OsObject.createRow(table);
        // Recorded before the field writes so that callers sharing the cache can map this object
        // to its row key.
        cache.put(object, rowKey);
        String realmGet$type = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        }
        String realmGet$contentStr = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, rowKey, realmGet$contentStr, false);
        }
        return rowKey;
    }

    /**
     * Bulk variant: the table, native pointer and column keys are fetched once for the whole
     * iterator. Objects already in the cache are skipped, so an object repeated in the input gives
     * one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(UserAccountDataEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        UserAccountDataEntity object = null;
        while (objects.hasNext()) {
            object = (UserAccountDataEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is mapped to its existing key, and no
                        // row is created for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String realmGet$type = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
                }
                String realmGet$contentStr = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$contentStr();
                if (realmGet$contentStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, rowKey, realmGet$contentStr, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped. Each
     * unmanaged object still gets a newly created row, since no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, UserAccountDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(UserAccountDataEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$type = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        } else {
            // The false argument marks the write as not being a default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
        }
        String realmGet$contentStr = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, rowKey, realmGet$contentStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm rules as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(UserAccountDataEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        UserAccountDataEntity object = null;
        
        while (objects.hasNext()) {
            object = (UserAccountDataEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String realmGet$type = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
                }
                String realmGet$contentStr = ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface)object).realmGet$contentStr();
                if (realmGet$contentStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, rowKey, realmGet$contentStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Fills the thread-local context, constructs the proxy so realm$injectObjectContext can read
     * that context, then clears it; the order matters because the proxy takes its state from the
     * context during construction.
     */
    public static io_valleria_auth_database_model_UserAccountDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserAccountDataEntity.class), false, Collections.<String>emptyList());
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxy obj = new io_valleria_auth_database_model_UserAccountDataEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged if it already belongs to a Realm at the same path on this
     * thread, and throws if its Realm is on another thread. Otherwise it returns a cached copy if
     * one exists, or copies the object into a new row.
     */
    public static UserAccountDataEntity copyOrUpdate(Realm realm, UserAccountDataEntityColumnInfo columnInfo, UserAccountDataEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAccountDataEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Builds the row from both string values with one OsObjectBuilder, wraps it in a proxy, and
     * caches the result keyed by the source object, so a repeated source yields the same managed
     * object.
     */
    public static UserAccountDataEntity copy(Realm realm, UserAccountDataEntityColumnInfo columnInfo, UserAccountDataEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAccountDataEntity) cachedRealmObject;
        }
        Table table = realm.getTable(UserAccountDataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeColKey, ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.contentStrColKey, ((io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface) newObject).realmGet$contentStr());
        Row row = builder.createNewObject();
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth seen: an
     * object cached at depth 2 and met again at depth 3 returns the cached copy, while meeting it
     * at depth 1 refills the same copy and lowers minDepth to 1.
     */
    public static UserAccountDataEntity createDetachedCopy(UserAccountDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAccountDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserAccountDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserAccountDataEntity)cachedObject.object;
            }
            unmanagedObject = (UserAccountDataEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface unmanagedCopy = (io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface) unmanagedObject;
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface realmSource = (io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$contentStr(realmSource.realmGet$contentStr());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones; type is indexed and contentStr is not,
        // and neither is a primary key or required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserAccountDataEntity", false, 2, 0);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "contentStr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAccountDataEntity = proxy[");
        stringBuilder.append("{type:");
        // Null fields print as the text null; for example, type a with no contentStr gives
        // UserAccountDataEntity = proxy[{type:a},{contentStr:null}].
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentStr:");
        stringBuilder.append(realmGet$contentStr() != null ? realmGet$contentStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
    
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; a key of 5 contributes 5, while keys that differ only
        // in the high half can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
    
        io_valleria_auth_database_model_UserAccountDataEntityRealmProxy aUserAccountDataEntity = (io_valleria_auth_database_model_UserAccountDataEntityRealmProxy)o;
    
        BaseRealm otherRealm = aUserAccountDataEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live instance, or two snapshots at different versions, count as
        // different objects even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
    
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aUserAccountDataEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
    
        if (proxyState.getRow$realm().getObjectKey() != aUserAccountDataEntity.proxyState.getRow$realm().getObjectKey()) return false;
    
        return true;
    }

}
