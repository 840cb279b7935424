/*
 * Binds a RoomTagEntity's two fields, a required string tagName and a nullable double tagOrder, to
 * columns of a Realm table row. RoomTagEntityColumnInfo resolves the column keys once per schema,
 * and every accessor reads or writes through the row and realm held in ProxyState.
 * newProxyInstance fills the thread-local object context, builds the proxy so
 * realm$injectObjectContext can pull realm, row and column info from that context, and then clears
 * it. The static helpers build managed objects from JSON, copy unmanaged objects in with
 * OsObjectBuilder, bulk-insert through native table setters deduplicated by an identity cache, and
 * make detached in-memory copies bounded by depth.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;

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

/**
 * Managed proxy backing the tagName and tagOrder fields with table columns.
 */
public class org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy extends RoomTagEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface {

    /**
     * Holds the column keys of the RoomTagEntity table for one schema. Accessors look columns up
     * by these keys instead of by name.
     */
    public static final class RoomTagEntityColumnInfo extends ColumnInfo {
        /**
         * Both keys come from addColumnDetails and are only valid for the schema they were read
         * from.
         */
        long tagNameColKey;
        long tagOrderColKey;

        /**
         * Reserves room for two columns and looks both up in the schema's RoomTagEntity object
         * info by their internal names.
         */
        public RoomTagEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomTagEntity");
            this.tagNameColKey = addColumnDetails("tagName", "tagName", objectSchemaInfo);
            this.tagOrderColKey = addColumnDetails("tagOrder", "tagOrder", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass records the mutability, then copy fills in this class's
         * two keys.
         */
        public RoomTagEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RoomTagEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RoomTagEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomTagEntityColumnInfo src = (RoomTagEntityColumnInfo) rawSrc;
            final RoomTagEntityColumnInfo dst = (RoomTagEntityColumnInfo) rawDst;
            dst.tagNameColKey = src.tagNameColKey;
            dst.tagOrderColKey = src.tagOrderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set in realm$injectObjectContext. It stays null until then, so accessors must not run before
     * injection.
     */
    private RoomTagEntityColumnInfo columnInfo;
    /**
     * Null until injection. realm$injectObjectContext uses that null as its signal that it has not
     * yet run.
     */
    private ProxyState<RoomTagEntity> proxyState;
    /**
     * Built once when the class loads and shared by all instances through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext before this body
     * runs. It marks construction as finished so setters stop treating writes as defaults.
     */
    public org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and excluded fields from the
     * thread-local context that newProxyInstance filled.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so already-injected state is never replaced by a later
        // context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomTagEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomTagEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagName() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagNameColKey);
    }

