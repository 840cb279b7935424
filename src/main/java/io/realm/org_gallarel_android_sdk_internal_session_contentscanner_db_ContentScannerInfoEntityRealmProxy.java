/*
 * Subclass of ContentScannerInfoEntity that keeps its two properties, serverUrl (string) and
 * enabled (nullable boolean), in columns of a Realm table instead of Java fields. Column keys are
 * resolved once per schema into ContentScannerInfoEntityColumnInfo. The accessors reach them
 * through proxyState, which realm$injectObjectContext fills from the object context that
 * newProxyInstance sets just before construction. Static helpers declare the expected schema,
 * build objects from a JSONObject or a JsonReader, copy unmanaged objects into a Realm, write rows
 * directly through native table calls and make unmanaged detached copies. equals and hashCode
 * identify a proxy by Realm path, table name and object key rather than by field values.
 */
package io.realm;

import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy extends ContentScannerInfoEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted properties, so that each get or set uses a stored
     * key instead of looking the column up by name.
     */
    public static final class ContentScannerInfoEntityColumnInfo extends ColumnInfo {
        long serverUrlColKey;
        long enabledColKey;

        public ContentScannerInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 must match the two addColumnDetails calls below and the two
            // persisted properties declared in createExpectedObjectSchemaInfo; adding a field
            // means changing all three.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentScannerInfoEntity");
            this.serverUrlColKey = addColumnDetails("serverUrl", "serverUrl", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, then copy(src, this)
         * carries over both keys.
         */
        public ContentScannerInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ContentScannerInfoEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentScannerInfoEntityColumnInfo src = (ContentScannerInfoEntityColumnInfo) rawSrc;
            final ContentScannerInfoEntityColumnInfo dst = (ContentScannerInfoEntityColumnInfo) rawDst;
            dst.serverUrlColKey = src.serverUrlColKey;
            dst.enabledColKey = src.enabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is only usable once the context has been injected.
     */
    private ContentScannerInfoEntityColumnInfo columnInfo;
    private ProxyState<ContentScannerInfoEntity> proxyState;

    public org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a proxy state already exists, so a second call cannot rebind the
        // proxy to a different row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // Picks up the realm, row, column info, default-value flag and excluded-field list that
        // newProxyInstance placed in the context before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentScannerInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentScannerInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$serverUrl() {
        // checkIfValid makes a read on a closed Realm, or one used from the wrong thread, fail
        // early instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverUrlColKey);
    }

    public void realmSet$serverUrl(String value) {
        // While the proxy is still being constructed, a write is either dropped or written
        // straight to the table as a default value. newProxyInstance passes false for the flag, so
        // assignments made during its construction do not overwrite what the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; null maps to setNull
                // because the column is not required.
                row.getTable().setNull(columnInfo.serverUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serverUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the usual path applies: validate the Realm, then set the column on
        // the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serverUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        // enabled is nullable, so a null column is reported as null; only a non-null column is
        // read with getBoolean and boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    public void realmSet$enabled(Boolean value) {
        // Same construction-time handling as realmSet$serverUrl, applied to the enabled column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
        } else {
            // value is unboxed here; null was routed to setNull above, so no NullPointerException
            // can arise.
            proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with room for 2 persisted properties and 0 computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContentScannerInfoEntity", false, 2, 0);
        // The three false flags mean no primary key, no index and not required, so both columns
        // accept null. Because there is no primary key, the update paths below never look up an
        // existing row and always create a new one.
        builder.addPersistedProperty(NO_ALIAS, "serverUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "enabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ContentScannerInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentScannerInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ContentScannerInfoEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentScannerInfoEntity";
    }

    @SuppressWarnings("cast")
    public static ContentScannerInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ContentScannerInfoEntity obj = realm.createObjectInternal(ContentScannerInfoEntity.class, true, Collections.<String>emptyList());
        if (json.has("serverUrl")) {
            if (json.isNull("serverUrl")) {
                ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$serverUrl(null);
            } else {
                ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$serverUrl((String) json.getString("serverUrl"));
            }
        }
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$enabled(null);
            } else {
                ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ContentScannerInfoEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ContentScannerInfoEntity obj = new ContentScannerInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverUrl")) {
                // skipValue consumes the null token before null is stored; without it the reader
                // would still sit on that token when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$serverUrl(null);
                } else {
                    ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$serverUrl((String) reader.nextString());
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$enabled(null);
                } else {
                    ((org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object becomes managed only after the whole JSON object has been read; a parse error
        // thrown earlier leaves nothing in the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already a live, non-frozen proxy in a Realm with the same
     * path. It throws when that proxy's Realm belongs to another thread; otherwise it reuses a
     * cached copy or makes a new one through copy.
     */
    public static ContentScannerInfoEntity copyOrUpdate(Realm realm, ContentScannerInfoEntityColumnInfo columnInfo, ContentScannerInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().getRealm$realm());
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so an object met twice in
        // one copy operation yields a single row.
        Object realmModel = cache.get(object);
        if (realmModel != null) {
            return (ContentScannerInfoEntity) realmModel;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Gathers both values in an OsObjectBuilder, creates the row in one step and wraps it with
     * newProxyInstance, checking the cache first so repeated input is not copied twice.
     */
    public static ContentScannerInfoEntity copy(Realm realm, ContentScannerInfoEntityColumnInfo columnInfo, ContentScannerInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentScannerInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ContentScannerInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serverUrlColKey, newObject.realmGet$serverUrl());
        builder.addBoolean(columnInfo.enabledColKey, newObject.realmGet$enabled());

        // Create the underlying object and cache it
        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the source object against its new proxy lets later copyOrUpdate or copy calls
        // sharing this cache return the same row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a row without building a proxy and returns its object key. An object already managed
     * by a Realm with the same path is not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, ContentScannerInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentScannerInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScannerInfoEntityColumnInfo columnInfo = (ContentScannerInfoEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScannerInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the fields are set, so the caller's map always holds every
        // row this call created.
        cache.put(object, rowIndex);
        String realmGet$serverUrl = object.realmGet$serverUrl();
        if (realmGet$serverUrl != null) {
            // Only non-null values are written; a null leaves the new column at its initial value.
            // The final false marks the write as not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColKey, rowIndex, realmGet$serverUrl, false);
        }
        Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, except null properties are written explicitly with nativeSetNull. With no
     * primary key, a new row is still created each time.
     */
    public static long insertOrUpdate(Realm realm, ContentScannerInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentScannerInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScannerInfoEntityColumnInfo columnInfo = (ContentScannerInfoEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScannerInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$serverUrl = object.realmGet$serverUrl();
        if (realmGet$serverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColKey, rowIndex, realmGet$serverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverUrlColKey, rowIndex, false);
        }
        Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are resolved once before the
     * loop instead of per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentScannerInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScannerInfoEntityColumnInfo columnInfo = (ContentScannerInfoEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScannerInfoEntity.class);
        ContentScannerInfoEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (ContentScannerInfoEntity) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped, so each distinct object yields at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same Realm path are recorded with their existing
                    // key instead of being written again.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$serverUrl = object.realmGet$serverUrl();
            if (realmGet$serverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColKey, rowIndex, realmGet$serverUrl, false);
            }
            Boolean realmGet$enabled = object.realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: like the batch insert, but null properties are written
     * explicitly as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentScannerInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScannerInfoEntityColumnInfo columnInfo = (ContentScannerInfoEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScannerInfoEntity.class);
        ContentScannerInfoEntity object = null;
        while (objects.hasNext()) {
            object = (ContentScannerInfoEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$serverUrl = object.realmGet$serverUrl();
            if (realmGet$serverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColKey, rowIndex, realmGet$serverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverUrlColKey, rowIndex, false);
            }
            Boolean realmGet$enabled = object.realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
            }
        }
    }

    /**
     * The context must be filled before the constructor runs so realm$injectObjectContext can read
     * it, and it is cleared afterwards so this row is not picked up by the next proxy built from
     * the same context.
     */
    public static org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies created here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the empty list excludes no fields, so assignments
        // made during construction leave the stored row as it is.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentScannerInfoEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy obj = new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each unmanaged copy with the
     * smallest depth at which its source was seen. If a source is first copied at depth 3 and met
     * again at depth 1, the cached copy is refilled and minDepth becomes 1; a later visit at depth
     * 2 returns it unchanged, since 2 >= 1.
     */
    public static ContentScannerInfoEntity createDetachedCopy(ContentScannerInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentScannerInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentScannerInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentScannerInfoEntity) cachedObject.object;
            }
            unmanagedObject = (ContentScannerInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of serverUrl
        unmanagedObject.realmSet$serverUrl(realmObject.realmGet$serverUrl());

        // Deep copy of enabled
        unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy aContentScannerInfoEntity = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy)obj;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aContentScannerInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentScannerInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aContentScannerInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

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
    public String toString() {
        // Deleted objects or closed Realms print as "Invalid object". Otherwise a row with no URL
        // that is enabled prints as ContentScannerInfoEntity =
        // proxy[{serverUrl:null},{enabled:true}].
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ContentScannerInfoEntity = proxy[");
        stringBuilder.append("{serverUrl:");
        stringBuilder.append(realmGet$serverUrl() != null ? realmGet$serverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
