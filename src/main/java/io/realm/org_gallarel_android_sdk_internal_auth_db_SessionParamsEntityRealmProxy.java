/*
 * Maps SessionParamsEntity onto a table keyed by the string sessionId, with userId,
 * credentialsJson, homeServerConnectionConfigJson and isTokenValid as required columns. A proxy is
 * bound to one row through a thread-local object context: the static factories fill that context,
 * construct the proxy and clear it again, and realm$injectObjectContext copies the realm, row and
 * column keys into the proxy's ProxyState. Once bound, each getter reads and each setter writes
 * that row directly, after checking that the Realm can still be used. The static helpers move data
 * into rows from JSON or unmanaged objects (copy, update, insert, insertOrUpdate) and out of rows
 * into unmanaged objects (createDetachedCopy). They use identity caches so that each source object
 * is handled once per call.
 */
package io.realm;

import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity;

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
 * Managed proxy of SessionParamsEntity: each field is read from and written to its column of the SessionParamsEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy extends SessionParamsEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface {

    /**
     * Holds the native column key for each of the five persisted fields, resolved once from the
     * schema by name, so that the accessors index rows by key rather than by name.
     */
    public static final class SessionParamsEntityColumnInfo extends ColumnInfo {
        long sessionIdColKey;
        long userIdColKey;
        long credentialsJsonColKey;
        long homeServerConnectionConfigJsonColKey;
        long isTokenValidColKey;

        /**
         * super(5) sizes the column map for the five columns added below. A new field in the
         * schema needs both a higher count and its own addColumnDetails call.
         */
        SessionParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionParamsEntity");
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.credentialsJsonColKey = addColumnDetails("credentialsJson", "credentialsJson", objectSchemaInfo);
            this.homeServerConnectionConfigJsonColKey = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);
            this.isTokenValidColKey = addColumnDetails("isTokenValid", "isTokenValid", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies the details it shares, then copy(src, this)
         * copies the five key fields that only this subclass declares.
         */
        SessionParamsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SessionParamsEntityColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so it may only be given column info of
         * SessionParamsEntity. A key field left out of this list would keep a stale value in the
         * copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionParamsEntityColumnInfo src = (SessionParamsEntityColumnInfo) rawSrc;
            final SessionParamsEntityColumnInfo dst = (SessionParamsEntityColumnInfo) rawDst;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.credentialsJsonColKey = src.credentialsJsonColKey;
            dst.homeServerConnectionConfigJsonColKey = src.homeServerConnectionConfigJsonColKey;
            dst.isTokenValidColKey = src.isTokenValidColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, from the property list in createExpectedObjectSchemaInfo,
     * and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private SessionParamsEntityColumnInfo columnInfo;
    private ProxyState<SessionParamsEntity> proxyState;

    /**
     * Expects proxyState to be set already by context injection. setConstructionFinished ends the
     * phase in which setters either write default values or ignore the call.
     */
    org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per proxy. A second call would otherwise rebind it to whatever
        // row the current thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Factories such as newProxyInstance fill this thread-local context just before they
        // create a proxy and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionParamsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SessionParamsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionId() {
        // checkIfValid runs before every row access, so use of a closed Realm or of a Realm from
        // another thread fails before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    @Override
    public void realmSet$sessionId(String value) {
        // During construction the primary key is already fixed by the row being built, so the call
        // is ignored. After that, any change is refused with a RealmException, even one to the
        // same value.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction the value is written only when default values are accepted. It then
        // goes through the table with the default flag set to true. Otherwise it is dropped, and
        // the row keeps the value it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // userId is a required column, so both branches refuse null with
            // IllegalArgumentException before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$credentialsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.credentialsJsonColKey);
    }

    @Override
    public void realmSet$credentialsJson(String value) {
        // Follows the same construction and null rules as realmSet$userId, applied to the
        // credentialsJson column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'credentialsJson' to null.");
            }
            row.getTable().setString(columnInfo.credentialsJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'credentialsJson' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.credentialsJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$homeServerConnectionConfigJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeServerConnectionConfigJsonColKey);
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        // Follows the same construction and null rules as realmSet$userId, applied to the
        // homeServerConnectionConfigJson column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
            }
            row.getTable().setString(columnInfo.homeServerConnectionConfigJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.homeServerConnectionConfigJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTokenValid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTokenValidColKey);
    }

    @Override
    public void realmSet$isTokenValid(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters neither branch has a
        // null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTokenValidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTokenValidColKey, value);
    }

    /**
     * sessionId is declared as the primary key, and all five properties as required, which is why
     * the string setters reject null. The count 5 given to the builder must match the number of
     * addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SessionParamsEntity", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "credentialsJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "homeServerConnectionConfigJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isTokenValid", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys from the schema of an opened Realm. getExpectedObjectSchemaInfo
     * only describes what the class declares.
     */
    public static SessionParamsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionParamsEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SessionParamsEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SessionParamsEntity";
    }

    /**
     * When update is true and the JSON carries a non-null sessionId, a row with that key is looked
     * up and, if found, wrapped in a proxy. Otherwise a new object is created with the JSON key.
     * Each other field is written only when its name is present, so missing names leave the row as
     * it is, while an explicit null fails because every column is required. Example:
     * {"sessionId":"a","isTokenValid":true} with update true and row "a" existing changes only
     * isTokenValid.
     */
    public static SessionParamsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        SessionParamsEntity obj = null;
        if (update && !json.isNull("sessionId")) {
            Table table = realm.getTable(SessionParamsEntity.class);
            SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
            long rowIndex = table.findFirstString(columnInfo.sessionIdColKey, json.getString("sessionId"));
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its row from this thread-local context. Clearing the
                // context in finally keeps a failed construction from leaving the row set for the
                // next proxy made on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // isNull is true both for a missing name and for JSON null, so in either case null is
            // passed as the primary key.
            obj = realm.createObjectInternal(SessionParamsEntity.class, json.isNull("sessionId") ? null : json.getString("sessionId"), true, Collections.<String>emptyList());
        }
        // Both ways of getting obj yield an object that implements the accessor interface, so the
        // fields below go through its setters and follow their null and construction rules.
        final org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) obj;
        if (json.has("userId")) {
            objProxy.realmSet$userId(json.isNull("userId") ? null : json.getString("userId"));
        }
        if (json.has("credentialsJson")) {
            objProxy.realmSet$credentialsJson(json.isNull("credentialsJson") ? null : json.getString("credentialsJson"));
        }
        if (json.has("homeServerConnectionConfigJson")) {
            objProxy.realmSet$homeServerConnectionConfigJson(json.isNull("homeServerConnectionConfigJson") ? null : json.getString("homeServerConnectionConfigJson"));
        }
        if (json.has("isTokenValid")) {
            // getBoolean cannot yield null, so an explicit null has to be caught here to raise the
            // same error the string setters raise.
            if (json.isNull("isTokenValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTokenValid' to null.");
            }
            objProxy.realmSet$isTokenValid(json.getBoolean("isTokenValid"));
        }
        return obj;
    }

    /**
     * Reads the object into a fresh unmanaged SessionParamsEntity and then passes it to
     * copyToRealmOrUpdate, so a row with the same sessionId is updated rather than duplicated.
     */
    public static SessionParamsEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final SessionParamsEntity obj = new SessionParamsEntity();
        final org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null fails every branch and reaches skipValue, which consumes it, so that
            // field keeps its default on the unmanaged object. Unknown names are skipped the same
            // way.
            if (name.equals("sessionId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$sessionId((String) reader.nextString());
            } else if (name.equals("userId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$userId((String) reader.nextString());
            } else if (name.equals("credentialsJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$credentialsJson((String) reader.nextString());
            } else if (name.equals("homeServerConnectionConfigJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$homeServerConnectionConfigJson((String) reader.nextString());
            } else if (name.equals("isTokenValid") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$isTokenValid((boolean) reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is filled with the row and this table's
     * column info, the proxy is created while that context is set, and the context is then cleared
     * for the next creation on this thread.
     */
    static org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionParamsEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy obj = new org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input as is, reuses a cached result, overwrites an existing row or creates a new
     * one. An object already managed by a Realm at the same path is returned unchanged. One
     * managed by a Realm on another thread is refused.
     */
    public static SessionParamsEntity copyOrUpdate(Realm realm, SessionParamsEntityColumnInfo columnInfo, SessionParamsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a Realm skip these checks and go on to be copied like
        // unmanaged ones.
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
        // Within one copy operation the cache maps each source object to its managed result, so an
        // object reached twice yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionParamsEntity) cachedRealmObject;
        }

        SessionParamsEntity realmObject = null;
        boolean canUpdate = update;
        // With update true, the primary key picks the path. If sessionId matches a row, that row
        // is wrapped and then overwritten by update. If not, canUpdate turns false and copy makes
        // a new row.
        if (canUpdate) {
            Table table = realm.getTable(SessionParamsEntity.class);
            long pkColumnKey = columnInfo.sessionIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$sessionId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy();
                    // The wrapper is cached before update writes the fields, so later lookups of
                    // the same source in this operation get it back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. All five values are staged in an OsObjectBuilder, the row is made from
     * them in one createNewObject call, and the result is wrapped by newProxyInstance and cached
     * under the source object.
     */
    public static SessionParamsEntity copy(Realm realm, SessionParamsEntityColumnInfo columnInfo, SessionParamsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionParamsEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(SessionParamsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.credentialsJsonColKey, realmObjectSource.realmGet$credentialsJson());
        builder.addString(columnInfo.homeServerConnectionConfigJsonColKey, realmObjectSource.realmGet$homeServerConnectionConfigJson());
        builder.addBoolean(columnInfo.isTokenValidColKey, realmObjectSource.realmGet$isTokenValid());
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites the row that realmObject already points to. Every column, the unchanged primary
     * key included, is staged from newObject and applied by updateExistingTopLevelObject. The
     * existing proxy is returned, so callers keep the same instance.
     */
    static SessionParamsEntity update(Realm realm, SessionParamsEntityColumnInfo columnInfo, SessionParamsEntity realmObject, SessionParamsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(SessionParamsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.credentialsJsonColKey, realmObjectSource.realmGet$credentialsJson());
        builder.addString(columnInfo.homeServerConnectionConfigJsonColKey, realmObjectSource.realmGet$homeServerConnectionConfigJson());
        builder.addBoolean(columnInfo.isTokenValidColKey, realmObjectSource.realmGet$isTokenValid());
        // Unlike copy, this creates neither a new row nor a new proxy.
        builder.updateExistingTopLevelObject();
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface managedObject = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * Writes one object through direct native table calls without building a proxy, and returns
     * the row's object key. An object already managed by a Realm at the same path is not written
     * again; its own key is returned. A sessionId that is already stored makes the call fail
     * through throwDuplicatePrimaryKeyException instead of overwriting the row.
     */
    public static long insert(Realm realm, SessionParamsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$sessionId();
        long rowIndex = Table.NO_MATCH;
        // The lookup is skipped for a null key, so rowIndex stays NO_MATCH and a row is created
        // with that null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.sessionIdColKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.sessionIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this source object. The batch form checks the same map to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        String userIdValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$userId();
        // Null strings are skipped, not written, so the column keeps the value the new row was
        // created with.
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
        }
        String credentialsJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$credentialsJson();
        if (credentialsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColKey, rowIndex, credentialsJsonValue, false);
        }
        String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
        if (homeServerConnectionConfigJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
        }
        // isTokenValid is a primitive, so it is written on every insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$isTokenValid(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once for all
     * objects, and each object then goes through the same steps as the single-object form. Objects
     * already in cache are skipped, so an object listed twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        while (objects.hasNext()) {
            SessionParamsEntity object = (SessionParamsEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // For a managed object of a Realm at the same path, only its existing key is recorded,
            // and nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$sessionId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.sessionIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.sessionIdColKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String userIdValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
            }
            String credentialsJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$credentialsJson();
            if (credentialsJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColKey, rowIndex, credentialsJsonValue, false);
            }
            String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
            if (homeServerConnectionConfigJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$isTokenValid(), false);
        }
    }

    /**
     * Like insert, except that a matching sessionId reuses the existing row instead of failing,
     * and every column is written, with null strings passed to nativeSetNull rather than skipped.
     * Example: calling it twice with the same object whose sessionId is "a" leaves one row "a" and
     * returns the same key both times, where insert would throw on the second call.
     */
    public static long insertOrUpdate(Realm realm, SessionParamsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$sessionId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.sessionIdColKey, primaryKeyValue);
        }
        // Only a missing row is created. An existing row is reused, and all its columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.sessionIdColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String userIdValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String credentialsJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$credentialsJson();
        if (credentialsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColKey, rowIndex, credentialsJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonColKey, rowIndex, false);
        }
        String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
        if (homeServerConnectionConfigJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$isTokenValid(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same steps for each object. Objects already in cache
     * are skipped, and those managed by a Realm at the same path only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        while (objects.hasNext()) {
            SessionParamsEntity object = (SessionParamsEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$sessionId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.sessionIdColKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.sessionIdColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String userIdValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String credentialsJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$credentialsJson();
            if (credentialsJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColKey, rowIndex, credentialsJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonColKey, rowIndex, false);
            }
            String homeServerConnectionConfigJsonValue = ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$homeServerConnectionConfigJson();
            if (homeServerConnectionConfigJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, homeServerConnectionConfigJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColKey, rowIndex, ((org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) object).realmGet$isTokenValid(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by depth so that a walk over linked
     * objects stops at maxDepth. Returns null for a null input or when currentDepth exceeds
     * maxDepth. For example, maxDepth 0 copies the top object at depth 0, and anything reached at
     * depth 1 yields null.
     */
    public static SessionParamsEntity createDetachedCopy(SessionParamsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionParamsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionParamsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as is. If it
            // was first reached deeper, the same instance is filled again and its minDepth is
            // lowered. For example, an object cached at depth 2 and now met at depth 1 gets
            // minDepth 1, so later meetings at depth 1 or more reuse it.
            if (currentDepth >= cachedObject.minDepth) {
                return (SessionParamsEntity) cachedObject.object;
            }
            unmanagedObject = (SessionParamsEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface) realmObject;
        // Fields are read through the managed getters, so each read checks first that the source
        // Realm is still valid.
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$credentialsJson(realmSource.realmGet$credentialsJson());
        unmanagedCopy.realmSet$homeServerConnectionConfigJson(realmSource.realmGet$homeServerConnectionConfigJson());
        unmanagedCopy.realmSet$isTokenValid(realmSource.realmGet$isTokenValid());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid prints fixed text instead of reading its columns.
        // Otherwise the output looks like SessionParamsEntity =
        // proxy[{sessionId:a},{userId:u},...,{isTokenValid:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionParamsEntity = proxy[");
        stringBuilder.append("{sessionId:").append(realmGet$sessionId()).append("}").append(",");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}").append(",");
        stringBuilder.append("{credentialsJson:").append(realmGet$credentialsJson()).append("}").append(",");
        stringBuilder.append("{homeServerConnectionConfigJson:").append(realmGet$homeServerConnectionConfigJson()).append("}").append(",");
        stringBuilder.append("{isTokenValid:").append(realmGet$isTokenValid()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: the Realm path, table name and object key, combined
     * with the usual 17 and 31 scheme. The key's high 32 bits are folded into the low ones, so key
     * 5 adds 5 ^ 0 = 5. Proxies that equals accepts share all three inputs, so they always hash
     * alike.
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
     * Two proxies are equal only when they point at the same object key in the same table, in a
     * Realm at the same path, with the same frozen state and the same Realm version. A proxy of
     * the same row read at another version compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy other = (org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy) o;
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
