/*
 * Stores PusherDataEntity objects as rows of a two-column table of nullable strings (url and
 * format) and moves them between plain Java objects, JSON and that table. A managed instance holds
 * a ProxyState and a PusherDataEntityColumnInfo, and its accessors read and write the row through
 * the column keys held there. The static methods cover every way in: copy and copyOrUpdate build a
 * new row and wrap it with newProxyInstance; insert and insertOrUpdate write straight to the
 * native table; createDetachedCopy goes the other way and builds plain objects. newProxyInstance
 * must fill the thread's object context before the constructor runs, because
 * realm$injectObjectContext reads state from that context.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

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
 * Managed proxy of PusherDataEntity: each field is read from and written to its column of the PusherDataEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy extends PusherDataEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {

    /**
     * Holds the two column keys for the open file's schema, so accessors never look columns up by
     * name.
     */
    public static final class PusherDataEntityColumnInfo extends ColumnInfo {
        long urlColKey;
        long formatColKey;

        /**
         * Resolves each key by property name from the PusherDataEntity object schema; super(2)
         * sizes the column details map for the two properties added below.
         */
        PusherDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherDataEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.formatColKey = addColumnDetails("format", "format", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability by copying both keys from src through copy(src,
         * this).
         */
        PusherDataEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PusherDataEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PusherDataEntityColumnInfo, because the casts throw
         * ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PusherDataEntityColumnInfo src = (PusherDataEntityColumnInfo) rawSrc;
            final PusherDataEntityColumnInfo dst = (PusherDataEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.formatColKey = src.formatColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; until then, any accessor, toString,
     * hashCode or equals would throw NullPointerException.
     */
    private PusherDataEntityColumnInfo columnInfo;
    private ProxyState<PusherDataEntity> proxyState;

    org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext from the thread's object
        // context. After this call, setters write through the row rather than following the
        // construction rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before it calls the
        // constructor, so the realm, row, column info, default-value flag and excluded fields all
        // come from that one call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PusherDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PusherDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // Throws if the owning Realm can no longer be used, before the row is read; a null column
        // value comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // While the constructor is still running, setter calls come from field initialisers in the
        // model class rather than from callers.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so initialiser values are dropped and the stored
            // row keeps its data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            // Writes through the table by object key, with the trailing flag true, as
            // construction-time writes do.
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, every write needs a usable Realm; the caller must also
        // be in a write transaction for the row setter to succeed.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable (see createExpectedObjectSchemaInfo), so null is stored as null
        // and not as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$format() {
        // Like realmGet$url: checks that the Realm is usable, then reads the format column by its
        // key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formatColKey);
    }

    @Override
    public void realmSet$format(String value) {
        // Follows the same construction-time and managed-write rules as realmSet$url, but on the
        // format column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.formatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formatColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one class, PusherDataEntity, with two persisted properties and no computed
        // ones; the counts must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PusherDataEntity", false, 2, 0);
        // Both properties are strings with no primary key, no index and no required flag, so null
        // is allowed in each and rows can hold duplicate values.
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "format", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PusherDataEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PusherDataEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PusherDataEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PusherDataEntity";
    }

    /**
     * Creates the managed row first and then sets only the keys present in json. A key that is
     * present but JSON null stores null, and an absent key leaves the column as created. The
     * update flag is not read here, so every call adds a new row.
     */
    public static PusherDataEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        PusherDataEntity obj = realm.createObjectInternal(PusherDataEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) obj;
        if (json.has("url")) {
            // isNull is checked before getString because getString on a JSON null does not return
            // Java null.
            objProxy.realmSet$url(json.isNull("url") ? null : json.getString("url"));
        }
        if (json.has("format")) {
            objProxy.realmSet$format(json.isNull("format") ? null : json.getString("format"));
        }
        return obj;
    }

    /**
     * Fills a plain PusherDataEntity from the stream and then copies it into the Realm, so the
     * caller needs an open write transaction.
     */
    public static PusherDataEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final PusherDataEntity obj = new PusherDataEntity();
        final org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null or an unknown name falls through to skipValue, which leaves that field
            // at the plain object's own default. Without skipValue, the reader would stop on the
            // unread value.
            if (name.equals("url") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$url((String) reader.nextString());
            } else if (name.equals("format") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$format((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy and sets acceptDefaultValue to false, so initialiser
     * writes during construction are ignored.
     */
    static org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PusherDataEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy();
        // Clearing the context right after construction stops a later construction on this thread
        // from picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed, not frozen, and lives in the same
     * Realm file. An object already in cache returns its earlier copy. Anything else gets a new
     * row through copy.
     */
    public static PusherDataEntity copyOrUpdate(Realm realm, PusherDataEntityColumnInfo columnInfo, PusherDataEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked first, so an object from another thread is rejected even when its file path
            // matches.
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
            return (PusherDataEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always adds a new row, since the table has no primary key to match against. For example,
     * copying the same plain object twice with fresh caches gives two rows.
     */
    public static PusherDataEntity copy(Realm realm, PusherDataEntityColumnInfo columnInfo, PusherDataEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PusherDataEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PusherDataEntity.class);
        // Collects both column values and then creates the row in one step, so the new row never
        // has only one field set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.formatColKey, realmObjectSource.realmGet$format());
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the source-to-copy mapping so repeated references within one operation share a
        // single managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the row that holds object. A live managed object from the same
     * file is not written again, and its existing key is returned. Otherwise a new row is created.
     */
    public static long insert(Realm realm, PusherDataEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        // The key goes into cache right after the row is created and before the fields are
        // written, so any later lookup of this object finds the row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String urlValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$url();
        // A null value is skipped, so the column keeps whatever the new row was given on creation.
        // insertOrUpdate writes an explicit null instead.
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, urlValue, false);
        }
        String formatValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$format();
        if (formatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, formatValue, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch rather than per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        while (objects.hasNext()) {
            PusherDataEntity object = (PusherDataEntity) objects.next();
            // Skips objects already in cache, so an object that appears twice in the iterator, or
            // was handled by an earlier call with the same map, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Stores the existing row key so callers can map this object without a new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String urlValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, urlValue, false);
            }
            String formatValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$format();
            if (formatValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, formatValue, false);
            }
        }
    }

    /**
     * Matches insert, except that null fields are written as explicit nulls. A new row is still
     * created for each unmanaged object, because there is no key to update by.
     */
    public static long insertOrUpdate(Realm realm, PusherDataEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String urlValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, urlValue, false);
        } else {
            // The final false argument is passed to every native write in these insert paths.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String formatValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$format();
        if (formatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, formatValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache checks as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        while (objects.hasNext()) {
            PusherDataEntity object = (PusherDataEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String urlValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String formatValue = ((org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) object).realmGet$format();
            if (formatValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, rowIndex, formatValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain copy of a managed object. cache records, for each source, the plain copy and
     * the smallest depth at which it has been reached. Depths past maxDepth or a null source give
     * null.
     */
    public static PusherDataEntity createDetachedCopy(PusherDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PusherDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PusherDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reusing the copy is enough when it was first reached at the same depth or shallower.
            // For example, cached at depth 1 and reached again at depth 2, the cached copy is
            // returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (PusherDataEntity) cachedObject.object;
            }
            unmanagedObject = (PusherDataEntity) cachedObject.object;
            // Reached now at a shallower depth (for example 1 after 2), the same instance is
            // refilled below and its depth is lowered, so deeper limits set later start from here.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$format(realmSource.realmGet$format());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so a deleted or closed object gives a fixed text instead of throwing from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For url "u" and format null, this produces PusherDataEntity =
        // proxy[{url:u},{format:null}].
        StringBuilder stringBuilder = new StringBuilder("PusherDataEntity = proxy[");
        stringBuilder.append("{url:").append(realmGet$url()).append("}").append(",");
        stringBuilder.append("{format:").append(realmGet$format()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the object key, so all proxies of one row in
        // one file share a hash even across versions; equals is stricter than this.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for key 5 the term
        // is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an instance of this same proxy class can be equal; a plain PusherDataEntity never
        // is.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal, and neither are two
        // proxies from different versions, checked next.
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // After path, frozen state, version and table name all match, the row's object key decides
        // equality.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