    @Override
    public void realmSet$tagName(String value) {
        // While the proxy is still being built, assignments count as default values, for example
        // from field initializers.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, the assignment is dropped and the row
            // keeps whatever was stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // tagName is a required column, so null is rejected in both the construction branch
            // and the normal branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
            }
            // The trailing true marks the write as a default value.
            row.getTable().setString(columnInfo.tagNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tagNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$tagOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is returned as null instead of being read as a
        // double.
        if (proxyState.getRow$realm().isNull(columnInfo.tagOrderColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.tagOrderColKey);
    }

    @Override
    public void realmSet$tagOrder(Double value) {
        // Same construction handling as realmSet$tagName, except that null is stored as a column
        // null instead of being rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagOrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.tagOrderColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagOrderColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.tagOrderColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones, matching the two
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomTagEntity", false, 2, 0);
        // The last flag makes tagName required, which is the rule the setters enforce by rejecting
        // null.
        builder.addPersistedProperty("", "tagName", RealmFieldType.STRING, false, false, true);
        // tagOrder is not required, so the column accepts null.
        builder.addPersistedProperty("", "tagOrder", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RoomTagEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomTagEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RoomTagEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomTagEntity";
    }

    /**
     * Always creates a new managed object with default values accepted, then sets only the keys
     * present in the JSON.
     */
    @SuppressWarnings("cast")
    public static RoomTagEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        RoomTagEntity realmObj = realm.createObjectInternal(RoomTagEntity.class, true, Collections.<String>emptyList());
        // An absent key leaves the field at its default, while a key that is present with a JSON
        // null passes null to the setter. For tagName that setter then throws.
        if (json.has("tagName")) {
            if (json.isNull("tagName")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) realmObj)
                        .realmSet$tagName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) realmObj)
                        .realmSet$tagName((String) json
                                .getString("tagName"));
            }
        }
        if (json.has("tagOrder")) {
            if (json.isNull("tagOrder")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) realmObj)
                        .realmSet$tagOrder(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) realmObj)
                        .realmSet$tagOrder((double) json
                                .getDouble("tagOrder"));
            }
        }
        return realmObj;
    }

    /**
     * Parses into an unmanaged RoomTagEntity first and copies it into the realm only after the
     * whole JSON object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomTagEntity createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        RoomTagEntity obj = new RoomTagEntity();
        final org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface objProxy =
                (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tagName")) {
                // A JSON null token is consumed with skipValue before the null is stored, so the
                // reader stays positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagName(null);
                }
            } else if (name.equals("tagOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagOrder((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagOrder(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects,
                // so they are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the parsed unmanaged object.
        return realm.copyToRealm(obj);
    }

    public static org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means setter calls made during construction are ignored as defaults, so
        // the row's stored values are left alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomTagEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy();
        // Clears the context so a later construction on this thread cannot pick up this realm and
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live, unfrozen proxy of this realm's file.
     * Otherwise it returns a cached copy from this operation, or a new copy.
     */
    public static RoomTagEntity copyOrUpdate(Realm realm, RoomTagEntityColumnInfo columnInfo, RoomTagEntity object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy from a realm on another thread is rejected with IllegalArgumentException
                // instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so no
                // new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object met twice in one
        // copy operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomTagEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both fields with an OsObjectBuilder, creates the row, and wraps it in a proxy through
     * newProxyInstance.
     */
    public static RoomTagEntity copy(Realm realm, RoomTagEntityColumnInfo columnInfo, RoomTagEntity newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomTagEntity) cachedRealmObject;
        }
        Table table = realm.getTable(RoomTagEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tagNameColKey, newObject.realmGet$tagName());
        builder.addDouble(columnInfo.tagOrderColKey, newObject.realmGet$tagOrder());
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Registers the new copy so later references to the same source object within this
        // operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the row written. A live, unfrozen proxy of the same realm returns
     * its existing key and nothing is written.
     */
    public static long insert(Realm realm, RoomTagEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is recorded before the fields are written. It stores the object key
        // returned by createRow.
        cache.put(object, rowIndex);
        String realmGet$tagName = object.realmGet$tagName();
        // A null value is skipped, so the column keeps the value the new row was created with. The
        // final false marks the write as not a default.
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        }
        Double realmGet$tagOrder = object.realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class);
        RoomTagEntity object = null;
        while (objects.hasNext()) {
            object = (RoomTagEntity) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of the same realm are recorded under their existing key
                    // instead of being inserted again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$tagName = object.realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
            }
            Double realmGet$tagOrder = object.realmGet$tagOrder();
            if (realmGet$tagOrder != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
            }
        }
    }

    /**
     * Like insert, except that a null field is written as an explicit null. A new row is created
     * on every call that passes the same-realm check.
     */
    public static long insertOrUpdate(Realm realm, RoomTagEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tagName = object.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        } else {
            // Unlike insert, this writes null into tagName, the column the schema marks as
            // required.
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
        }
        Double realmGet$tagOrder = object.realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-realm skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class);
        RoomTagEntity object = null;
        while (objects.hasNext()) {
            object = (RoomTagEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$tagName = object.realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
            }
            Double realmGet$tagOrder = object.realmGet$tagOrder();
            if (realmGet$tagOrder != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. For example, an object cached at depth 3 and
     * met again at depth 4 is returned as cached, while meeting it at depth 1 lowers minDepth to 1
     * and copies its fields again.
     */
    public static RoomTagEntity createDetachedCopy(RoomTagEntity realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RoomTagEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomTagEntity();
            // The cache entry is added before the fields are copied, so any later encounter in the
            // same traversal finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomTagEntity) cachedObject.object;
            }
            unmanagedObject = (RoomTagEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) realmObject;
        // Both fields are read through the managed proxy's getters and set on the plain object, so
        // the copy does not depend on the realm afterwards.
        unmanagedCopy.realmSet$tagName(realmSource.realmGet$tagName());
        unmanagedCopy.realmSet$tagOrder(realmSource.realmGet$tagOrder());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text Invalid object instead of a row
        // read that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomTagEntity = proxy[");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagOrder:");
        // A null tagOrder is printed as the text null.
        stringBuilder.append(realmGet$tagOrder() != null ? realmGet$tagOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, which are the same values equals compares.
     * The realm version is left out, which equal objects share anyway.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 5 contributes 5, and key 4294967297
        // XOR 1 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality is required, so subclasses and unmanaged RoomTagEntity instances
        // never compare equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy aRoomTagEntity = (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy)o;

        BaseRealm otherRealm = aRoomTagEntity.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row count as different.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Both objects must come from the same realm version, so proxies of one row read at
        // different versions are not equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomTagEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, version and table match, the row's object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aRoomTagEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
