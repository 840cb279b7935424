/*
 * Binds UserSolsaFenEntity objects to rows of the UserSolsaFenEntity table and copies them into
 * and out of a Realm. Both the expected schema and the column info declare no properties, so every
 * create, copy and insert path only makes an empty row or reuses an existing one, and JSON input
 * is read past without being stored. newProxyInstance puts the realm, row and column info into the
 * thread's object context before construction, and realm$injectObjectContext loads them into
 * proxyState, which every later call depends on. Equality and hashing go by realm path, table name
 * and object key, not by field values.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.UserSolsaFenEntity;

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
 * Managed proxy of UserSolsaFenEntity: each field is read from and written to its column of the UserSolsaFenEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy extends UserSolsaFenEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface {

    /**
     * Maps the class to its column keys; super(0) reserves no column slots, which matches the
     * property-free schema built by createExpectedObjectSchemaInfo.
     */
    public static final class UserSolsaFenEntityColumnInfo extends ColumnInfo {

        /**
         * Built from the live schema by createColumnInfo; the object schema is looked up by the
         * internal table name, but no column key is read from it.
         */
        UserSolsaFenEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(0);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSolsaFenEntity");
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, then copy(src, this)
         * carries over this subclass's own part, which here is empty.
         */
        UserSolsaFenEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSolsaFenEntityColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to this type, so handing in column info of another model class
         * throws ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSolsaFenEntityColumnInfo src = (UserSolsaFenEntityColumnInfo) rawSrc;
            final UserSolsaFenEntityColumnInfo dst = (UserSolsaFenEntityColumnInfo) rawDst;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserSolsaFenEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, row, default-value
     * flag and excluded fields, and the constructor, hashCode and equals all read it.
     */
    private ProxyState<UserSolsaFenEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread's context; newProxyInstance sets that context before calling this
     * constructor.
     */
    org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A non-null proxyState means the context was already taken, so a later call keeps the first
     * realm and row instead of reading a context that may since have been cleared or reused.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been filled on this same thread; the cast
        // below fails if it holds column info of another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSolsaFenEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSolsaFenEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded class under the internal name UserSolsaFenEntity with zero
        // persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserSolsaFenEntity", false, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserSolsaFenEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSolsaFenEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserSolsaFenEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSolsaFenEntity";
    }

    /**
     * Neither json nor update is read: each call creates one new managed object with default
     * values accepted and no excluded fields, so calling twice with the same JSON gives two rows.
     */
    public static UserSolsaFenEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        UserSolsaFenEntity obj = realm.createObjectInternal(UserSolsaFenEntity.class, true, excludeFields);
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserSolsaFenEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final UserSolsaFenEntity obj = new UserSolsaFenEntity();
        final org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface) obj;
        // Each name is read and its value skipped, nested objects and arrays included, so the
        // reader ends past this object; for {"a":1,"b":[2,3]} both pairs are consumed and an empty
        // object is copied in.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        // copyToRealm makes a managed copy of the unmanaged object; the returned object, not obj,
        // is the one bound to a row.
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters: the context must be set before the constructor runs so the proxy can pick up
     * realm and row, and cleared afterwards so a later construction on this thread cannot inherit
     * this row.
     */
    static org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSolsaFenEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from a Realm on another thread throws IllegalArgumentException;
     * one from a Realm with the same path is returned unchanged; anything else (unmanaged, frozen,
     * or from another path on this thread) is looked up in cache and otherwise handed to copy. The
     * update flag is passed on but copy does not read it.
     */
    public static UserSolsaFenEntity copyOrUpdate(Realm realm, UserSolsaFenEntityColumnInfo columnInfo, UserSolsaFenEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (UserSolsaFenEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because it can also be called directly, then creates an empty row
     * through OsObjectBuilder with the given flags and wraps it in a new proxy.
     */
    public static UserSolsaFenEntity copy(Realm realm, UserSolsaFenEntityColumnInfo columnInfo, UserSolsaFenEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSolsaFenEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(UserSolsaFenEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the source here makes later references to the same object in this import
        // return this copy instead of adding another row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the existing object key when the object is already managed, not frozen, and in a
     * Realm with this path. Otherwise it adds an empty row and records its key; this single-object
     * form does not check the cache first, so each call with the same unmanaged object adds a row.
     */
    public static long insert(Realm realm, UserSolsaFenEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSolsaFenEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserSolsaFenEntityColumnInfo columnInfo = (UserSolsaFenEntityColumnInfo) realm.getSchema().getColumnInfo(UserSolsaFenEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Skips objects already in cache, so duplicates in the iterator share one row: for unmanaged
     * a, b, a it adds two rows and the second a is skipped. Managed objects of this Realm are
     * cached with their own key and get no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSolsaFenEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserSolsaFenEntityColumnInfo columnInfo = (UserSolsaFenEntityColumnInfo) realm.getSchema().getColumnInfo(UserSolsaFenEntity.class);
        UserSolsaFenEntity object = null;
        while (objects.hasNext()) {
            object = (UserSolsaFenEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
        }
    }

    /**
     * With no declared properties there is no key or value to match an existing row on, so this
     * follows the same steps as insert.
     */
    public static long insertOrUpdate(Realm realm, UserSolsaFenEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSolsaFenEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserSolsaFenEntityColumnInfo columnInfo = (UserSolsaFenEntityColumnInfo) realm.getSchema().getColumnInfo(UserSolsaFenEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Same loop as the iterator form of insert: cached objects are skipped, managed objects of
     * this Realm keep their key, and every other object gets a new empty row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSolsaFenEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserSolsaFenEntityColumnInfo columnInfo = (UserSolsaFenEntityColumnInfo) realm.getSchema().getColumnInfo(UserSolsaFenEntity.class);
        UserSolsaFenEntity object = null;
        while (objects.hasNext()) {
            object = (UserSolsaFenEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
        }
    }

    /**
     * Returns null past maxDepth or for a null source; for example currentDepth 2 with maxDepth 1
     * gives null.
     */
    public static UserSolsaFenEntity createDetachedCopy(UserSolsaFenEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSolsaFenEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSolsaFenEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSolsaFenEntity) cachedObject.object;
            }
            // Example: first met at depth 3, then at depth 1; since 1 < 3 the cached object is
            // refilled and minDepth becomes 1, and a later meeting at depth 2 returns it as is.
            unmanagedObject = (UserSolsaFenEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // No fields are declared, so nothing is copied and the detached object stays as its
        // no-argument constructor made it.
        org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxyInterface) realmObject;

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid reads as "Invalid object"; otherwise the text has no
        // field values between the brackets.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSolsaFenEntity = proxy[");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with seed 17 and factor 31; a null name adds
     * 0. The key is folded to int by XOR of its halves, so key 5 adds 5 and key 4294967297 (2^32 +
     * 1) folds to 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, frozen state, Realm version, table name and object key
     * all match; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy aUserSolsaFenEntity = (org_gallarel_android_sdk_internal_database_model_UserSolsaFenEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserSolsaFenEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps a frozen snapshot from equalling a proxy of the same row at
        // another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserSolsaFenEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserSolsaFenEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
