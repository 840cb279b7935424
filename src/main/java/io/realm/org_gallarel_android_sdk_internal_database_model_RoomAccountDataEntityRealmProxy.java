/*
 * Maps RoomAccountDataEntity's two nullable string fields, type and contentStr, onto an embedded
 * table whose rows exist only under a parent object. A managed instance takes its realm, row and
 * column keys from the thread's object context in realm$injectObjectContext. newProxyInstance
 * fills that context just before construction and clears it after, and every getter and setter
 * then works on that one row. Static helpers describe the expected schema, resolve column keys,
 * build objects from a JSONObject or a JsonReader, copy unmanaged objects in through
 * OsObjectBuilder, write cells with native Table calls, and make detached copies. equals and
 * hashCode identify an instance by realm path, table name and object key.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of RoomAccountDataEntity: each field is read from and written to its column of the RoomAccountDataEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy extends RoomAccountDataEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface {

    /**
     * Holds the table column key of each persisted field. The keys are resolved once per schema,
     * so accessors pass a long key instead of looking the column up by name.
     */
    public static final class RoomAccountDataEntityColumnInfo extends ColumnInfo {
        long typeColKey;
        long contentStrColKey;

        RoomAccountDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns registered below. Adding a persisted field needs a
            // new key field, an addColumnDetails call here and a line in copy(ColumnInfo,
            // ColumnInfo).
            super(2);
            // Keys are taken from the schema actually opened for RoomAccountDataEntity, not from
            // fixed positions.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomAccountDataEntity");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentStrColKey = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state first, then copy(src, this)
         * carries the two column keys across.
         */
        RoomAccountDataEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RoomAccountDataEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the same model; a ColumnInfo of another class here would throw
            // ClassCastException.
            final RoomAccountDataEntityColumnInfo src = (RoomAccountDataEntityColumnInfo) rawSrc;
            final RoomAccountDataEntityColumnInfo dst = (RoomAccountDataEntityColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.contentStrColKey = src.contentStrColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then returned to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. The accessors use these fields without null checks,
     * so they need a proxy built while the thread's object context is filled.
     */
    private RoomAccountDataEntityColumnInfo columnInfo;
    private ProxyState<RoomAccountDataEntity> proxyState;

    /**
     * proxyState must already be set when this body runs. That is why newProxyInstance fills the
     * object context before calling new, so realm$injectObjectContext can read it.
     */
    org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context set just before construction; realm, row and column info
        // must all be present at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomAccountDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomAccountDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so a proxy built that way drops any field default
        // assigned while it is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$type() {
        // The owning realm is checked on every read, not once, so a getter fails as soon as that
        // realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // While the object is still under construction, a write counts as a default value. It is
        // dropped unless the context accepted defaults; otherwise it goes through the table, with
        // the final true marking it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes go straight to the row. A null clears the cell, which the
        // schema allows because type is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    @Override
    public String realmGet$contentStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentStrColKey);
    }

    @Override
    public void realmSet$contentStr(String value) {
        // Same two-phase rule as realmSet$type: defaults during construction, direct row writes
        // afterwards, and null allowed in both.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentStrColKey, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The true makes this table embedded, matching createEmbeddedObject and
        // updateExistingEmbeddedObject below. The 2 matches the two persisted properties added
        // next.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RoomAccountDataEntity", true, 2, 0);
        // Neither column is a primary key, indexed or required, which is why both setters accept
        // null.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RoomAccountDataEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomAccountDataEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RoomAccountDataEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomAccountDataEntity";
    }

    /**
     * Creates a fresh embedded child under parent's parentProperty and copies in only the keys
     * present in json. A JSON null becomes a null cell, and a missing key leaves the cell as the
     * child was created.
     */
    public static RoomAccountDataEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        final RoomAccountDataEntity obj = realm.createEmbeddedObject(RoomAccountDataEntity.class, parent, parentProperty);
        final org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) obj;
        if (json.has("type")) {
            objProxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("contentStr")) {
            objProxy.realmSet$contentStr(json.isNull("contentStr") ? null : json.getString("contentStr"));
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomAccountDataEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is made with new and returned as built, so its setters are the plain model's,
        // not this proxy's row writers.
        final RoomAccountDataEntity obj = new RoomAccountDataEntity();
        final org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For a JSON null, the peek test sends the key to skipValue, so the field keeps the
            // value the model constructor gave it. Unknown names are skipped the same way.
            if (name.equals("type") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$type(reader.nextString());
            } else if (name.equals("contentStr") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$contentStr(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    static org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is set before new runs, because the constructor's use of proxyState depends
        // on realm$injectObjectContext having read it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomAccountDataEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy();
        // Cleared right after construction, so a later object built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static RoomAccountDataEntity copyOrUpdate(Realm realm, RoomAccountDataEntityColumnInfo columnInfo, RoomAccountDataEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object is checked first. One from another thread is rejected; one
        // already in a realm with the same path is returned unchanged, without copying.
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
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // copy run yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomAccountDataEntity) cachedRealmObject;
        }

        // There is no primary key to match, so every case that gets this far creates a new row
        // through copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RoomAccountDataEntity copy(Realm realm, RoomAccountDataEntityColumnInfo columnInfo, RoomAccountDataEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomAccountDataEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(RoomAccountDataEntity.class);
        // The builder collects the values, and createNewObject writes them as one new row; flags
        // are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.contentStrColKey, unmanagedSource.realmGet$contentStr());

        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before returning, so later references to newObject in the same run resolve to
        // this copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object as a new embedded child in parentColumnKey of the parent row and returns the
     * child's object key. A managed object from the same realm path just returns its own key.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RoomAccountDataEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomAccountDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomAccountDataEntityColumnInfo columnInfo = (RoomAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class);
        // The child row is created first, so its key can be cached before the field writes.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) object).realmGet$type();
        // The final false writes a real value, not a default. Null is written explicitly, so the
        // cell always ends with the object's current value.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) object).realmGet$contentStr();
        if (contentStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, objKey, contentStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The steps are the same as insert. An embedded child has no key to match, so a fresh child
     * row is created here too.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RoomAccountDataEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomAccountDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomAccountDataEntityColumnInfo columnInfo = (RoomAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentStrValue = ((org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) object).realmGet$contentStr();
        if (contentStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, objKey, contentStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Copies a managed object into a new plain RoomAccountDataEntity. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2.
     */
    public static RoomAccountDataEntity createDetachedCopy(RoomAccountDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomAccountDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomAccountDataEntity();
            // Records the depth of first contact, so a later visit at that depth or deeper returns
            // this copy as is.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomAccountDataEntity) cachedObject.object;
            }
            unmanagedObject = (RoomAccountDataEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) realmObject;
        // Both fields are strings, so this level never recurses; depth matters only for the cache
        // test.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$contentStr(realmSource.realmGet$contentStr());

        return unmanagedObject;
    }

    static void updateEmbeddedObject(Realm realm, RoomAccountDataEntity unmanagedObject, RoomAccountDataEntity managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects the unmanaged values and writes them into the existing embedded managedObject,
        // keeping its row instead of creating a new one.
        RoomAccountDataEntityColumnInfo columnInfo = (RoomAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class);
        Table table = realm.getTable(RoomAccountDataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeColKey, ((org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) unmanagedObject).realmGet$type());
        builder.addString(columnInfo.contentStrColKey, ((org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface) unmanagedObject).realmGet$contentStr());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
    }

    @Override
    public String toString() {
        // An object whose row was deleted, or whose realm was closed, prints a fixed text instead
        // of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomAccountDataEntity = proxy[");
        // The output looks like RoomAccountDataEntity = proxy[{type:x},{contentStr:y}];
        // StringBuilder prints a null field as null.
        stringBuilder.append("{type:").append(realmGet$type()).append("},{contentStr:").append(realmGet$contentStr()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the usual 17 and 31 multipliers.
        // These are the same identity parts that equals compares, less the version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves. For key 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy aRoomAccountDataEntity = (org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomAccountDataEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live instance, or instances from different versions, compare unequal even
        // when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomAccountDataEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test: the same path, version and table with different keys
        // are different rows.
        if (proxyState.getRow$realm().getObjectKey() != aRoomAccountDataEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
