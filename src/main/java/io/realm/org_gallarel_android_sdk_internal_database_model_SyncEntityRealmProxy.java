/*
 * Backs a managed SyncEntity whose only field, the nullable string nextBatch, lives in one column
 * of the SyncEntity table. The column key is resolved once into SyncEntityColumnInfo.
 * newProxyInstance puts the realm, row and column info into the thread's object context so that
 * realm$injectObjectContext can take them during construction, and every accessor then works on
 * the row through proxyState. The static methods bring data in from JSON, by copying an unmanaged
 * object into a managed one, or by writing rows directly through native table calls, and they use
 * identity caches so each source object maps to one row.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.SyncEntity;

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
 * Managed proxy of SyncEntity: each field is read from and written to its column of the SyncEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy extends SyncEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface {

    /**
     * Holds the nextBatch column key resolved from a schema; the two copy overrides carry that key
     * into another instance and pass the mutable flag on to ColumnInfo.
     */
    public static final class SyncEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the nextBatch column; the getter, the setter and every insert path reach the
         * column through it.
         */
        long nextBatchColKey;

        SyncEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncEntity");
            // Looks the column up by its name in the SyncEntity object schema and keeps the key
            // that comes back.
            this.nextBatchColKey = addColumnDetails("nextBatch", "nextBatch", objectSchemaInfo);
        }

        SyncEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // copy(src, this) fills in nextBatchColKey, the field this subclass adds beyond what
            // super receives.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SyncEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require SyncEntityColumnInfo arguments; any other ColumnInfo subclass
            // throws ClassCastException here.
            final SyncEntityColumnInfo src = (SyncEntityColumnInfo) rawSrc;
            final SyncEntityColumnInfo dst = (SyncEntityColumnInfo) rawDst;
            dst.nextBatchColKey = src.nextBatchColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; it sets them once and later calls leave
     * them unchanged.
     */
    private SyncEntityColumnInfo columnInfo;
    private ProxyState<SyncEntity> proxyState;

    org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy() {
        // proxyState must already be set when this body runs, or this line throws
        // NullPointerException. It is filled by realm$injectObjectContext from the thread context
        // that newProxyInstance prepares. Marking construction finished moves realmSet$nextBatch
        // from its construction branch to ordinary checked writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the first realm and row stay bound to this proxy.
        if (this.proxyState != null) {
            return;
        }
        // Takes the values that newProxyInstance placed in the per-thread context just before the
        // constructor ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nextBatch() {
        // The realm is checked before the row is read; a null column value comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextBatchColKey);
    }

    @Override
    public void realmSet$nextBatch(String value) {
        // While construction is unfinished, a write is dropped unless the context accepted default
        // values. When it did, the value goes straight to the table, addressed by the row's object
        // key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null; the schema declares nextBatch as not required, so
            // the column accepts it.
            if (value == null) {
                row.getTable().setNull(columnInfo.nextBatchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextBatchColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished, every write first checks that the realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextBatchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextBatchColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SyncEntity", false, 1, 0);
        // nextBatch is a string column that is neither primary key nor indexed and, being not
        // required, may hold null.
        builder.addPersistedProperty(NO_ALIAS, "nextBatch", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info against the given schema; unlike the expected schema
     * info, it is not cached here.
     */
    public static SyncEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SyncEntity";
    }

    /**
     * Holds the same name as the string given to the schema builder and to the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SyncEntity";
    }

    /**
     * A managed object is created first, and then nextBatch is set only when the key is present. A
     * JSON null stores null, and a missing key leaves the value the new object already holds.
     */
    public static SyncEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        SyncEntity obj = realm.createObjectInternal(SyncEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) obj;
        if (json.has("nextBatch")) {
            objProxy.realmSet$nextBatch(json.isNull("nextBatch") ? null : json.getString("nextBatch"));
        }
        return obj;
    }

    /**
     * The stream is parsed into an unmanaged SyncEntity, and copyToRealm is reached only after the
     * whole object has been read. A stream that fails partway throws IOException before any row is
     * made.
     */
    public static SyncEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final SyncEntity obj = new SyncEntity();
        final org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is skipped like an unknown name, so nextBatch keeps its starting value.
            // For example, {"nextBatch":null,"x":1} skips both values.
            if (name.equals("nextBatch") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$nextBatch((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters. The context is set before the constructor so realm$injectObjectContext can
     * read it, and it is cleared right after so this row does not stay in the thread's context for
     * the next construction.
     */
    static org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when an unfrozen realm at the same path already manages it,
     * and rejects objects whose realm belongs to another thread. Otherwise the cache is checked
     * first, so an object met earlier in the same operation maps to the managed copy already made.
     */
    public static SyncEntity copyOrUpdate(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a realm at the same path opened on another
            // thread still throws IllegalArgumentException.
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
            return (SyncEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row in one OsObjectBuilder pass from the source's nextBatch, wraps it with
     * newProxyInstance and caches it. A second call with the same source then returns this proxy
     * instead of creating another row.
     */
    public static SyncEntity copy(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(SyncEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nextBatchColKey, realmObjectSource.realmGet$nextBatch());
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes a new row through native table calls and returns its object key. An object that an
     * unfrozen realm at the same path already manages is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, SyncEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SyncEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the field is written, so later lookups of the same object in
        // this cache resolve to this row.
        cache.put(object, rowIndex);
        String nextBatchValue = ((org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) object).realmGet$nextBatch();
        // A null nextBatch is not written at all, so the column keeps whatever the new row was
        // created with.
        if (nextBatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBatchColKey, rowIndex, nextBatchValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: one table, pointer and column info serve every object, and objects
     * already in the cache are skipped. For example, iterating a, b, a creates two rows and caches
     * a once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        while (objects.hasNext()) {
            SyncEntity object = (SyncEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this realm is recorded under its existing key instead
            // of being inserted again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String nextBatchValue = ((org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) object).realmGet$nextBatch();
            if (nextBatchValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextBatchColKey, rowIndex, nextBatchValue, false);
            }
        }
    }

    /**
     * Same path as insert, except that a null nextBatch is written as an explicit column null
     * instead of being left out.
     */
    public static long insertOrUpdate(Realm realm, SyncEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SyncEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nextBatchValue = ((org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) object).realmGet$nextBatch();
        if (nextBatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBatchColKey, rowIndex, nextBatchValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached and same-realm objects as the bulk insert does,
     * and for each new row it writes null explicitly when nextBatch is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        while (objects.hasNext()) {
            SyncEntity object = (SyncEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String nextBatchValue = ((org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) object).realmGet$nextBatch();
            if (nextBatchValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextBatchColKey, rowIndex, nextBatchValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SyncEntity holding the current nextBatch, or returns null for a null
     * input or past maxDepth. The cache keeps one copy per source. A source met again at the same
     * or a greater depth returns the cached copy, while one met at a shallower depth is filled
     * again and has its minDepth lowered. For example, a source met at depth 3 and then at depth 1
     * is refilled on the second visit, and its minDepth becomes 1.
     */
    public static SyncEntity createDetachedCopy(SyncEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SyncEntity) cachedObject.object;
            }
            unmanagedObject = (SyncEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$nextBatch(realmSource.realmGet$nextBatch());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Validity is checked first, so a deleted object or closed realm yields this text instead
        // of reaching the getter below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncEntity = proxy[");
        // A null nextBatch prints as null; a value of abc gives SyncEntity =
        // proxy[{nextBatch:abc}].
        stringBuilder.append("{nextBatch:").append(realmGet$nextBatch()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, which equals also compares, so objects
     * that are equal always share a hash. The key is folded by XOR of its two halves: 0x100000001
     * becomes 0x100000000, which casts to the int 0.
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

    @Override
    public boolean equals(Object o) {
        // Equal only when the class, realm path, frozen state, realm version, table name and
        // object key all match, checked in that order.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        // Because versions are compared, the same row seen through realms at different versions is
        // not equal, although hashCode does not look at the version.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
