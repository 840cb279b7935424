/*
 * Maps a BreadcrumbsEntity object onto a table row whose single column, recentRoomIds, is a list
 * of nullable strings. newProxyInstance places the realm, row and column keys in the thread's
 * object context, realm$injectObjectContext copies them into proxyState, and the list getter and
 * setter then work on that row's native list. The static methods copy unmanaged objects into the
 * realm, write rows directly, or read rows back into plain objects. Each of them uses a
 * caller-supplied cache so that one source object becomes one row.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;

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
 * Managed proxy of BreadcrumbsEntity: each field is read from and written to its column of the BreadcrumbsEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy extends BreadcrumbsEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface {

    /**
     * Holds the column key of recentRoomIds, looked up by name in an open realm's schema.
     */
    public static final class BreadcrumbsEntityColumnInfo extends ColumnInfo {
        long recentRoomIdsColKey;

        /**
         * super(1) sizes the map for the single column that is registered below.
         */
        BreadcrumbsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BreadcrumbsEntity");
            this.recentRoomIdsColKey = addColumnDetails("recentRoomIds", "recentRoomIds", objectSchemaInfo);
        }

        /**
         * Builds a mutable or immutable copy of src. The copy(src, this) call is what moves the
         * column key across.
         */
        BreadcrumbsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BreadcrumbsEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be BreadcrumbsEntityColumnInfo, or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BreadcrumbsEntityColumnInfo src = (BreadcrumbsEntityColumnInfo) rawSrc;
            final BreadcrumbsEntityColumnInfo dst = (BreadcrumbsEntityColumnInfo) rawDst;
            dst.recentRoomIdsColKey = src.recentRoomIdsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BreadcrumbsEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It holds the realm, row, default-value flag and
     * excluded fields.
     */
    private ProxyState<BreadcrumbsEntity> proxyState;
    /**
     * Starts as null and is set on the first read. Later reads on this proxy return the same
     * RealmList instance.
     */
    private RealmList<String> recentRoomIdsRealmList;

    /**
     * Relies on realm$injectObjectContext having already set proxyState from the thread's context,
     * otherwise this call throws NullPointerException. After it, writes are no longer treated as
     * construction-time writes.
     */
    org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the context that newProxyInstance filled into this proxy's state.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection happen at most once per proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BreadcrumbsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BreadcrumbsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is open and returns the cached list if there is one. Otherwise it
     * wraps the row's native string list in a RealmList and caches it.
     */
    @Override
    public RealmList<String> realmGet$recentRoomIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (recentRoomIdsRealmList != null) {
            return recentRoomIdsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recentRoomIdsColKey, RealmFieldType.STRING_LIST);
        recentRoomIdsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
        return recentRoomIdsRealmList;
    }

    /**
     * Replaces the stored list's contents with those of value. The native list is emptied first,
     * so passing null leaves an empty list, not a null column. For example, setting ["a", null]
     * stores two elements, the second one null.
     */
    @Override
    public void realmSet$recentRoomIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write is dropped when defaults are not accepted or when
            // recentRoomIds is excluded. In every other case, construction-time writes go on to
            // the normal path below.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recentRoomIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recentRoomIdsColKey, RealmFieldType.STRING_LIST);
        // Emptying the list first makes the result equal to value, not to the old list with value
        // appended.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // The schema declares this list not REQUIRED, so null elements are stored as nulls.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts, 1 and 0, are the persisted and computed property totals, and they must
        // match the single property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BreadcrumbsEntity", false, 1, 0);
        // A value-list property of strings in which null elements are allowed.
        builder.addPersistedValueListProperty(NO_ALIAS, "recentRoomIds", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance that was built once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BreadcrumbsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BreadcrumbsEntityColumnInfo(schemaInfo);
    }

    /**
     * This name matches the one used in the column lookup, the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "BreadcrumbsEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BreadcrumbsEntity";
    }

    /**
     * Creates the managed object with default values accepted and no excluded fields, then returns
     * it.
     */
    public static BreadcrumbsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        BreadcrumbsEntity obj = realm.createObjectInternal(BreadcrumbsEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) obj;
        return obj;
    }

    /**
     * Every value is consumed with skipValue, so the reader reaches the closing brace and
     * endObject succeeds. The unmanaged object is then copied into the realm.
     */
    public static BreadcrumbsEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final BreadcrumbsEntity obj = new BreadcrumbsEntity();
        final org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The only way a proxy gets built. It fills the thread-local context with the realm, the row,
     * the column info, acceptDefaultValue=false and no excluded fields, constructs the proxy, then
     * clears the context.
     */
    static org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BreadcrumbsEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy();
        // Clearing the context here keeps later constructions on the same thread from seeing this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object from the same realm path unchanged, and throws when the object's
     * realm belongs to another thread. Otherwise it returns a cached copy if one exists and only
     * then creates a new managed copy.
     */
    public static BreadcrumbsEntity copyOrUpdate(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching paths mean the object is already stored in this realm file.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Queues the whole string list in an OsObjectBuilder and creates the row in one step. The new
     * proxy is then recorded in the cache under the source object.
     */
    public static BreadcrumbsEntity copy(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(BreadcrumbsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addStringList(columnInfo.recentRoomIdsColKey, realmObjectSource.realmGet$recentRoomIds());
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the key of the row that holds object. A non-frozen object already managed in this
     * realm returns its own key.
     */
    public static long insert(Realm realm, BreadcrumbsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BreadcrumbsEntity.class);
        long tableNativePtr = table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the list is filled, so a lookup for this same object during the
        // call finds this row.
        cache.put(object, rowIndex);
        // The OsList is opened on the new row's list column, and each element is appended to it in
        // source order, with nulls kept as nulls.
        OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentRoomIdsColKey);
        RealmList<String> recentRoomIdsList = ((org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) object).realmGet$recentRoomIds();
        // A null source list adds nothing, so the row keeps an empty list.
        if (recentRoomIdsList != null) {
            for (String recentRoomIdsItem : recentRoomIdsList) {
                if (recentRoomIdsItem == null) {
                    recentRoomIdsOsList.addNull();
                } else {
                    recentRoomIdsOsList.addString(recentRoomIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * The batch form of insert. Table, pointer and column info are fetched once, and objects
     * already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BreadcrumbsEntity.class);
        long tableNativePtr = table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class);
        while (objects.hasNext()) {
            BreadcrumbsEntity object = (BreadcrumbsEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen object that is already managed in this realm only has its existing key
            // cached, and no new row is made for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentRoomIdsColKey);
            RealmList<String> recentRoomIdsList = ((org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) object).realmGet$recentRoomIds();
            if (recentRoomIdsList != null) {
                for (String recentRoomIdsItem : recentRoomIdsList) {
                    if (recentRoomIdsItem == null) {
                        recentRoomIdsOsList.addNull();
                    } else {
                        recentRoomIdsOsList.addString(recentRoomIdsItem);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, except that it calls removeAll on the row's list before filling it.
     */
    public static long insertOrUpdate(Realm realm, BreadcrumbsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BreadcrumbsEntity.class);
        long tableNativePtr = table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentRoomIdsColKey);
        recentRoomIdsOsList.removeAll();
        RealmList<String> recentRoomIdsList = ((org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) object).realmGet$recentRoomIds();
        if (recentRoomIdsList != null) {
            for (String recentRoomIdsItem : recentRoomIdsList) {
                if (recentRoomIdsItem == null) {
                    recentRoomIdsOsList.addNull();
                } else {
                    recentRoomIdsOsList.addString(recentRoomIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, which applies the same cache and managed-object checks to
     * each element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BreadcrumbsEntity.class);
        long tableNativePtr = table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class);
        while (objects.hasNext()) {
            BreadcrumbsEntity object = (BreadcrumbsEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentRoomIdsColKey);
            recentRoomIdsOsList.removeAll();
            RealmList<String> recentRoomIdsList = ((org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) object).realmGet$recentRoomIds();
            if (recentRoomIdsList != null) {
                for (String recentRoomIdsItem : recentRoomIdsList) {
                    if (recentRoomIdsItem == null) {
                        recentRoomIdsOsList.addNull();
                    } else {
                        recentRoomIdsOsList.addString(recentRoomIdsItem);
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth is greater than maxDepth. Otherwise it
     * returns an unmanaged copy, reusing a cached one unless this call comes from a smaller depth
     * than the cached minDepth.
     */
    public static BreadcrumbsEntity createDetachedCopy(BreadcrumbsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BreadcrumbsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BreadcrumbsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at depth 2 is returned as it is when met at depth 2 or 3,
            // and filled again when met at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (BreadcrumbsEntity) cachedObject.object;
            }
            unmanagedObject = (BreadcrumbsEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) realmObject;
        // A new standalone RealmList receives the elements, so the detached copy keeps them after
        // the realm closes.
        unmanagedCopy.realmSet$recentRoomIds(new RealmList<String>());
        unmanagedCopy.realmGet$recentRoomIds().addAll(realmSource.realmGet$recentRoomIds());
        return unmanagedObject;
    }

    /**
     * Prints only the list size, for example BreadcrumbsEntity =
     * proxy[{recentRoomIds:RealmList<String>[3]}], or "Invalid object" when the proxy can no
     * longer be read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BreadcrumbsEntity = proxy[");
        stringBuilder.append("{recentRoomIds:").append("RealmList<String>[" + realmGet$recentRoomIds().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key in the same 17/31 scheme used for
     * AppConfigEntity. The long key is folded by XOR-ing its two halves, so key 2^32+1 contributes
     * 0.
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
     * Two proxies are equal when path, frozen state, realm version, table name and object key all
     * match. The hash uses only some of these values, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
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
