/*
 * Maps UserEntity objects onto the three string columns of the UserEntity table in a Realm
 * database and back: userId is the primary key, and displayName and avatarUrl are plain fields. A
 * proxy is bound to one row through the thread-local object context. Callers set that context,
 * construct the proxy and then clear it, and realm$injectObjectContext copies the realm, row and
 * column keys into proxyState. The accessors then read and write that row directly, checking the
 * realm before each access. Static helpers build or refresh rows from JSON and from unmanaged
 * objects (copyOrUpdate, copy, update, insert, insertOrUpdate), and turn rows back into unmanaged
 * detached copies; every path addresses columns through the keys held in UserEntityColumnInfo.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.UserEntity;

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
 * Managed proxy of UserEntity: each field is read from and written to its column of the UserEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy extends UserEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three UserEntity properties as resolved against the live
     * schema, so accessors and static helpers address columns by key instead of looking them up by
     * name on each access.
     */
    public static final class UserEntityColumnInfo extends ColumnInfo {
        long userIdColKey;
        long displayNameColKey;
        long avatarUrlColKey;

        UserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to ColumnInfo is the column count and must match the number of
            // addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to ColumnInfo, and copy(src, this) then
         * transfers the three keys.
         */
        UserEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserEntityColumnInfo src = (UserEntityColumnInfo) rawSrc;
            final UserEntityColumnInfo dst = (UserEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor dereferences
     * them, so a proxy has to be bound before any field is read or written.
     */
    private UserEntityColumnInfo columnInfo;
    private ProxyState<UserEntity> proxyState;

    /**
     * Marks construction as finished, so later setter calls skip the under-construction branch and
     * take the checked write path.
     */
    org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the proxy keeps its first binding even if the
        // thread-local context has since been pointed at another row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled in by the caller just before the proxy is
        // constructed, as newProxyInstance and copyOrUpdate do. The caller must not clear it until
        // this method has read it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        // Validates the owning realm before touching the row, so a read on a realm that can no
        // longer be used fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // The primary key is fixed when the row is created, so an assignment made during
        // construction is ignored. After construction any call throws, even one with the current
        // value.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set in this class passes acceptDefaultValue false, so assignments made
            // while the object is being built are dropped and cannot overwrite the value already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
            }
            // The trailing true marks this write as a default value.
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected because the schema marks displayName REQUIRED, and the check runs
        // before the write so the row stays unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        // Same construction handling and null rule as displayName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named UserEntity with room for 3 persisted and 0 computed
        // properties; the 3 must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserEntity", false, 3, 0);
        // userId is the primary key and all three properties are REQUIRED, which is why the
        // setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "displayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserEntity";
    }

    /**
     * With update true and a non-null userId, the method looks up an existing row by that key and
     * binds a proxy to it. If no row is found, or update is false, or userId is null, a new object
     * is created with the key. displayName and avatarUrl are written only when present in the
     * JSON. An explicit JSON null reaches the setter and throws IllegalArgumentException, so
     * {"userId":"a","displayName":null} fails after the row is found or created.
     */
    public static UserEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        UserEntity obj = null;
        if (update && !json.isNull("userId")) {
            Table table = realm.getTable(UserEntity.class);
            UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
            long rowIndex = table.findFirstString(columnInfo.userIdColKey, json.getString("userId"));
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is bound only around the constructor and cleared in finally, so
                    // a failure does not leave the thread-local pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The true argument lets field assignments made during construction be kept.
            obj = realm.createObjectInternal(UserEntity.class, json.isNull("userId") ? null : json.getString("userId"), true, Collections.<String>emptyList());
        }
        final org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) obj;
        if (json.has("displayName")) {
            objProxy.realmSet$displayName(json.isNull("displayName") ? null : json.getString("displayName"));
        }
        if (json.has("avatarUrl")) {
            objProxy.realmSet$avatarUrl(json.isNull("avatarUrl") ? null : json.getString("avatarUrl"));
        }
        return obj;
    }

    /**
     * Reads the JSON object into an unmanaged UserEntity and then copies it in with
     * copyToRealmOrUpdate, so a stored row with the same userId is overwritten. For example, in
     * {"userId":"a","x":1,"avatarUrl":null} both x and avatarUrl are skipped, and avatarUrl keeps
     * whatever UserEntity sets on construction.
     */
    public static UserEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final UserEntity obj = new UserEntity();
        final org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The peek test sends null values to skipValue instead of the setters, leaving those
            // fields as constructed.
            if (name.equals("userId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$userId((String) reader.nextString());
            } else if (name.equals("displayName") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$displayName((String) reader.nextString());
            } else if (name.equals("avatarUrl") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$avatarUrl((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds the thread-local context to the given row just for the constructor call, then clears
     * it so the next proxy built on this thread does not inherit the binding.
     */
    static org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a realm at the same path, and throws
     * if its realm belongs to another thread. A cache hit returns the proxy already made for this
     * source object, so each source maps to one managed object. In update mode the existing row is
     * found by userId and rewritten by update(); otherwise copy() creates a new row.
     */
    public static UserEntity copyOrUpdate(Realm realm, UserEntityColumnInfo columnInfo, UserEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects fail this test and are handled like unmanaged ones, being copied field by
        // field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but
            // another thread still throws.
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
            return (UserEntity) cachedRealmObject;
        }

        UserEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserEntity.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$userId());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key means a plain copy even in update mode, and copy still
                // receives the original update flag.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object during this import resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three getter values in one OsObjectBuilder, creates the row, wraps it with
     * newProxyInstance and caches the result under the source object, so repeat calls with that
     * object return the same proxy.
     */
    public static UserEntity copy(Realm realm, UserEntityColumnInfo columnInfo, UserEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(UserEntity.class);
        // The import flags go to the builder, which applies them when it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Rewrites the existing row found by primary key with all three source values and returns the
     * proxy passed in. That proxy reads the row directly, so it shows the new values.
     */
    static UserEntity update(Realm realm, UserEntityColumnInfo columnInfo, UserEntity realmObject, UserEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(UserEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        // The row to update is located by the primary key value, which is the first value added
        // above.
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * Returns the existing object key if the object is already managed by a realm at this path.
     * Otherwise it creates a row keyed by userId, throwing if the key already exists, and writes
     * only the non-null fields.
     */
    public static long insert(Realm realm, UserEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
        } else {
            // A duplicate key always throws, so insert never overwrites a row; insertOrUpdate
            // reuses the row at this point instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the remaining fields are written.
        cache.put(object, rowIndex);
        String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$displayName();
        if (displayNameValue != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayNameValue, false);
        }
        String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrlValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are looked up once for all objects.
     * An object already in the cache is skipped, so the same instance met twice is written once,
     * while two distinct instances with the same userId still hit the duplicate-key throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        while (objects.hasNext()) {
            UserEntity object = (UserEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$displayName();
            if (displayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayNameValue, false);
            }
            String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$avatarUrl();
            if (avatarUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrlValue, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same userId is reused and overwritten. A
     * null field is written as null rather than skipped, so each column ends up holding exactly
     * the source's value.
     */
    public static long insertOrUpdate(Realm realm, UserEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayNameValue, false);
        } else {
            // Writing null instead of skipping keeps an old value in a reused row from surviving.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
        }
        String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same one-time lookups and cache skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        while (objects.hasNext()) {
            UserEntity object = (UserEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String displayNameValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$displayName();
            if (displayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
            }
            String avatarUrlValue = ((org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) object).realmGet$avatarUrl();
            if (avatarUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged UserEntity holding the row's current values, returning null for null
     * input or once currentDepth exceeds maxDepth. The cache records the shallowest depth at which
     * each source was copied. A hit at the same or a greater depth returns the earlier copy, while
     * a hit at a shallower depth refills that same object and lowers minDepth. For example, an
     * object first copied at depth 2 and met again at depth 1 is refilled and its minDepth becomes
     * 1.
     */
    public static UserEntity createDetachedCopy(UserEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserEntity) cachedObject.object;
            }
            unmanagedObject = (UserEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A fixed text is returned for an invalid object, so toString does not read columns that
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form UserEntity = proxy[{userId:a},{displayName:b},{avatarUrl:c}].
        StringBuilder stringBuilder = new StringBuilder("UserEntity = proxy[");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}").append(",");
        stringBuilder.append("{displayName:").append(realmGet$displayName()).append("}").append(",");
        stringBuilder.append("{avatarUrl:").append(realmGet$avatarUrl()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key, all of which equals also compares,
        // so objects that are equal always get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves, the same folding
        // Long.hashCode uses.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is identity of the stored row, not of field values: class, realm path, frozen
        // state, realm version, table name and object key must all match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies for the same row taken at different versions of the realm compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
