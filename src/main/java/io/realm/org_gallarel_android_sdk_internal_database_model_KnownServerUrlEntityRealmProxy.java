/*
 * Maps an entity whose only persisted field is a required string primary key, "url", onto a Realm
 * table, and moves instances between plain and managed form. A proxy reads its realm, row and
 * column keys from the thread-local BaseRealm.objectContext, so every path that builds one sets
 * that context, constructs, then clears it. copyOrUpdate either copies into a new row through
 * OsObjectBuilder or updates the row already holding the same url. insert and insertOrUpdate write
 * rows straight by primary key and record object keys in a caller-supplied cache, and
 * createDetachedCopy turns a managed object back into a plain one.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;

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
 * Managed proxy of KnownServerUrlEntity: each field is read from and written to its column of the KnownServerUrlEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy extends KnownServerUrlEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved from the live schema at runtime
     * rather than fixed, so lookups follow the table as it is opened; super(1) sizes the base for
     * exactly one column.
     */
    public static final class KnownServerUrlEntityColumnInfo extends ColumnInfo {
        long urlColKey;

        /**
         * Looks up the "url" property of the KnownServerUrlEntity object schema and stores its
         * column key; the other constructor and copy must stay in step with any field added here.
         */
        KnownServerUrlEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KnownServerUrlEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base copies shared state with the given
         * mutability, then copy(src, this) fills in this subclass's own key.
         */
        KnownServerUrlEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KnownServerUrlEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so only instances of it may be passed;
         * urlColKey is the single value to transfer.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KnownServerUrlEntityColumnInfo src = (KnownServerUrlEntityColumnInfo) rawSrc;
            final KnownServerUrlEntityColumnInfo dst = (KnownServerUrlEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
     * describes the table this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext runs; every accessor below dereferences
     * them, so a proxy is usable only after injection.
     */
    private KnownServerUrlEntityColumnInfo columnInfo;
    private ProxyState<KnownServerUrlEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context before this runs; marking construction finished is what makes
     * realmSet$url start refusing writes.
     */
    org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call can never swap in another row or
     * realm; otherwise it copies realm, row, column info, default-value flag and excluded fields
     * from the context a caller set just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KnownServerUrlEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KnownServerUrlEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // Checks the owning realm is still usable before touching the row, so reading a stale
        // proxy fails here rather than reading an invalid row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // While the proxy is still being built the call is ignored and nothing is written; once
        // construction is finished, url can only be read, because it is the primary key, and any
        // later call ends in the exception below.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for one persisted property and no computed ones, matching the single url field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "KnownServerUrlEntity", false, 1, 0);
        // url is a string primary key, not given a separate index flag, and required, so the
        // column itself does not accept null.
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KnownServerUrlEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KnownServerUrlEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "KnownServerUrlEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "KnownServerUrlEntity";
    }

    /**
     * With update set and a non-null url, looks for the row whose url matches; on a hit it wraps
     * that row, and the try/finally clears the thread-local context even if construction throws.
     * Otherwise it creates a row keyed by the url, passing null when the key is absent or JSON
     * null. Example: {"url":"a"} with update=true and a row "a" present returns a proxy of that
     * row; since url is the only field, nothing else is written.
     */
    public static KnownServerUrlEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        KnownServerUrlEntity obj = null;
        if (update && !json.isNull("url")) {
            Table table = realm.getTable(KnownServerUrlEntity.class);
            KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
            long rowIndex = table.findFirstString(columnInfo.urlColKey, json.getString("url"));
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            obj = realm.createObjectInternal(KnownServerUrlEntity.class, json.isNull("url") ? null : json.getString("url"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) obj;
        return obj;
    }

    /**
     * Fills a plain entity from the stream, taking only "url" and skipping every other name and a
     * null url, then hands it to copyToRealmOrUpdate so a url already stored reuses its row
     * instead of adding another.
     */
    public static KnownServerUrlEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final KnownServerUrlEntity obj = new KnownServerUrlEntity();
        final org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$url((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy using the schema's column info, clearing the
     * thread-local context afterwards so later constructions on this thread do not pick up this
     * row.
     */
    static org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KnownServerUrlEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static KnownServerUrlEntity copyOrUpdate(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed, not frozen and attached to a realm is not copied: from
        // another thread it is rejected, and in a realm with the same path it is returned as it
        // is.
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
        // The cache is keyed by source object, so an object reached twice in one operation yields
        // the same managed copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KnownServerUrlEntity) cachedRealmObject;
        }

        KnownServerUrlEntity realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has the url.
        // Example: update=true, url "x" not stored, so copy inserts a new row; update=true with
        // "x" stored, so the wrapped row is cached before update runs.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(KnownServerUrlEntity.class);
            long pkColumnKey = columnInfo.urlColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) object).realmGet$url());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's url through OsObjectBuilder, wraps it with
     * newProxyInstance, and records the pair in the cache so repeats return this copy.
     */
    public static KnownServerUrlEntity copy(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KnownServerUrlEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(KnownServerUrlEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * The builder finds the existing row by its primary key and overwrites it with the source's
     * values; with url as the only field that rewrites the same key. The proxy passed in is
     * returned, not a new one.
     */
    static KnownServerUrlEntity update(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity realmObject, KnownServerUrlEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(KnownServerUrlEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * Returns the existing object key, writing nothing, when the object is already managed by a
     * realm at this path. A null url skips the lookup and goes straight to row creation; a url
     * already present throws a duplicate-primary-key exception, so insert never overwrites. The
     * new key is cached for the caller.
     */
    public static long insert(Realm realm, KnownServerUrlEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KnownServerUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) object).realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Same rules as the single-object insert, applied to each object, with table, pointer and
     * column info fetched once before the loop; objects already in the cache are skipped, so one
     * repeated in the iterator is handled only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KnownServerUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
        while (objects.hasNext()) {
            KnownServerUrlEntity object = (KnownServerUrlEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) object).realmGet$url();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
        }
    }

    /**
     * Like insert, except that a url already present is not an error: the matching row's key is
     * reused, and with url as the only column there is nothing else to write. Example: two objects
     * with url "a" give one row, and both map to its key in the cache.
     */
    public static long insertOrUpdate(Realm realm, KnownServerUrlEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KnownServerUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) object).realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one schema lookup, then per object the cache skip, the
     * already-managed shortcut, and find-or-create by url.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KnownServerUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
        while (objects.hasNext()) {
            KnownServerUrlEntity object = (KnownServerUrlEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) object).realmGet$url();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache remembers the shallowest depth at
     * which each source was copied: reaching it again at that depth or deeper returns the cached
     * copy, while reaching it shallower reuses the copy, lowers minDepth and refills its fields.
     * Example: cached at depth 2, seen at depth 1, so it is refilled and minDepth becomes 1; seen
     * later at depth 3, it is returned as is.
     */
    public static KnownServerUrlEntity createDetachedCopy(KnownServerUrlEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KnownServerUrlEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KnownServerUrlEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (KnownServerUrlEntity) cachedObject.object;
            }
            unmanagedObject = (KnownServerUrlEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose realm or row is no longer valid prints a fixed marker instead of reading
        // the row, since realmGet$url would fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KnownServerUrlEntity = proxy[");
        // Example: a row with url "x" prints KnownServerUrlEntity = proxy[{url:x}].
        stringBuilder.append("{url:").append(realmGet$url()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers, folding
     * the 64-bit key to an int by xoring its high and low halves. equals requires all three to
     * match, so equal proxies always share a hash.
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy) o;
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
