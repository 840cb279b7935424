/*
 * Maps RawCacheEntity objects onto a Realm table with three required columns: a string primary key
 * url, a string data and an integer lastUpdatedTimestamp. A managed proxy is set up through a
 * thread-local object context that newProxyInstance or copyOrUpdate fills just before construction
 * and clears just after. realm$injectObjectContext reads that context to bind the proxy to its
 * realm, row and column keys, and each accessor then reads or writes that row. The static helpers
 * import from JSON or from unmanaged objects, write rows directly with native table calls, or copy
 * a managed row back into a plain object.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;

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
 * Managed proxy of RawCacheEntity: each field is read from and written to its column of the RawCacheEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy extends RawCacheEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the three RawCacheEntity properties. They are looked up once
     * from the schema, so accessors and helpers can address columns by key instead of by name.
     */
    public static final class RawCacheEntityColumnInfo extends ColumnInfo {
        long urlColKey;
        long dataColKey;
        long lastUpdatedTimestampColKey;

        RawCacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the column count. It matches the three addColumnDetails calls below and the
            // three properties declared in createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawCacheEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.lastUpdatedTimestampColKey = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor handles the mutable flag, and copy(src,
         * this) then brings across the three key fields that belong to this subclass.
         */
        RawCacheEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RawCacheEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume src and dst are RawCacheEntityColumnInfo; any other ColumnInfo
            // raises ClassCastException.
            final RawCacheEntityColumnInfo src = (RawCacheEntityColumnInfo) rawSrc;
            final RawCacheEntityColumnInfo dst = (RawCacheEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.dataColKey = src.dataColKey;
            dst.lastUpdatedTimestampColKey = src.lastUpdatedTimestampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialized, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, so a proxy used before injection
     * has neither.
     */
    private RawCacheEntityColumnInfo columnInfo;
    private ProxyState<RawCacheEntity> proxyState;

    /**
     * setConstructionFinished needs proxyState to be non-null already, so
     * realm$injectObjectContext must have filled it before this body runs. Until this call, the
     * setters see isUnderConstruction and take their construction branch.
     */
    org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection happen once; a second call keeps the realm and row already
        // bound.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column keys, default-value flag and excluded fields that the
        // caller stored in this thread's context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RawCacheEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawCacheEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // Each getter first calls checkIfValid, which throws if the realm can no longer be used,
        // and then reads the bound row's column by its key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // During construction the url is ignored, because the row is created with its primary key
        // already set.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once the object is built, any attempt to change url is refused, even with the same
        // value; checkIfValid runs first, so a closed realm reports that error instead.
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataColKey);
    }

    @Override
    public void realmSet$data(String value) {
        // During construction the value is written only if the context allowed default values. The
        // final true on setString marks the write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected in both branches because the schema declares data as required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            row.getTable().setString(columnInfo.dataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dataColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampColKey);
    }

    @Override
    public void realmSet$lastUpdatedTimestamp(long value) {
        // Follows the same construction rule as realmSet$data; a primitive long needs no null
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampColKey, value);
    }

    /**
     * Describes the table this code expects, with room for three persisted properties and no
     * computed ones. url is the primary key; all three properties are required and none is
     * indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RawCacheEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "data", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastUpdatedTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column keys of the opened schema; every accessor and helper addresses
     * columns through the object returned here.
     */
    public static RawCacheEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawCacheEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RawCacheEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RawCacheEntity";
    }

    /**
     * With update true and a non-null url, it reuses the row that already has that url. Otherwise
     * it creates a new object keyed by the JSON url, or by null when url is absent or null. Only
     * keys present in the JSON are written. For example, {"url":"a","data":null} with update true
     * finds or creates row a and then throws, because data is required.
     */
    public static RawCacheEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RawCacheEntity obj = null;
        if (update && !json.isNull("url")) {
            Table table = realm.getTable(RawCacheEntity.class);
            RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
            long rowIndex = table.findFirstString(columnInfo.urlColKey, json.getString("url"));
            // If no row matches, obj stays null and the object is created below, so update true
            // with an unknown url still adds a row.
            if (rowIndex != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // The true argument lets the setters take their default-value branch while the new
            // object is under construction.
            obj = realm.createObjectInternal(RawCacheEntity.class, json.isNull("url") ? null : json.getString("url"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) obj;
        if (json.has("data")) {
            objProxy.realmSet$data(json.isNull("data") ? null : json.getString("data"));
        }
        if (json.has("lastUpdatedTimestamp")) {
            // An explicit JSON null is refused because the long column cannot hold null; an absent
            // key is skipped.
            if (json.isNull("lastUpdatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdatedTimestamp' to null.");
            }
            objProxy.realmSet$lastUpdatedTimestamp(json.getLong("lastUpdatedTimestamp"));
        }
        return obj;
    }

    /**
     * Builds an unmanaged RawCacheEntity from the stream, then hands it to copyToRealmOrUpdate,
     * which inserts it or overwrites the row with the same url.
     */
    public static RawCacheEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RawCacheEntity obj = new RawCacheEntity();
        final org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A name whose value is JSON null falls through to skipValue, as does any unknown
            // name, so that field keeps the unmanaged object's value. For example,
            // {"data":null,"x":1} skips both values.
            if (name.equals("url") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$url((String) reader.nextString());
            } else if (name.equals("data") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$data((String) reader.nextString());
            } else if (name.equals("lastUpdatedTimestamp") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$lastUpdatedTimestamp((long) reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy so injection binds it to row, then
     * clears the context so a later construction cannot pick up this row.
     */
    static org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RawCacheEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RawCacheEntity copyOrUpdate(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from a realm on another thread is refused. One already in a realm at
        // the same path is returned unchanged. A frozen object, or one with no realm, is copied
        // like a plain one.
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
        // The cache maps each source object to its managed result, so a source met again with the
        // same cache gets the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawCacheEntity) cachedRealmObject;
        }

        RawCacheEntity realmObject = null;
        // canUpdate starts as update and drops to false when no row has this url. For example,
        // update true with a new url takes the copy path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RawCacheEntity.class);
            long pkColumnKey = columnInfo.urlColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$url());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy is built inside try so the thread-local context is cleared even if
                // construction throws. Caching the proxy before update runs records it for this
                // source.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all three fields from the source through one OsObjectBuilder call that creates a new
     * row. The result is cached so a repeat of the same source with this cache returns the same
     * managed copy.
     */
    public static RawCacheEntity copy(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawCacheEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(RawCacheEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.dataColKey, realmObjectSource.realmGet$data());
        builder.addInteger(columnInfo.lastUpdatedTimestampColKey, realmObjectSource.realmGet$lastUpdatedTimestamp());
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites every column of the existing row with the matching url, including url itself,
     * using the source's values. It returns the proxy that copyOrUpdate already bound to that row.
     */
    static RawCacheEntity update(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity realmObject, RawCacheEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(RawCacheEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.dataColKey, realmObjectSource.realmGet$data());
        builder.addInteger(columnInfo.lastUpdatedTimestampColKey, realmObjectSource.realmGet$lastUpdatedTimestamp());
        // The builder locates the row by the primary key value added above, so url must match the
        // row found in copyOrUpdate.
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * Writes directly through native table calls without building proxies and returns the row key.
     * A managed object already in a realm at the same path returns its own key. A null url skips
     * the lookup and goes straight to row creation with a null key value. A url already present
     * throws a duplicate primary key error.
     */
    public static long insert(Realm realm, RawCacheEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists, so later lookups of this object with the
        // same cache reuse it.
        cache.put(object, rowIndex);
        String dataValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$data();
        // A null data is skipped here, so the column keeps whatever value the new row was created
        // with.
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowIndex, dataValue, false);
        }
        // The final false on each native setter marks a normal write rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, sharing one table pointer and one
     * column info. Objects already in the cache, or already managed in a realm at the same path,
     * are recorded and not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        while (objects.hasNext()) {
            RawCacheEntity object = (RawCacheEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$url();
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
            String dataValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$data();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowIndex, dataValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        }
    }

    /**
     * Unlike insert, an existing url reuses its row and overwrites it instead of throwing, and a
     * null data is written as null instead of skipped. For example, calling this twice with url a
     * leaves one row a holding the second object's data and timestamp.
     */
    public static long insertOrUpdate(Realm realm, RawCacheEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String dataValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowIndex, dataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same skip rules as the batch insert, then for each element
     * the same find-or-create and overwrite steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        while (objects.hasNext()) {
            RawCacheEntity object = (RawCacheEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$url();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String dataValue = ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$data();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowIndex, dataValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        }
    }

    /**
     * Builds a plain RawCacheEntity holding copies of the three column values. The cache records
     * the shallowest depth at which each object was copied. With maxDepth 1, a call at depth 2
     * returns null. A copy cached at depth 1 is returned as is when met again at depth 1, but at
     * depth 0 its fields are refilled and its minDepth lowered to 0.
     */
    public static RawCacheEntity createDetachedCopy(RawCacheEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RawCacheEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RawCacheEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RawCacheEntity) cachedObject.object;
            }
            unmanagedObject = (RawCacheEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface) realmObject;
        // These setters act on the plain entity, not on a proxy, so the primary key rule in
        // realmSet$url does not block this copy.
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());
        unmanagedCopy.realmSet$lastUpdatedTimestamp(realmSource.realmGet$lastUpdatedTimestamp());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose realm was closed,
        // prints as "Invalid object" without touching its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For url u, data d and timestamp 5 the result is RawCacheEntity =
        // proxy[{url:u},{data:d},{lastUpdatedTimestamp:5}].
        StringBuilder stringBuilder = new StringBuilder("RawCacheEntity = proxy[");
        stringBuilder.append("{url:").append(realmGet$url()).append("}").append(",");
        stringBuilder.append("{data:").append(realmGet$data()).append("}").append(",");
        stringBuilder.append("{lastUpdatedTimestamp:").append(realmGet$lastUpdatedTimestamp()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key, starting from 17 with multiplier 31. The
        // key is folded into an int by xoring its high and low halves. For example, key 4294967297
        // (2^32+1) gives 4294967297 ^ 1 = 2^32, which casts to 0.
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
        // Two proxies are equal only when they share the realm path, frozen state, realm version,
        // table name and row key. A proxy and a plain RawCacheEntity are never equal because their
        // classes differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy) o;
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
