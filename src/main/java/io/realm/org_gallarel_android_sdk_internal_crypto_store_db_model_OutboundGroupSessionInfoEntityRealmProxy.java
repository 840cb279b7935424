/*
 * Maps OutboundGroupSessionInfoEntity onto a Realm table with three columns: a nullable string, a
 * nullable long and a required boolean. Column keys are resolved once per schema into
 * OutboundGroupSessionInfoEntityColumnInfo. newProxyInstance hands those keys, along with the
 * Realm and the row, to each new proxy through the thread-local BaseRealm.objectContext, which
 * realm$injectObjectContext reads during construction. After that, every getter and setter reads
 * or writes the bound Row directly. Static helpers build rows from JSON or from unmanaged objects,
 * and turn rows back into unmanaged objects; identity caches passed in by the caller keep one
 * source object from producing two rows within a call.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy extends OutboundGroupSessionInfoEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field. The keys come from a specific schema,
     * so an instance is only meaningful for the Realm schema it was built from. Adding a field
     * means adding a key here, in both constructors' paths and in copy.
     */
    public static final class OutboundGroupSessionInfoEntityColumnInfo extends ColumnInfo {
        long serializedOutboundSessionDataColKey;
        long creationTimeColKey;
        long shouldShareHistoryColKey;

        public OutboundGroupSessionInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 sizes the column map and must stay equal to the number of addColumnDetails
            // calls below and to the property count given in createExpectedObjectSchemaInfo.
            super(3);
            // The lookup name has to match ClassNameHelper.INTERNAL_CLASS_NAME and the class name
            // used by the schema builder, or the column details cannot be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutboundGroupSessionInfoEntity");
            this.serializedOutboundSessionDataColKey = addColumnDetails("serializedOutboundSessionData", "serializedOutboundSessionData", objectSchemaInfo);
            this.creationTimeColKey = addColumnDetails("creationTime", "creationTime", objectSchemaInfo);
            this.shouldShareHistoryColKey = addColumnDetails("shouldShareHistory", "shouldShareHistory", objectSchemaInfo);
        }

        /**
         * Copy constructor: super copies the base mapping with the requested mutability, then
         * copy(src, this) pulls over the three field keys that the base class does not know about.
         */
        public OutboundGroupSessionInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OutboundGroupSessionInfoEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OutboundGroupSessionInfoEntityColumnInfo src = (OutboundGroupSessionInfoEntityColumnInfo) rawSrc;
            final OutboundGroupSessionInfoEntityColumnInfo dst = (OutboundGroupSessionInfoEntityColumnInfo) rawDst;
            dst.serializedOutboundSessionDataColKey = src.serializedOutboundSessionDataColKey;
            dst.creationTimeColKey = src.creationTimeColKey;
            dst.shouldShareHistoryColKey = src.shouldShareHistoryColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OutboundGroupSessionInfoEntity";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * NO_ALIAS is declared above it because the builder uses it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    private OutboundGroupSessionInfoEntityColumnInfo columnInfo;
    private ProxyState<OutboundGroupSessionInfoEntity> proxyState;

    public org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy() {
        // proxyState is only assigned in realm$injectObjectContext, so that method must already
        // have run during superclass construction, or this line throws NullPointerException.
        // Marking construction finished moves the setters from default-value mode to direct row
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only filled between objectContext.set and objectContext.clear in
        // newProxyInstance, so the proxy must be constructed inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$serializedOutboundSessionData() {
        // Validity is checked before every read so a stale proxy fails fast instead of reading
        // through a row whose Realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serializedOutboundSessionDataColKey);
    }

    @Override
    public void realmSet$serializedOutboundSessionData(java.lang.String value) {
        // Setters have two modes. Once construction has finished, the value goes straight to the
        // row, and null clears the column. While still under construction, the value is written
        // only if default values are accepted; otherwise it is dropped, so initializers in the
        // entity constructor cannot overwrite data loaded from an existing row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serializedOutboundSessionDataColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.serializedOutboundSessionDataColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, as opposed to an ordinary
                // update of the row.
                row.getTable().setNull(columnInfo.serializedOutboundSessionDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serializedOutboundSessionDataColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.Long realmGet$creationTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable but getLong returns a primitive, so the null test has to come
        // first. Without it, a null cell would be read back as a number rather than as null.
        if (proxyState.getRow$realm().isNull(columnInfo.creationTimeColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.creationTimeColKey);
    }

    @Override
    public void realmSet$creationTime(java.lang.Long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.creationTimeColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.creationTimeColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.creationTimeColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldShareHistory() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is declared required in the schema, so there is no null case to
        // handle here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldShareHistoryColKey);
    }

    @Override
    public void realmSet$shouldShareHistory(boolean value) {
        // The parameter is a primitive, so unlike the other two setters there is no null branch in
        // either mode.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.shouldShareHistoryColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldShareHistoryColKey, row.getObjectKey(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with 3 persisted and 0 computed properties. On each
        // property, the last boolean marks it required: only shouldShareHistory is required,
        // matching its primitive boolean, while the string and the Long stay nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OutboundGroupSessionInfoEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "serializedOutboundSessionData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creationTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shouldShareHistory", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OutboundGroupSessionInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OutboundGroupSessionInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OutboundGroupSessionInfoEntity";
    }

    @SuppressWarnings("cast")
    public static OutboundGroupSessionInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        OutboundGroupSessionInfoEntity obj = realm.createObjectInternal(OutboundGroupSessionInfoEntity.class, true, excludeFields);

        final org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) obj;
        // has() and isNull() are tested separately, so an explicit JSON null clears a nullable
        // column while a missing key changes nothing.
        if (json.has("serializedOutboundSessionData")) {
            if (json.isNull("serializedOutboundSessionData")) {
                objProxy.realmSet$serializedOutboundSessionData(null);
            } else {
                objProxy.realmSet$serializedOutboundSessionData((String) json.getString("serializedOutboundSessionData"));
            }
        }
        if (json.has("creationTime")) {
            if (json.isNull("creationTime")) {
                objProxy.realmSet$creationTime(null);
            } else {
                objProxy.realmSet$creationTime((long) json.getLong("creationTime"));
            }
        }
        if (json.has("shouldShareHistory")) {
            if (json.isNull("shouldShareHistory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShareHistory' to null.");
            } else {
                objProxy.realmSet$shouldShareHistory((boolean) json.getBoolean("shouldShareHistory"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OutboundGroupSessionInfoEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final OutboundGroupSessionInfoEntity obj = new OutboundGroupSessionInfoEntity();
        final org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serializedOutboundSessionData")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so the reader moves to the next name;
                    // otherwise the following nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$serializedOutboundSessionData(null);
                } else {
                    objProxy.realmSet$serializedOutboundSessionData((String) reader.nextString());
                }
            } else if (name.equals("creationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creationTime(null);
                } else {
                    objProxy.realmSet$creationTime((long) reader.nextLong());
                }
            } else if (name.equals("shouldShareHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped before throwing, but the object is abandoned
                    // anyway; the throw leaves the reader inside the open object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShareHistory' to null.");
                } else {
                    objProxy.realmSet$shouldShareHistory((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the parsed object become managed; the returned value is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy so it binds itself to the row, then
     * clears the context so a later construction on this thread cannot pick up a stale row.
     * Default values are not accepted here, so field initializers cannot overwrite the row's
     * stored data.
     */
    public static org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class), false, Collections.<String> emptyList());
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy obj = new org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OutboundGroupSessionInfoEntity copyOrUpdate(Realm realm, OutboundGroupSessionInfoEntityColumnInfo columnInfo, OutboundGroupSessionInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a Realm at the same path is returned unchanged. One
        // from another thread is rejected. A frozen object skips this check and is always copied
        // into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them in this import, so
        // a repeated reference resolves to the same row instead of a duplicate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutboundGroupSessionInfoEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static OutboundGroupSessionInfoEntity copy(Realm realm, OutboundGroupSessionInfoEntityColumnInfo columnInfo, OutboundGroupSessionInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All three values go to the builder, null ones included, and the row is created in a
        // single createNewObject call. The new proxy is cached under the source object so later
        // references within the same import reuse it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutboundGroupSessionInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serializedOutboundSessionDataColKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) newObject).realmGet$serializedOutboundSessionData());
        builder.addInteger(columnInfo.creationTimeColKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) newObject).realmGet$creationTime());
        builder.addBoolean(columnInfo.shouldShareHistoryColKey, ((org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) newObject).realmGet$shouldShareHistory());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is bound to the freshly created row through the thread-local context path in
        // newProxyInstance.
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, OutboundGroupSessionInfoEntity object, Map<RealmModel,Long> cache) {
        // Returns the existing object key when the object is a non-frozen proxy already managed by
        // a Realm at this path. Otherwise it always creates a new row and returns that row's key.
        // Null string and Long values are simply not written, leaving the new row's defaults in
        // place; the boolean is always written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState<?> proxy = objProxy.realmGet$proxyState();
            if (proxy.getRealm$realm() != null && proxy.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutboundGroupSessionInfoEntityColumnInfo columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller's map records the row
        // even for an object whose values are all null.
        cache.put(object, objKey);
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface objInterface = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) object;
        String realmGet$serializedOutboundSessionData = objInterface.realmGet$serializedOutboundSessionData();
        if (realmGet$serializedOutboundSessionData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, realmGet$serializedOutboundSessionData, false);
        }
        Long realmGet$creationTime = objInterface.realmGet$creationTime();
        if (realmGet$creationTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, realmGet$creationTime, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShareHistoryColKey, objKey, objInterface.realmGet$shouldShareHistory(), false);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, OutboundGroupSessionInfoEntity object, Map<RealmModel,Long> cache) {
        // Same flow as the single insert, except that null string and Long values are written
        // explicitly as null instead of being skipped.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState<?> proxy = objProxy.realmGet$proxyState();
            if (proxy.getRealm$realm() != null && proxy.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutboundGroupSessionInfoEntityColumnInfo columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface objInterface = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) object;
        String realmGet$serializedOutboundSessionData = objInterface.realmGet$serializedOutboundSessionData();
        if (realmGet$serializedOutboundSessionData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, realmGet$serializedOutboundSessionData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, false);
        }
        Long realmGet$creationTime = objInterface.realmGet$creationTime();
        if (realmGet$creationTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, realmGet$creationTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShareHistoryColKey, objKey, objInterface.realmGet$shouldShareHistory(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insert. Column info and the native table pointer are looked up once for
        // the whole iterator. Objects already present in the cache are skipped entirely. Proxies
        // already managed at this path only have their existing key recorded, without any writes.
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutboundGroupSessionInfoEntityColumnInfo columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        OutboundGroupSessionInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OutboundGroupSessionInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState<?> proxy = objProxy.realmGet$proxyState();
                    if (proxy.getRealm$realm() != null && proxy.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row. As in the single insert, nulls are skipped
                // rather than written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface objInterface = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) object;
                String realmGet$serializedOutboundSessionData = objInterface.realmGet$serializedOutboundSessionData();
                if (realmGet$serializedOutboundSessionData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, realmGet$serializedOutboundSessionData, false);
                }
                Long realmGet$creationTime = objInterface.realmGet$creationTime();
                if (realmGet$creationTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, realmGet$creationTime, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShareHistoryColKey, objKey, objInterface.realmGet$shouldShareHistory(), false);
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: same cache and same-path skipping as the batch insert, but
        // null string and Long values are written explicitly as null.
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutboundGroupSessionInfoEntityColumnInfo columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        OutboundGroupSessionInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OutboundGroupSessionInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState<?> proxy = objProxy.realmGet$proxyState();
                    if (proxy.getRealm$realm() != null && proxy.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface objInterface = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) object;
                String realmGet$serializedOutboundSessionData = objInterface.realmGet$serializedOutboundSessionData();
                if (realmGet$serializedOutboundSessionData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, realmGet$serializedOutboundSessionData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, false);
                }
                Long realmGet$creationTime = objInterface.realmGet$creationTime();
                if (realmGet$creationTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, realmGet$creationTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShareHistoryColKey, objKey, objInterface.realmGet$shouldShareHistory(), false);
            }
        }
    }

    public static OutboundGroupSessionInfoEntity createDetachedCopy(OutboundGroupSessionInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Produces an unmanaged copy, or null when the depth limit is exceeded or the input is
        // null. For example, with maxDepth 0, a call at currentDepth 0 copies the object and a
        // call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutboundGroupSessionInfoEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OutboundGroupSessionInfoEntity) cachedObject.object;
            }
            unmanagedObject = (OutboundGroupSessionInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new OutboundGroupSessionInfoEntity();
            // The new unmanaged object is cached before its fields are copied, so the same source
            // always maps to one detached instance within a single call.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of serializedOutboundSessionData
        unmanagedCopy.realmSet$serializedOutboundSessionData(realmSource.realmGet$serializedOutboundSessionData());

        // Deep copy of creationTime
        unmanagedCopy.realmSet$creationTime(realmSource.realmGet$creationTime());

        // Deep copy of shouldShareHistory
        unmanagedCopy.realmSet$shouldShareHistory(realmSource.realmGet$shouldShareHistory());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without touching its row, since the getters would fail the
        // validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutboundGroupSessionInfoEntity = proxy[");
        stringBuilder.append("{serializedOutboundSessionData:");
        // Nullable values print as the text null; the boolean is required and prints directly.
        stringBuilder.append(realmGet$serializedOutboundSessionData() != null ? realmGet$serializedOutboundSessionData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationTime:");
        stringBuilder.append(realmGet$creationTime() != null ? realmGet$creationTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldShareHistory:");
        stringBuilder.append(realmGet$shouldShareHistory());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key using the 17/31
        // scheme. The Realm version is left out, so proxies that equals rejects only because of a
        // version difference still share a hash, which keeps hashCode consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, the
        // key (1L << 32) | 1 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a proxy is never equal to an unmanaged entity, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy aOutboundGroupSessionInfoEntity = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aOutboundGroupSessionInfoEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen proxy and a live proxy of the same row are already separated by the frozen
        // check above; this test also separates two snapshots taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOutboundGroupSessionInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOutboundGroupSessionInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
