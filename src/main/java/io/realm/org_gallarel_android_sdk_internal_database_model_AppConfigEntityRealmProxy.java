/*
 * Maps an AppConfigEntity object onto a row of the AppConfigEntity table, whose three nullable
 * string columns are type, subType and data. A proxy instance is built only through
 * newProxyInstance. That method puts the realm, the row and the column keys into the thread's
 * object context, realm$injectObjectContext copies them into proxyState, and the getters and
 * setters then read and write that row directly. The static methods move objects between unmanaged
 * and managed form. copyOrUpdate and copy go through an OsObjectBuilder, insert and insertOrUpdate
 * write native columns directly, and createDetachedCopy reads a row back into a plain object. Each
 * of these records the objects it has already handled in a caller-supplied cache.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.AppConfigEntity;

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
 * Managed proxy of AppConfigEntity: each field is read from and written to its column of the AppConfigEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy extends AppConfigEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the three fields, as resolved against the schema of an open
     * realm, so accessors never look a column up by name.
     */
    public static final class AppConfigEntityColumnInfo extends ColumnInfo {
        long typeColKey;
        long subTypeColKey;
        long dataColKey;

        /**
         * super(3) sizes the map for exactly the three columns registered below. addColumnDetails
         * finds each column by name in the AppConfigEntity schema and returns its key, which is
         * stored in the matching field.
         */
        AppConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfigEntity");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.subTypeColKey = addColumnDetails("subType", "subType", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Builds a mutable or immutable copy of src. The call to copy(src, this) is what carries
         * the three keys over, since the superclass is only given the flag.
         */
        AppConfigEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called with only the mutability flag and returns a fresh copy holding the same column
         * keys as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppConfigEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AppConfigEntityColumnInfo, because the casts below throw
         * ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppConfigEntityColumnInfo src = (AppConfigEntityColumnInfo) rawSrc;
            final AppConfigEntityColumnInfo dst = (AppConfigEntityColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.subTypeColKey = src.subTypeColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared. It is the table shape this proxy expects
     * the realm file to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext. Every accessor reads its column key from here.
     */
    private AppConfigEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It owns the realm, the row, the default-value
     * flag and the excluded field names for this proxy.
     */
    private ProxyState<AppConfigEntity> proxyState;

    /**
     * The body depends on realm$injectObjectContext having already filled proxyState from the
     * thread's object context, as newProxyInstance arranges. Without that, this line throws
     * NullPointerException. After it runs, the setters stop treating writes as construction-time
     * writes.
     */
    org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields that
     * newProxyInstance placed in the thread-local context into this proxy's own state.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection happen at most once, so a second call cannot replace the row this
        // proxy is bound to.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppConfigEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so reading from a closed realm fails instead of touching a stale
     * row. A null column value comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes made during construction follow the first branch, and all other writes follow the
     * second. A null value clears the column rather than storing an empty string.
     */
    @Override
    public void realmSet$type(String value) {
        // Only true between injection and the end of the constructor.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so any write made while wrapping an existing row
            // is dropped and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value goes through the table with the row's object key and a
            // true flag, rather than through the row accessor used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is over, every write first checks that the realm is still open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads the subType column in the same way as realmGet$type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subTypeColKey);
    }

    /**
     * Follows the same construction rules and null handling as realmSet$type, but for the subType
     * column.
     */
    @Override
    public void realmSet$subType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataColKey);
    }

    /**
     * Follows the same construction rules and null handling as realmSet$type, but for the data
     * column.
     */
    @Override
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataColKey, value);
    }

    /**
     * Exposes the shared state that the static helpers below use to find out which realm and row
     * an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The three persisted properties are all nullable strings, with no primary key and no index.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are the number of persisted and computed properties, 3 and 0. The first
        // must equal the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AppConfigEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "subType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "data", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance that was built when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Gives a new AppConfigEntityColumnInfo that must be created against the schema of the realm
     * that will use it.
     */
    public static AppConfigEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigEntityColumnInfo(schemaInfo);
    }

    /**
     * The name returned here matches the table name used by the column lookup, the schema builder
     * and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AppConfigEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppConfigEntity";
    }

    /**
     * Creates a new managed row and then sets only the keys present in json. A key that is present
     * but null becomes a null column, and an absent key leaves the freshly created value in place.
     * For example, {"type":"x"} sets type to "x" and does not touch subType or data.
     */
    public static AppConfigEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        // The excluded-field list is empty and default values are accepted, so the new object
        // starts with its defaults before the JSON values are applied.
        AppConfigEntity obj = realm.createObjectInternal(AppConfigEntity.class, true, excludeFields);
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj).realmSet$type((java.lang.String) json.getString("type"));
            }
        }
        if (json.has("subType")) {
            if (json.isNull("subType")) {
                ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj).realmSet$subType(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj).realmSet$subType((java.lang.String) json.getString("subType"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj).realmSet$data((java.lang.String) json.getString("data"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged AppConfigEntity and then copies it into the realm in
     * a single step. The reader must be positioned at the start of an object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AppConfigEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is plain and unmanaged, so the setters below only fill Java fields and
        // nothing is written until copyToRealm.
        final AppConfigEntity obj = new AppConfigEntity();
        final org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A null token is consumed with skipValue before the field is set to null, which
                // keeps the reader aligned with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("subType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subType(null);
                }
            } else if (name.equals("data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$data((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                }
            } else {
                // Unknown keys are consumed and ignored, so extra properties in the input do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the unmanaged obj that was parsed.
        return realm.copyToRealm(obj);
    }

    /**
     * The only path that builds a proxy. It puts the realm, row, column info,
     * acceptDefaultValue=false and no excluded fields into the thread-local context, constructs
     * the object, and clears the context again.
     */
    static org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfigEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy();
        // Clearing the context right after construction keeps the next proxy built on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed, not frozen and stored in a realm
     * with the same path. Otherwise it returns an earlier copy from the cache if one exists, and
     * only then makes a new managed copy.
     */
    public static AppConfigEntity copyOrUpdate(Realm realm, AppConfigEntityColumnInfo columnInfo, AppConfigEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object can only be copied on the thread of the realm that owns it. Any
            // other thread fails here, even when the path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm file, so no row is created.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during the same operation, so one
        // source object is never turned into two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all three field values into an OsObjectBuilder and creates the row in one step. It
     * then wraps the row in a proxy and records the proxy in the cache.
     */
    public static AppConfigEntity copy(Realm realm, AppConfigEntityColumnInfo columnInfo, AppConfigEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfigEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(AppConfigEntity.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.subTypeColKey, unmanagedSource.realmGet$subType());
        builder.addString(columnInfo.dataColKey, unmanagedSource.realmGet$data());

        // The row does not exist until this call. The addString calls above only queue values.
        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The source is recorded against its managed copy, so later lookups for it in this same
        // operation return this proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the object key of the row written for object. An object that is already managed in
     * this realm and not frozen returns its own key and creates no row.
     */
    public static long insert(Realm realm, AppConfigEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigEntityColumnInfo columnInfo = (AppConfigEntityColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so a later lookup for the same object in
        // this call finds the row that is being written.
        cache.put(object, objKey);
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$type();
        // A null field is skipped, so that column keeps whatever value the new row started with.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        String subTypeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$subType();
        if (subTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTypeColKey, objKey, subTypeValue, false);
        }
        String dataValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataValue, false);
        }
        return objKey;
    }

    /**
     * The batch form of insert. It looks up the table, the native pointer and the column info once
     * and reuses them for every element. Elements already in the cache are skipped, and managed
     * ones only have their existing key cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigEntityColumnInfo columnInfo = (AppConfigEntityColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class);
        AppConfigEntity object = null;
        while (objects.hasNext()) {
            object = (AppConfigEntity) objects.next();
            // If the iterator yields the same instance twice, it is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            }
            String subTypeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$subType();
            if (subTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTypeColKey, objKey, subTypeValue, false);
            }
            String dataValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$data();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataValue, false);
            }
        }
    }

    /**
     * Works like insert, except that a null field is written as an explicit null instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, AppConfigEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigEntityColumnInfo columnInfo = (AppConfigEntityColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$type();
        // In this branch a null source value is written as an explicit null, so the column ends up
        // null whatever value the new row started with.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String subTypeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$subType();
        if (subTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTypeColKey, objKey, subTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTypeColKey, objKey, false);
        }
        String dataValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate, with the same handling of the cache and of managed
     * elements as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigEntityColumnInfo columnInfo = (AppConfigEntityColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class);
        AppConfigEntity object = null;
        while (objects.hasNext()) {
            object = (AppConfigEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String subTypeValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$subType();
            if (subTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTypeColKey, objKey, subTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTypeColKey, objKey, false);
            }
            String dataValue = ((org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) object).realmGet$data();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. It returns null when realmObject is null or
     * when currentDepth exceeds maxDepth, for example currentDepth 1 with maxDepth 0.
     */
    public static AppConfigEntity createDetachedCopy(AppConfigEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object met first at depth 2 and then at depth 1 is filled again and its minDepth
        // becomes 1. If it is met again at depth 3, the cached copy is returned as it is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfigEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfigEntity) cachedObject.object;
            }
            unmanagedObject = (AppConfigEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface) realmObject;
        // The values are read through the managed getters, which check that the realm is still
        // open, and stored as plain fields on the copy.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$subType(realmSource.realmGet$subType());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());

        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" when the proxy can no longer be read. Otherwise it prints the form
     * AppConfigEntity = proxy[{type:a},{subType:null},{data:b}], with null values shown as the
     * text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigEntity = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subType:");
        stringBuilder.append(realmGet$subType() != null ? realmGet$subType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash combines the realm path, the table name and the object key. It does not depend on
     * field values, so editing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR-ing its high and low halves. Key 5 gives 5, and
        // key 4294967297 (2^32+1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they match on realm path, frozen state, realm version, table
     * name and object key. Because the hash uses a subset of these, equal proxies always have the
     * same hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy aAppConfigEntity = (org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppConfigEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from realms at different versions count as different even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAppConfigEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
