/*
 * Backs PushConditionEntity with a Realm table of four string columns, kind, key, pattern and iz,
 * of which only kind is required. Managed proxies take realm, row and column keys from the
 * thread-local BaseRealm.objectContext that newProxyInstance sets and clears, then read and write
 * each field directly on the row. Data comes in through JSON (a JSONObject applied to a new
 * managed object, or a JsonReader filling an unmanaged one that is then copied), through
 * copyOrUpdate and copy via OsObjectBuilder, or through the insert methods, which write straight
 * to the native table and record object keys in the caller's cache. createDetachedCopy copies the
 * four values back out into an unmanaged object.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;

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
 * Managed proxy of PushConditionEntity: each field is read from and written to its column of the PushConditionEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy extends PushConditionEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface {

    /**
     * Holds the column key of each field, looked up by name in the live schema; the accessors and
     * the insert paths pass these keys to Row and Table.
     */
    public static final class PushConditionEntityColumnInfo extends ColumnInfo {
        long kindColKey;
        long keyColKey;
        long patternColKey;
        long izColKey;

        PushConditionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below; each call passes the same name
            // as field name and column name and stores the key it returns.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushConditionEntity");
            this.kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);
            this.izColKey = addColumnDetails("iz", "iz", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); copy(src, this) then carries over the
         * four keys.
         */
        PushConditionEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PushConditionEntityColumnInfo(this, mutable);
        }

        /**
         * Copies all four keys. A new field needs a line here as well as in the schema
         * constructor, or copies would leave its key at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PushConditionEntityColumnInfo src = (PushConditionEntityColumnInfo) rawSrc;
            final PushConditionEntityColumnInfo dst = (PushConditionEntityColumnInfo) rawDst;
            dst.kindColKey = src.kindColKey;
            dst.keyColKey = src.keyColKey;
            dst.patternColKey = src.patternColKey;
            dst.izColKey = src.izColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once by realm$injectObjectContext; a proxy that skipped that step fails on every
     * accessor, since each one dereferences proxyState.
     */
    private PushConditionEntityColumnInfo columnInfo;
    private ProxyState<PushConditionEntity> proxyState;

    /**
     * setConstructionFinished needs proxyState already set, so realm$injectObjectContext must have
     * run before this body. The setters' under-construction branch covers writes made before this
     * call.
     */
    org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Only the first call takes effect; later calls keep the realm and row already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushConditionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushConditionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm can no longer be used here, and the value is then read from
     * this row's kind column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kindColKey);
    }

    /**
     * Two paths. While the object is under construction, the value is written only if default
     * values are accepted, through Table with the last argument true marking it as a default.
     * After construction, it goes to the live row after a validity check. kind is required, so
     * null is rejected on both paths, unlike key, pattern and iz.
     */
    @Override
    public void realmSet$kind(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accepting defaults, so writes made during
            // construction are dropped and cannot overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kind' to null.");
            }
            row.getTable().setString(columnInfo.kindColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'kind' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.kindColKey, value);
    }

    /**
     * Can return null, since key is not a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Same two paths as realmSet$kind, but key is optional, so null clears the column with setNull
     * instead of throwing.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    /**
     * Same handling as realmSet$key, applied to the pattern column.
     */
    @Override
    public void realmSet$pattern(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iz() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.izColKey);
    }

    /**
     * Same handling as realmSet$key, applied to the iz column.
     */
    @Override
    public void realmSet$iz(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.izColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.izColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.izColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.izColKey, value);
    }

    /**
     * Declares the four string properties in the order the column info looks them up. kind is the
     * only required one, and none is a primary key or indexed, so many rows may share any value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PushConditionEntity", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "kind", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pattern", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "iz", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the four column keys in the realm's actual schema.
     */
    public static PushConditionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushConditionEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PushConditionEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PushConditionEntity";
    }

    /**
     * Creates a managed object with defaults accepted, then sets only the keys present in json. An
     * absent key leaves that column as created, and a JSON null is passed on as null, which
     * realmSet$kind rejects. For example, {"kind":"a","key":null} sets kind to a and clears key,
     * leaving pattern and iz alone. update is not used, as there is no primary key to match.
     */
    public static PushConditionEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        PushConditionEntity obj = realm.createObjectInternal(PushConditionEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) obj;
        if (json.has("kind")) {
            objProxy.realmSet$kind(json.isNull("kind") ? null : json.getString("kind"));
        }
        if (json.has("key")) {
            objProxy.realmSet$key(json.isNull("key") ? null : json.getString("key"));
        }
        if (json.has("pattern")) {
            objProxy.realmSet$pattern(json.isNull("pattern") ? null : json.getString("pattern"));
        }
        if (json.has("iz")) {
            objProxy.realmSet$iz(json.isNull("iz") ? null : json.getString("iz"));
        }
        return obj;
    }

    /**
     * Fills an unmanaged PushConditionEntity through its setters and copies it into realm only
     * after endObject, so a stream that fails partway adds nothing to the realm.
     */
    public static PushConditionEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final PushConditionEntity obj = new PushConditionEntity();
        final org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The peek check sends a JSON null for a known field to skipValue, so that field keeps
            // the value the new object starts with; unknown names are skipped as well.
            if (name.equals("kind") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$kind((String) reader.nextString());
            } else if (name.equals("key") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$key((String) reader.nextString());
            } else if (name.equals("pattern") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$pattern((String) reader.nextString());
            } else if (name.equals("iz") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$iz((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Puts realm, row, live column info, false for accepting defaults and no excluded fields into
     * the thread-local context, constructs the proxy so realm$injectObjectContext copies them into
     * its ProxyState, then clears the context so no later construction picks up this row.
     */
    static org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushConditionEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live object managed by a realm at the same path is returned unchanged, and one from a
     * realm on another thread is rejected. Frozen and unmanaged objects, and those from other
     * paths, go on to the cache lookup and then to copy.
     */
    public static PushConditionEntity copyOrUpdate(Realm realm, PushConditionEntityColumnInfo columnInfo, PushConditionEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (PushConditionEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the four values through the source's accessors, so a managed source from another realm
     * is read from its own row. They are then passed to OsObjectBuilder under this realm's column
     * keys, and the row is created in one step. The proxy is cached under the source so later
     * references to that source reuse it.
     */
    public static PushConditionEntity copy(Realm realm, PushConditionEntityColumnInfo columnInfo, PushConditionEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushConditionEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PushConditionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.kindColKey, realmObjectSource.realmGet$kind());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.patternColKey, realmObjectSource.realmGet$pattern());
        builder.addString(columnInfo.izColKey, realmObjectSource.realmGet$iz());
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes through native Table calls without building a proxy. A null field is skipped, so that
     * column keeps the value the new row was created with.
     */
    public static long insert(Realm realm, PushConditionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        // createRow returns the new object's key, which is used as the cache value, the return
        // value and the row argument of each native write below.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String kindValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$kind();
        if (kindValue != null) {
            // false makes this a plain write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
        }
        String keyValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, keyValue, false);
        }
        String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$pattern();
        if (patternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
        }
        String izValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$iz();
        if (izValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izColKey, rowIndex, izValue, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once for the whole iterator. Objects
     * already in cache are skipped, so a repeated object yields one row, and objects managed by
     * this realm's path are recorded with their existing key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        while (objects.hasNext()) {
            PushConditionEntity object = (PushConditionEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String kindValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$kind();
            if (kindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
            }
            String keyValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$key();
            if (keyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, keyValue, false);
            }
            String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$pattern();
            if (patternValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
            }
            String izValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$iz();
            if (izValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.izColKey, rowIndex, izValue, false);
            }
        }
    }

    /**
     * Unlike insert, a null field is written as an explicit null with nativeSetNull instead of
     * being skipped. No existing row is looked up, as the class has no primary key, so each object
     * not managed here still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, PushConditionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String kindValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
        } else {
            // Writing null explicitly leaves the row holding exactly the source's values, nulls
            // included.
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, rowIndex, false);
        }
        String keyValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
        }
        String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$pattern();
        if (patternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, rowIndex, false);
        }
        String izValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$iz();
        if (izValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izColKey, rowIndex, izValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.izColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache and same-path checks as the iterator
     * form of insert, and nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        while (objects.hasNext()) {
            PushConditionEntity object = (PushConditionEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String kindValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$kind();
            if (kindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, rowIndex, false);
            }
            String keyValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$key();
            if (keyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, keyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
            }
            String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$pattern();
            if (patternValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, rowIndex, false);
            }
            String izValue = ((org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) object).realmGet$iz();
            if (izValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.izColKey, rowIndex, izValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.izColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies the four values from the managed source into an unmanaged PushConditionEntity. It
     * returns null past maxDepth or for null. A cached copy is returned unchanged unless it is
     * reached at a smaller depth; then minDepth is lowered and the values are copied again into
     * that same object.
     */
    public static PushConditionEntity createDetachedCopy(PushConditionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PushConditionEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushConditionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PushConditionEntity) cachedObject.object;
            }
            unmanagedObject = (PushConditionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$kind(realmSource.realmGet$kind());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$pattern(realmSource.realmGet$pattern());
        unmanagedCopy.realmSet$iz(realmSource.realmGet$iz());
        return unmanagedObject;
    }

    /**
     * For example, kind a, key null, pattern b and iz null print as PushConditionEntity =
     * proxy[{kind:a},{key:null},{pattern:b},{iz:null}]. An invalid object gets the placeholder
     * without its row being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushConditionEntity = proxy[");
        stringBuilder.append("{kind:").append(realmGet$kind()).append("}").append(",");
        stringBuilder.append("{key:").append(realmGet$key()).append("}").append(",");
        stringBuilder.append("{pattern:").append(realmGet$pattern()).append("}").append(",");
        stringBuilder.append("{iz:").append(realmGet$iz()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, folding the long key into an int by XORing its
     * halves. Field values are left out, so changing kind does not change the hash.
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
     * Identity is the row, not the values: two proxies with equal fields but different object keys
     * are unequal, and so is the same row seen from a frozen and a live realm or at two versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy) o;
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
